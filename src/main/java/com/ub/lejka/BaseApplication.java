/*
 * Sets up the third-party SDKs and the Dagger root graph when the Application is created, then
 * serves per-screen subcomponents through static get/remove pairs. Each getter checks its static
 * field. On the first call it builds the subcomponent from appComponent with a new module, stores
 * it, and returns that same object until the matching remove method nulls the field; the next get
 * then builds a fresh one. Because the fields are static, a cached subcomponent and everything it
 * holds outlives activity recreation and lasts until it is removed or the process dies. Every
 * getter reads appComponent, which onCreate assigns, so none may run before onCreate. The
 * check-then-assign has no locking and relies on callers using one thread.
 */
package com.ub.lejka;

import android.app.Application;

import com.google.firebase.FirebaseApp;
import com.vk.sdk.VKSdk;
import com.ub.lejka.di.components.AppComponent;
import com.ub.lejka.di.components.DaggerAppComponent;
import com.ub.lejka.di.components.ca.AddCarSubcomponent;
import com.ub.lejka.di.components.ca.BannerSubcomponent;
import com.ub.lejka.di.components.ca.BillsSubcomponent;
import com.ub.lejka.di.components.ca.CabinetSubcomponent;
import com.ub.lejka.di.components.ca.CarListSubcomponent;
import com.ub.lejka.di.components.ca.CheckCodeSubcomponent;
import com.ub.lejka.di.components.ca.CheckPhoneCodeSubcomponent;
import com.ub.lejka.di.components.ca.ChooseCitySubComponent;
import com.ub.lejka.di.components.ca.CountryCodeSubcomponent;
import com.ub.lejka.di.components.ca.EditEmailSubcomponent;
import com.ub.lejka.di.components.ca.EditProfileSubcomponent;
import com.ub.lejka.di.components.ca.EditSocialNetworksSubcomponent;
import com.ub.lejka.di.components.ca.MapSubcomponent;
import com.ub.lejka.di.components.ca.NotificationSubcomponent;
import com.ub.lejka.di.components.ca.PaymentListSubcomponent;
import com.ub.lejka.di.components.ca.ProfileSubcomponent;
import com.ub.lejka.di.components.ca.PromocodeSubComponent;
import com.ub.lejka.di.components.ca.QrCodeScanerSubcomponent;
import com.ub.lejka.di.components.ca.RateSubcomponent;
import com.ub.lejka.di.components.ca.ReservationSubcomponent;
import com.ub.lejka.di.components.ca.SetNameSubcomponent;
import com.ub.lejka.di.components.ca.SignInSubcomponent;
import com.ub.lejka.di.components.ca.SplashSubcomponent;
import com.ub.lejka.di.components.ca.StartWashingSubcomponent;
import com.ub.lejka.di.components.ca.StockSubcomponent;
import com.ub.lejka.di.components.ca.StorySubcomponent;
import com.ub.lejka.di.components.ca.SuperLeykaSubcomponent;
import com.ub.lejka.di.components.ca.TraditionalWashSubcomponent;
import com.ub.lejka.di.components.ca.WashCommentsSubcomponent;
import com.ub.lejka.di.modules.ContextModule;
import com.ub.lejka.di.modules.ca.AddCarModule;
import com.ub.lejka.di.modules.ca.BannerModule;
import com.ub.lejka.di.modules.ca.BillsModule;
import com.ub.lejka.di.modules.ca.CabinetModule;
import com.ub.lejka.di.modules.ca.CarListModule;
import com.ub.lejka.di.modules.ca.CheckCodeModule;
import com.ub.lejka.di.modules.ca.CheckPhoneCodeModule;
import com.ub.lejka.di.modules.ca.ChooseCityModule;
import com.ub.lejka.di.modules.ca.CountryCodeModule;
import com.ub.lejka.di.modules.ca.EditEmailModule;
import com.ub.lejka.di.modules.ca.EditProfileModule;
import com.ub.lejka.di.modules.ca.EditSocialNetworksModule;
import com.ub.lejka.di.modules.ca.MapModule;
import com.ub.lejka.di.modules.ca.NotificationModule;
import com.ub.lejka.di.modules.ca.PaymentListModule;
import com.ub.lejka.di.modules.ca.ProfileModule;
import com.ub.lejka.di.modules.ca.PromocodeModule;
import com.ub.lejka.di.modules.ca.QrCodeScanerModule;
import com.ub.lejka.di.modules.ca.RateModule;
import com.ub.lejka.di.modules.ca.ReservationModule;
import com.ub.lejka.di.modules.ca.SetNameModule;
import com.ub.lejka.di.modules.ca.SignInModule;
import com.ub.lejka.di.modules.ca.SplashModule;
import com.ub.lejka.di.modules.ca.StartWashingModule;
import com.ub.lejka.di.modules.ca.StockModule;
import com.ub.lejka.di.modules.ca.StoryModule;
import com.ub.lejka.di.modules.ca.SuperLeykaModule;
import com.ub.lejka.di.modules.ca.TraditionalWashModule;
import com.ub.lejka.di.modules.ca.WashCommentsModule;
import com.ub.lejka.ui.qrcodescanner.models.PaymentRules;
import com.ub.lejka.utils.UbUtils;

/**
 * Application class: builds the root graph once and keeps one subcomponent per screen flow until its
 * presenter removes it.
 */
public class BaseApplication extends Application {
  /**
   * Public and static, so it can also be read without the getter. It stays null until onCreate
   * assigns it, and this class never reassigns it afterwards.
   */
  public static AppComponent appComponent;

  /**
   * Returns the single root graph: the same object for the life of the process, or null if asked
   * for before onCreate.
   */
  public static AppComponent getAppComponent() {
    return appComponent;
  }

  /**
   * Runs once per process, before any activity is created, which is what lets the static getters
   * assume appComponent is set when screens ask for it.
   */
  @Override
  public void onCreate() {
    super.onCreate();
    // Firebase, the VK SDK and UbUtils are started in that order before the graph exists, each
    // handed the Application as its context.
    FirebaseApp.initializeApp(this);
    VKSdk.initialize(this);
    // UbUtils is a Kotlin object, so Java reaches its single instance through INSTANCE.
    UbUtils.INSTANCE.init(this);
    // Built last: ContextModule gets the Application, which becomes the graph's Context binding.
    // Until this line runs, the first call of any subcomponent getter below would throw a
    // NullPointerException on appComponent.
    appComponent = DaggerAppComponent.builder().contextModule(new ContextModule(this)).build();
  }

  /**
   * Cache for the sign-in graph; null means it was not built yet or was removed.
   */
  private static SignInSubcomponent signInSubcomponent;
  public static SignInSubcomponent getSignInSubcomponent() {
    // Trace: the first call sees null, so appComponent.signIn builds one and the assignment
    // expression itself is returned; a second call returns the stored object without touching
    // appComponent.
    return signInSubcomponent != null ? signInSubcomponent : (signInSubcomponent = appComponent.signIn(new SignInModule()));
  }
  /**
   * Only drops this class's reference: code still holding the old subcomponent keeps using it, and
   * the next get builds a new one with a new SignInModule.
   */
  public static void removeSignInSubcomponent() { signInSubcomponent = null; }
  private static CheckCodeSubcomponent checkCodeSubcomponent;
  public static CheckCodeSubcomponent getCheckCodeSubcomponent() {
    // Same pattern: one CheckCodeSubcomponent is shared by every caller between its first get and
    // removeCheckCodeSubcomponent.
    return checkCodeSubcomponent != null ? checkCodeSubcomponent : (checkCodeSubcomponent = appComponent.checkCode(new CheckCodeModule()));
  }
  /**
   * No remove method touches any other field, so each flow must clear its own graph.
   */
  public static void removeCheckCodeSubcomponent() { checkCodeSubcomponent = null; }
  private static CheckPhoneCodeSubcomponent checkPhoneCodeSubcomponent;
  public static CheckPhoneCodeSubcomponent getCheckPhoneCodeSubcomponent() {
    // Cached separately from checkCodeSubcomponent, so removing one leaves the other in place.
    return checkPhoneCodeSubcomponent != null ? checkPhoneCodeSubcomponent : (checkPhoneCodeSubcomponent = appComponent.checkPhoneCode(new CheckPhoneCodeModule()));
  }
  public static void removeCheckPhoneCodeSubcomponent() { checkPhoneCodeSubcomponent = null; }
  private static SetNameSubcomponent setNameSubcomponent;
  public static SetNameSubcomponent getSetNameSubcomponent() {
    return setNameSubcomponent != null ? setNameSubcomponent : (setNameSubcomponent = appComponent.setName(new SetNameModule()));
  }
  public static void removeSetNameSubcomponent() { setNameSubcomponent = null; }
  private static ProfileSubcomponent profileSubcomponent;
  public static ProfileSubcomponent getProfileSubcomponent() {
    return profileSubcomponent != null ? profileSubcomponent : (profileSubcomponent = appComponent.profile(new ProfileModule()));
  }
  /**
   * Clears profileSubcomponent; the next getProfileSubcomponent builds a new ProfileSubcomponent.
   */
  public static void removeProfileComponent() { profileSubcomponent = null; }
  private static TraditionalWashSubcomponent traditionalWashSubcomponent;
  public static TraditionalWashSubcomponent getTraditionalWashSubcomponent() {
    return traditionalWashSubcomponent != null ? traditionalWashSubcomponent : (traditionalWashSubcomponent = appComponent.traditionalWash(new TraditionalWashModule()));
  }
  /**
   * Clears traditionalWashSubcomponent, the field read by getTraditionalWashSubcomponent.
   */
  public static void removeTraditionalComponent() { traditionalWashSubcomponent = null; }
  private static SplashSubcomponent splashSubcomponent;
  public static SplashSubcomponent getSplashSubcomponent() {
    return splashSubcomponent != null ? splashSubcomponent : (splashSubcomponent = appComponent.splash(new SplashModule()));
  }
  public static void removeSplashSubcomponent() { splashSubcomponent = null; }
  private static MapSubcomponent mapSubcomponent;
  public static MapSubcomponent getMapSubcomponent() {
    // The map graph follows the same lazy build; after a remove, the next screen that asks gets a
    // freshly built one.
    return mapSubcomponent != null ? mapSubcomponent : (mapSubcomponent = appComponent.map(new MapModule()));
  }
  public static void removeMapSubcomponent() { mapSubcomponent = null; }
  private static CabinetSubcomponent cabinetSubcomponent;
  public static CabinetSubcomponent getCabinetSubcomponent() {
    return cabinetSubcomponent != null ? cabinetSubcomponent : (cabinetSubcomponent = appComponent.cabinet(new CabinetModule()));
  }
  public static void removeCabinetSubcomponent() { cabinetSubcomponent = null; }
  private static WashCommentsSubcomponent washCommentsSubcomponent;
  public static WashCommentsSubcomponent getWashCommentsSubcomponent() {
    // The root method for this graph is named comments, not washComments.
    return washCommentsSubcomponent != null ? washCommentsSubcomponent : (washCommentsSubcomponent = appComponent.comments(new WashCommentsModule()));
  }
  public static void removeWashCommentsSubcomponent() { washCommentsSubcomponent = null; }
  private static StorySubcomponent storySubcomponent;
  public static StorySubcomponent getStorySubcomponent() {
    return storySubcomponent != null ? storySubcomponent : (storySubcomponent = appComponent.story(new StoryModule()));
  }
  public static void removeStorySubcomponent() { storySubcomponent = null; }
  private static RateSubcomponent rateSubcomponent;
  public static RateSubcomponent getRateSubcomponent() {
    return rateSubcomponent != null ? rateSubcomponent : (rateSubcomponent = appComponent.rate(new RateModule()));
  }
  public static void removeRateSubcomponent() { rateSubcomponent = null; }
  private static EditProfileSubcomponent editProfileSubcomponent;
  public static EditProfileSubcomponent getEditProfileSubcomponent() {
    // Profile editing has its own cache, separate from profileSubcomponent, so removing one keeps
    // the other.
    return editProfileSubcomponent != null ? editProfileSubcomponent : (editProfileSubcomponent = appComponent.editProfile(new EditProfileModule()));
  }
  public static void removeEditProfileSubcomponent() { editProfileSubcomponent = null; }
  private static EditEmailSubcomponent editEmailSubcomponent;
  public static EditEmailSubcomponent getEditEmailSubcomponent() {
    return editEmailSubcomponent != null ? editEmailSubcomponent : (editEmailSubcomponent = appComponent.editEmail(new EditEmailModule()));
  }
  public static void removeEditEmailSubcomponent() { editEmailSubcomponent = null; }
  private static BillsSubcomponent billsSubcomponent;
  public static BillsSubcomponent getBillsSubcomponent() {
    return billsSubcomponent != null ? billsSubcomponent : (billsSubcomponent = appComponent.bills(new BillsModule()));
  }
  public static void removeBillsSubcomponent() { billsSubcomponent = null; }
  private static StockSubcomponent stockSubcomponent;
  public static StockSubcomponent getStockSubcomponent() {
    return stockSubcomponent != null ? stockSubcomponent : (stockSubcomponent = appComponent.stock(new StockModule()));
  }
  public static void removeStockSubcomponent() { stockSubcomponent = null; }
  private static EditSocialNetworksSubcomponent editSocialNetworksSubcomponent;
  public static EditSocialNetworksSubcomponent getEditSocialNetworksSubcomponent() {
    // Built by the root method socialNetworks.
    return editSocialNetworksSubcomponent != null ? editSocialNetworksSubcomponent : (editSocialNetworksSubcomponent = appComponent.socialNetworks(new EditSocialNetworksModule()));
  }
  public static void removeEditSocialNetworksSubcomponent() { editSocialNetworksSubcomponent = null; }
  private static QrCodeScanerSubcomponent qrCodeScanerSubcomponent;
  public static QrCodeScanerSubcomponent getQrCodeScanerSubcomponent() {
    // Built by the root method qrCodeScaner, spelled as in the type name.
    return qrCodeScanerSubcomponent != null ? qrCodeScanerSubcomponent : (qrCodeScanerSubcomponent = appComponent.qrCodeScaner(new QrCodeScanerModule()));
  }
  public static void removeQrCodeScanerSubcomponent() { qrCodeScanerSubcomponent = null; }
  private static AddCarSubcomponent addCarSubcomponent;
  public static AddCarSubcomponent getAddCarSubcomponent() {
    // Built by the root method addWash, and dropped by removeAddWashSubcomponent rather than by a
    // remover named after AddCar.
    return addCarSubcomponent != null ? addCarSubcomponent : (addCarSubcomponent = appComponent.addWash(new AddCarModule()));
  }
  public static void removeAddWashSubcomponent() { addCarSubcomponent = null; }
  private static CarListSubcomponent carListSubcomponent;
  public static CarListSubcomponent getCarListSubcomponent() {
    // carList and addWash are separate graphs, each with its own cache field and remover.
    return carListSubcomponent != null ? carListSubcomponent : (carListSubcomponent = appComponent.carList(new CarListModule()));
  }
  public static void removeCarListSubcomponent() { carListSubcomponent = null; }
  private static ReservationSubcomponent reservationSubcomponent;
  public static ReservationSubcomponent getReservationSubcomponent() {
    return reservationSubcomponent != null ? reservationSubcomponent : (reservationSubcomponent = appComponent.reservation(new ReservationModule()));
  }
  public static void removeReservationSubcomponent() { reservationSubcomponent = null; }
  private static CountryCodeSubcomponent countryCodeSubcomponent;
  public static CountryCodeSubcomponent getCountryCodeSubcomponent() {
    return countryCodeSubcomponent != null ? countryCodeSubcomponent : (countryCodeSubcomponent = appComponent.countryCode(new CountryCodeModule()));
  }
  public static void removeCountryCodeSubcomponent() { countryCodeSubcomponent = null; }
  private static PaymentListSubcomponent paymentListSubcomponent;
  public static PaymentListSubcomponent getPaymentListSubcomponent() {
    // The payment list graph is rebuilt with an argument-free PaymentListModule each time.
    return paymentListSubcomponent != null ? paymentListSubcomponent : (paymentListSubcomponent = appComponent.paymentList(new PaymentListModule()));
  }
  public static void removePaymentListSubcomponent() { paymentListSubcomponent = null; }
  /**
   * The type and getter spell SubComponent with a capital C; the field and remover use
   * Subcomponent.
   */
  private static ChooseCitySubComponent chooseCitySubcomponent;
  public static ChooseCitySubComponent getChooseCitySubComponent() {
    return chooseCitySubcomponent != null ? chooseCitySubcomponent : (chooseCitySubcomponent = appComponent.chooseCity(new ChooseCityModule()));
  }
  public static void removeChooseCitySubcomponent() { chooseCitySubcomponent = null; }
  private static NotificationSubcomponent notificationSubcomponent;
  public static NotificationSubcomponent getNotificationSubcomponent() {
    // Nothing here clears the notification graph except removeNotificationSubcomponent.
    return notificationSubcomponent != null ? notificationSubcomponent : (notificationSubcomponent = appComponent.notification(new NotificationModule()));
  }
  public static void removeNotificationSubcomponent() { notificationSubcomponent = null; }
  private static SuperLeykaSubcomponent superLeykaSubcomponent;
  public static SuperLeykaSubcomponent getSuperLeykaSubcomponent() {
    return superLeykaSubcomponent != null ? superLeykaSubcomponent : (superLeykaSubcomponent = appComponent.superLeyka(new SuperLeykaModule()));
  }
  public static void removeSuperLeykaSubcomponent() { superLeykaSubcomponent = null; }
  /**
   * As with the city graph, the type and getter use SubComponent.
   */
  private static PromocodeSubComponent promocodeSubcomponent;
  public static PromocodeSubComponent getPromocodeSubComponent() {
    return promocodeSubcomponent != null ? promocodeSubcomponent : (promocodeSubcomponent = appComponent.promocode(new PromocodeModule()));
  }
  public static void removePromocodeSubComponent() { promocodeSubcomponent = null; }
  private static BannerSubcomponent bannerSubcomponent;
  public static BannerSubcomponent getBannerSubcomponent() {
    // The banner graph is built on the first get and reused until removeBannerSubcomponent.
    return bannerSubcomponent != null ? bannerSubcomponent : (bannerSubcomponent = appComponent.banner(new BannerModule()));
  }
  public static void removeBannerSubcomponent() { bannerSubcomponent = null; }
  /**
   * Its getter takes PaymentRules, unlike every other getter here, which takes no arguments.
   */
  private static StartWashingSubcomponent startWashingSubcomponent;
  /**
   * Shared by the washing presenters of one box: the rules are taken only when the subcomponent is built.
   */
  public static StartWashingSubcomponent getStartWashingSubcomponent(PaymentRules paymentRules) {
    // Example: get(rulesA) builds with rulesA; a later get(rulesB) with no remove in between
    // returns the rulesA graph, and rulesB goes unused. Calling removeStartWashingSubcomponent
    // first makes get(rulesB) build with rulesB.
    if (startWashingSubcomponent == null) startWashingSubcomponent = appComponent.startWashing(new StartWashingModule(paymentRules));
    return startWashingSubcomponent;
  }
  /**
   * Releases the subcomponent together with the PaymentRules its module was built with.
   */
  public static void removeStartWashingSubcomponent() { startWashingSubcomponent = null; }
}

