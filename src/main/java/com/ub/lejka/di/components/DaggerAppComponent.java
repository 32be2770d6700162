/*
 * Wires the app's object graph on Android with Dagger's runtime helpers: one root component holds
 * app-wide providers for the API, user, history, map, car-wash and context services, and hands out
 * per-screen subcomponents. A caller first goes through Builder, which fills in default modules
 * and insists on a ContextModule, then build runs initialize to create the root providers in
 * dependency order. Each subcomponent factory method makes a fresh inner object whose providers
 * read the root providers, so screen-level repositories and interactors are new per subcomponent
 * while the root services are shared by every subcomponent. The inject methods then push these
 * objects into presenters, dialogs and CoreServices through their MembersInjector helpers.
 */
package com.ub.lejka.di.components;

import android.content.Context;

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
import com.ub.lejka.di.modules.ApiModule;
import com.ub.lejka.di.modules.ApiModule_ProvideApiServiceFactory;
import com.ub.lejka.di.modules.ContextModule;
import com.ub.lejka.di.modules.ContextModule_ProvideContextFactory;
import com.ub.lejka.di.modules.ServiceModule;
import com.ub.lejka.di.modules.ServiceModule_ProvideCarWashServiceFactory;
import com.ub.lejka.di.modules.ServiceModule_ProvideHistoryServiceFactory;
import com.ub.lejka.di.modules.ServiceModule_ProvideUserServiceFactory;
import com.ub.lejka.di.modules.ServiceOffersModule;
import com.ub.lejka.di.modules.ServiceOffersModule_ProvidesServiceMapFactory;
import com.ub.lejka.di.modules.ca.AddCarModule;
import com.ub.lejka.di.modules.ca.AddCarModule_ProvideInteractorFactory;
import com.ub.lejka.di.modules.ca.AddCarModule_ProvideRepositoryFactory;
import com.ub.lejka.di.modules.ca.BannerModule;
import com.ub.lejka.di.modules.ca.BannerModule_ProvideInteractorFactory;
import com.ub.lejka.di.modules.ca.BannerModule_ProvideRepositoryFactory;
import com.ub.lejka.di.modules.ca.BillsModule;
import com.ub.lejka.di.modules.ca.BillsModule_ProvideInteractorFactory;
import com.ub.lejka.di.modules.ca.BillsModule_ProvideRepositoryFactory;
import com.ub.lejka.di.modules.ca.CabinetModule;
import com.ub.lejka.di.modules.ca.CabinetModule_ProvideInteractorFactory;
import com.ub.lejka.di.modules.ca.CabinetModule_ProvideRepositoryFactory;
import com.ub.lejka.di.modules.ca.CarListModule;
import com.ub.lejka.di.modules.ca.CarListModule_ProvideInteractorFactory;
import com.ub.lejka.di.modules.ca.CarListModule_ProvideRepositoryFactory;
import com.ub.lejka.di.modules.ca.CheckCodeModule;
import com.ub.lejka.di.modules.ca.CheckCodeModule_ProvideInteractorFactory;
import com.ub.lejka.di.modules.ca.CheckCodeModule_ProvideRepositoryFactory;
import com.ub.lejka.di.modules.ca.CheckPhoneCodeModule;
import com.ub.lejka.di.modules.ca.CheckPhoneCodeModule_ProvideInteractorFactory;
import com.ub.lejka.di.modules.ca.CheckPhoneCodeModule_ProvideRepositoryFactory;
import com.ub.lejka.di.modules.ca.ChooseCityModule;
import com.ub.lejka.di.modules.ca.ChooseCityModule_ProvideInteractorFactory;
import com.ub.lejka.di.modules.ca.ChooseCityModule_ProvideRepositoryFactory;
import com.ub.lejka.di.modules.ca.CountryCodeModule;
import com.ub.lejka.di.modules.ca.CountryCodeModule_ProvideInteractorFactory;
import com.ub.lejka.di.modules.ca.CountryCodeModule_ProvideRepositoryFactory;
import com.ub.lejka.di.modules.ca.EditEmailModule;
import com.ub.lejka.di.modules.ca.EditEmailModule_ProvideInteractorFactory;
import com.ub.lejka.di.modules.ca.EditEmailModule_ProvideRepositoryFactory;
import com.ub.lejka.di.modules.ca.EditProfileModule;
import com.ub.lejka.di.modules.ca.EditProfileModule_ProvideInteractorFactory;
import com.ub.lejka.di.modules.ca.EditProfileModule_ProvideRepositoryFactory;
import com.ub.lejka.di.modules.ca.EditSocialNetworksModule;
import com.ub.lejka.di.modules.ca.EditSocialNetworksModule_ProvideInteractorFactory;
import com.ub.lejka.di.modules.ca.EditSocialNetworksModule_ProvideRepositoryFactory;
import com.ub.lejka.di.modules.ca.MapModule;
import com.ub.lejka.di.modules.ca.MapModule_ProvideInteractorFactory;
import com.ub.lejka.di.modules.ca.MapModule_ProvideInteractorNotificationFactory;
import com.ub.lejka.di.modules.ca.MapModule_ProvideRepositoryFactory;
import com.ub.lejka.di.modules.ca.MapModule_ProvideRepositoryNotificationFactory;
import com.ub.lejka.di.modules.ca.NotificationModule;
import com.ub.lejka.di.modules.ca.NotificationModule_ProvideInteractorFactory;
import com.ub.lejka.di.modules.ca.NotificationModule_ProvideRepositoryFactory;
import com.ub.lejka.di.modules.ca.NotificationModule_ProvideServiceFactory;
import com.ub.lejka.di.modules.ca.PaymentListModule;
import com.ub.lejka.di.modules.ca.PaymentListModule_ProvideInteractorFactory;
import com.ub.lejka.di.modules.ca.PaymentListModule_ProvideRepositoryFactory;
import com.ub.lejka.di.modules.ca.ProfileModule;
import com.ub.lejka.di.modules.ca.ProfileModule_ProvideInteractorFactory;
import com.ub.lejka.di.modules.ca.ProfileModule_ProvideRepositoryFactory;
import com.ub.lejka.di.modules.ca.PromocodeModule;
import com.ub.lejka.di.modules.ca.PromocodeModule_ProvideInteractorFactory;
import com.ub.lejka.di.modules.ca.PromocodeModule_ProvideRepositoryFactory;
import com.ub.lejka.di.modules.ca.QrCodeScanerModule;
import com.ub.lejka.di.modules.ca.QrCodeScanerModule_ProvideInteractorFactory;
import com.ub.lejka.di.modules.ca.QrCodeScanerModule_ProvideRepositoryFactory;
import com.ub.lejka.di.modules.ca.RateModule;
import com.ub.lejka.di.modules.ca.RateModule_ProvideInteractorFactory;
import com.ub.lejka.di.modules.ca.RateModule_ProvideRepositoryFactory;
import com.ub.lejka.di.modules.ca.ReservationModule;
import com.ub.lejka.di.modules.ca.ReservationModule_ProvideInteractorFactory;
import com.ub.lejka.di.modules.ca.ReservationModule_ProvideRepositoryFactory;
import com.ub.lejka.di.modules.ca.SetNameModule;
import com.ub.lejka.di.modules.ca.SetNameModule_ProvideSetNameInteractorFactory;
import com.ub.lejka.di.modules.ca.SetNameModule_ProvideSetNameRepositoryFactory;
import com.ub.lejka.di.modules.ca.SignInModule;
import com.ub.lejka.di.modules.ca.SignInModule_ProvideInteractorFactory;
import com.ub.lejka.di.modules.ca.SignInModule_ProvideRepositoryFactory;
import com.ub.lejka.di.modules.ca.SplashModule;
import com.ub.lejka.di.modules.ca.SplashModule_ProvideInteractorFactory;
import com.ub.lejka.di.modules.ca.SplashModule_ProvideRepositoryFactory;
import com.ub.lejka.di.modules.ca.StartWashingModule;
import com.ub.lejka.di.modules.ca.StartWashingModule_ProvideInteractorFactory;
import com.ub.lejka.di.modules.ca.StartWashingModule_ProvideRepositoryFactory;
import com.ub.lejka.di.modules.ca.StartWashingModule_ProvideServiceFactory;
import com.ub.lejka.di.modules.ca.StockModule;
import com.ub.lejka.di.modules.ca.StockModule_ProvideInteractorFactory;
import com.ub.lejka.di.modules.ca.StockModule_ProvideRepositoryFactory;
import com.ub.lejka.di.modules.ca.StoryModule;
import com.ub.lejka.di.modules.ca.StoryModule_ProvideInteractorFactory;
import com.ub.lejka.di.modules.ca.StoryModule_ProvideRepositoryFactory;
import com.ub.lejka.di.modules.ca.SuperLeykaModule;
import com.ub.lejka.di.modules.ca.SuperLeykaModule_ProvideInteractorFactory;
import com.ub.lejka.di.modules.ca.SuperLeykaModule_ProvideRepositoryFactory;
import com.ub.lejka.di.modules.ca.TraditionalWashModule;
import com.ub.lejka.di.modules.ca.WashCommentsModule;
import com.ub.lejka.di.modules.ca.WashCommentsModule_ProvideInteractorFactory;
import com.ub.lejka.di.modules.ca.WashCommentsModule_ProvideRepositoryFactory;
import com.ub.lejka.di.services.CoreServices;
import com.ub.lejka.di.services.CoreServices_MembersInjector;
import com.ub.lejka.di.services.api.ApiService;
import com.ub.lejka.di.services.history.HistoryService;
import com.ub.lejka.di.services.mapservice.MapBaseService;
import com.ub.lejka.di.services.notification.NotificationService;
import com.ub.lejka.di.services.startwashing.StartWashingService;
import com.ub.lejka.di.services.user.CarWashesService;
import com.ub.lejka.di.services.user.UserService;
import com.ub.lejka.ui.addcar.interactors.AddCarInteractor;
import com.ub.lejka.ui.addcar.presenters.AddCarPresenter;
import com.ub.lejka.ui.addcar.presenters.AddCarPresenter_MembersInjector;
import com.ub.lejka.ui.addcar.repositories.IAddCarRepository;
import com.ub.lejka.ui.auth.checkcode.interactors.CheckCodeInteractor;
import com.ub.lejka.ui.auth.checkcode.presenters.CheckCodePresenter;
import com.ub.lejka.ui.auth.checkcode.presenters.CheckCodePresenter_MembersInjector;
import com.ub.lejka.ui.auth.checkcode.repositories.ICheckCodeRepository;
import com.ub.lejka.ui.auth.checkcode_by_call.interactors.CheckPhoneCodeInteractor;
import com.ub.lejka.ui.auth.checkcode_by_call.presenters.CheckPhoneCodePresenter;
import com.ub.lejka.ui.auth.checkcode_by_call.presenters.CheckPhoneCodePresenter_MembersInjector;
import com.ub.lejka.ui.auth.checkcode_by_call.repositories.ICheckPhoneCodeRepository;
import com.ub.lejka.ui.auth.setname.interactors.SetNameInteractor;
import com.ub.lejka.ui.auth.setname.presenters.SetNamePresenter;
import com.ub.lejka.ui.auth.setname.presenters.SetNamePresenter_MembersInjector;
import com.ub.lejka.ui.auth.setname.repositories.ISetNameRepository;
import com.ub.lejka.ui.auth.signin.interactors.SignInInteractor;
import com.ub.lejka.ui.auth.signin.presenters.SignInPresenter;
import com.ub.lejka.ui.auth.signin.presenters.SignInPresenter_MembersInjector;
import com.ub.lejka.ui.auth.signin.repositories.ISignInRepository;
import com.ub.lejka.ui.bills.interactors.BillsInteractor;
import com.ub.lejka.ui.bills.presenters.BillsPresenter;
import com.ub.lejka.ui.bills.presenters.BillsPresenter_MembersInjector;
import com.ub.lejka.ui.bills.repositories.IBillsRepository;
import com.ub.lejka.ui.cabinet.interactor.CabinetInteractor;
import com.ub.lejka.ui.cabinet.presenter.CabinetPresenter;
import com.ub.lejka.ui.cabinet.presenter.CabinetPresenter_MembersInjector;
import com.ub.lejka.ui.cabinet.repository.CabinetRepository;
import com.ub.lejka.ui.carlist.interactors.CarListInteractor;
import com.ub.lejka.ui.carlist.presenters.CarListPresenter;
import com.ub.lejka.ui.carlist.presenters.CarListPresenter_MembersInjector;
import com.ub.lejka.ui.carlist.repositories.ICarListRepository;
import com.ub.lejka.ui.choosecity.activities.choosecityactivity.PresenterChooseCityActivity;
import com.ub.lejka.ui.choosecity.activities.choosecityactivity.PresenterChooseCityActivity_MembersInjector;
import com.ub.lejka.ui.choosecity.interactors.ChooseCityInteractor;
import com.ub.lejka.ui.choosecity.repositories.ViewChooseCityRepository;
import com.ub.lejka.ui.comments.interactors.WashCommentsInteractor;
import com.ub.lejka.ui.comments.presenters.WashCommentsPresenter;
import com.ub.lejka.ui.comments.presenters.WashCommentsPresenter_MembersInjector;
import com.ub.lejka.ui.comments.repositories.IWashCommentsRepository;
import com.ub.lejka.ui.countrycode.interactors.CountryCodeInteractor;
import com.ub.lejka.ui.countrycode.presenters.CountryCodePresenter;
import com.ub.lejka.ui.countrycode.presenters.CountryCodePresenter_MembersInjector;
import com.ub.lejka.ui.countrycode.repository.ICountryCodeRepository;
import com.ub.lejka.ui.coupon.dialog.DialogCouponPresenter;
import com.ub.lejka.ui.coupon.dialog.DialogCouponPresenter_MembersInjector;
import com.ub.lejka.ui.coupon.interactor.BannerInteractor;
import com.ub.lejka.ui.coupon.presenter.BannerActivityPresenter;
import com.ub.lejka.ui.coupon.presenter.BannerActivityPresenter_MembersInjector;
import com.ub.lejka.ui.coupon.presenter.CouponsActivityPresenter;
import com.ub.lejka.ui.coupon.presenter.CouponsActivityPresenter_MembersInjector;
import com.ub.lejka.ui.coupon.presenter.CouponsAllPresenter;
import com.ub.lejka.ui.coupon.presenter.CouponsAllPresenter_MembersInjector;
import com.ub.lejka.ui.coupon.presenter.CouponsMyPresenter;
import com.ub.lejka.ui.coupon.presenter.CouponsMyPresenter_MembersInjector;
import com.ub.lejka.ui.coupon.repository.BannerRepository;
import com.ub.lejka.ui.main.dialogs.UserInfoBottomSheetDialog;
import com.ub.lejka.ui.main.dialogs.UserInfoBottomSheetDialog_MembersInjector;
import com.ub.lejka.ui.main.interactors.MapInteractor;
import com.ub.lejka.ui.main.presenters.MapPresenter;
import com.ub.lejka.ui.main.presenters.MapPresenter_MembersInjector;
import com.ub.lejka.ui.main.repositories.IMapRepository;
import com.ub.lejka.ui.notification.interactors.NotificationInteractor;
import com.ub.lejka.ui.notification.presenters.NotificationPresenter;
import com.ub.lejka.ui.notification.presenters.NotificationPresenter_MembersInjector;
import com.ub.lejka.ui.notification.repositories.INotificationRepository;
import com.ub.lejka.ui.payment.list.interactors.PaymentListInteractor;
import com.ub.lejka.ui.payment.list.presenters.PaymentListPresenter;
import com.ub.lejka.ui.payment.list.presenters.PaymentListPresenter_MembersInjector;
import com.ub.lejka.ui.payment.list.repositories.IPaymentListRepository;
import com.ub.lejka.ui.profile.interactors.EditEmailInteractor;
import com.ub.lejka.ui.profile.interactors.EditProfileInteractor;
import com.ub.lejka.ui.profile.interactors.EditSocialNetworksInteractor;
import com.ub.lejka.ui.profile.interactors.ProfileInteractor;
import com.ub.lejka.ui.profile.presenters.EditEmailPresenter;
import com.ub.lejka.ui.profile.presenters.EditEmailPresenter_MembersInjector;
import com.ub.lejka.ui.profile.presenters.EditProfilePresenter;
import com.ub.lejka.ui.profile.presenters.EditProfilePresenter_MembersInjector;
import com.ub.lejka.ui.profile.presenters.EditSocialNetworksPresenter;
import com.ub.lejka.ui.profile.presenters.EditSocialNetworksPresenter_MembersInjector;
import com.ub.lejka.ui.profile.presenters.ProfilePresenter;
import com.ub.lejka.ui.profile.presenters.ProfilePresenter_MembersInjector;
import com.ub.lejka.ui.profile.repositories.IEditProfileRepository;
import com.ub.lejka.ui.profile.repositories.IEditSocialNetworksRepository;
import com.ub.lejka.ui.profile.repositories.IEditemailRepository;
import com.ub.lejka.ui.profile.repositories.IProfileRepository;
import com.ub.lejka.ui.promocode.interactors.ChangePromocodeInteractor;
import com.ub.lejka.ui.promocode.presenters.ChangePromocodePresenter;
import com.ub.lejka.ui.promocode.presenters.ChangePromocodePresenter_MembersInjector;
import com.ub.lejka.ui.promocode.presenters.PromocodePresenter;
import com.ub.lejka.ui.promocode.repositories.ChangePromoCodeRepository;
import com.ub.lejka.ui.qrcodescanner.interactors.QrCodeScanerInteractor;
import com.ub.lejka.ui.qrcodescanner.presenters.QrCodeScannerPresenter;
import com.ub.lejka.ui.qrcodescanner.presenters.QrCodeScannerPresenter_MembersInjector;
import com.ub.lejka.ui.qrcodescanner.repositories.IQrCodeScannerRepository;
import com.ub.lejka.ui.rate.interactors.RateInteractor;
import com.ub.lejka.ui.rate.presenters.RatePresenter;
import com.ub.lejka.ui.rate.presenters.RatePresenter_MembersInjector;
import com.ub.lejka.ui.rate.repositories.IRateRepository;
import com.ub.lejka.ui.reservation.interactors.ReservationInteractor;
import com.ub.lejka.ui.reservation.presenters.ReservationPresenter;
import com.ub.lejka.ui.reservation.presenters.ReservationPresenter_MembersInjector;
import com.ub.lejka.ui.reservation.repositories.IReservationRepository;
import com.ub.lejka.ui.selectcarwash.presenters.SelectCarWashPresenter;
import com.ub.lejka.ui.selectcarwash.presenters.SelectCarWashPresenter_MembersInjector;
import com.ub.lejka.ui.splash.activities.SplashActivity;
import com.ub.lejka.ui.splash.interactors.SplashInteractor;
import com.ub.lejka.ui.splash.presenters.SplashPresenter;
import com.ub.lejka.ui.splash.presenters.SplashPresenter_MembersInjector;
import com.ub.lejka.ui.splash.repositories.ISplashRepository;
import com.ub.lejka.ui.startwashing.interactors.StartWashingInteractor;
import com.ub.lejka.ui.startwashing.presenters.AmountPresenter;
import com.ub.lejka.ui.startwashing.presenters.AmountPresenter_MembersInjector;
import com.ub.lejka.ui.startwashing.presenters.RobotWashingPresenter;
import com.ub.lejka.ui.startwashing.presenters.RobotWashingPresenter_MembersInjector;
import com.ub.lejka.ui.startwashing.presenters.StartWashingPresenter;
import com.ub.lejka.ui.startwashing.presenters.StartWashingPresenter_MembersInjector;
import com.ub.lejka.ui.startwashing.presenters.WashingPaymentPresenter;
import com.ub.lejka.ui.startwashing.presenters.WashingPaymentPresenter_MembersInjector;
import com.ub.lejka.ui.startwashing.repositories.IStartWashingRepository;
import com.ub.lejka.ui.stock.interactors.StockInteractor;
import com.ub.lejka.ui.stock.presenters.StockPresenter;
import com.ub.lejka.ui.stock.presenters.StockPresenter_MembersInjector;
import com.ub.lejka.ui.stock.repositories.IStockRepository;
import com.ub.lejka.ui.story.list.interactors.StoryInteractor;
import com.ub.lejka.ui.story.list.presenters.StoryPresenter;
import com.ub.lejka.ui.story.list.presenters.StoryPresenter_MembersInjector;
import com.ub.lejka.ui.story.list.repositories.IStoryRepository;
import com.ub.lejka.ui.superleyka.interactor.SuperLeykaInteractor;
import com.ub.lejka.ui.superleyka.presenter.SuperLeykaPresenter;
import com.ub.lejka.ui.superleyka.presenter.SuperLeykaPresenter_MembersInjector;
import com.ub.lejka.ui.superleyka.repository.SuperLeykaRepository;
import com.ub.lejka.ui.traditional_car_wash.pressenters.TraditionalWashPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root implementation of AppComponent; an instance is only obtainable through Builder.build, and
 * every inner subcomponent class is non-static so it reads the root provider fields directly
 * instead of copying them.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Wrapped by DoubleCheck, so the first get builds the UserService and every later get, from this
   * class or any subcomponent, returns that same object for the life of this component.
   */
  private Provider<UserService> provideUserServiceProvider;

  /**
   * Built from ServiceModule alone with no other providers, and read only by getHistory, so its
   * single HistoryService is created lazily on the first getHistory call.
   */
  private Provider<HistoryService> provideHistoryServiceProvider;

  /**
   * The shared MapBaseService; besides being injected into most presenters under names such as
   * serviceBase, service or serviceMap, it is an input to the car wash service and to the
   * reservation repository.
   */
  private Provider<MapBaseService> providesServiceMapProvider;

  /**
   * Depends on both the ApiService and the MapBaseService providers, so its first get may also
   * trigger creation of those two singletons if nothing has asked for them yet.
   */
  private Provider<CarWashesService> provideCarWashServiceProvider;

  /**
   * The root of most chains here: user service, car wash service and nearly every screen
   * repository take this provider or its value, so all of them talk through one ApiService.
   */
  private Provider<ApiService> provideApiServiceProvider;

  /**
   * Supplies the Context held by the required ContextModule; it is reached only through
   * getContext.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Private so that only Builder.build can construct it; by that point all four modules are
   * non-null, because build either received them through checked setters or created defaults.
   */
  private DaggerAppComponent(
      ApiModule apiModuleParam,
      ContextModule contextModuleParam,
      ServiceModule serviceModuleParam,
      ServiceOffersModule serviceOffersModuleParam) {

    // All root providers are assigned here before the constructor returns, so getters and
    // subcomponent factories can never observe a null provider field.
    initialize(apiModuleParam, contextModuleParam, serviceModuleParam, serviceOffersModuleParam);
  }

  /**
   * Entry point for building the graph; the caller must set contextModule before build or build
   * throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only wraps factories in providers; no service object is created here, since DoubleCheck defers
   * the real construction until the first get on each provider.
   */
  private void initialize(
      final ApiModule apiModuleParam,
      final ContextModule contextModuleParam,
      final ServiceModule serviceModuleParam,
      final ServiceOffersModule serviceOffersModuleParam) {

    // Must stay first: the factories below receive the current value of this field, so moving this
    // assignment lower would hand them a null provider and fail on their first get.
    this.provideApiServiceProvider =
        DoubleCheck.provider(ApiModule_ProvideApiServiceFactory.create(apiModuleParam));

    // Takes the API provider object itself, not an ApiService, so the UserService is built on
    // first demand and then reuses whatever single ApiService that provider holds.
    this.provideUserServiceProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideUserServiceFactory.create(
                serviceModuleParam, provideApiServiceProvider));

    // Has no provider inputs, so its position in the sequence is free.
    this.provideHistoryServiceProvider =
        DoubleCheck.provider(ServiceModule_ProvideHistoryServiceFactory.create(serviceModuleParam));

    // Assigned before the car wash provider because that factory reads this field at creation
    // time; swapping the two would pass it null.
    this.providesServiceMapProvider =
        DoubleCheck.provider(
            ServiceOffersModule_ProvidesServiceMapFactory.create(serviceOffersModuleParam));

    // Needs both the API and map providers already assigned, which the two earlier steps
    // guarantee; the resulting CarWashesService shares those same two singletons with the rest of
    // the graph.
    this.provideCarWashServiceProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideCarWashServiceFactory.create(
                serviceModuleParam, provideApiServiceProvider, providesServiceMapProvider));

    // Independent of the other providers; the Context it yields is whatever ContextModule returns,
    // memoized after the first call.
    this.provideContextProvider =
        DoubleCheck.provider(ContextModule_ProvideContextFactory.create(contextModuleParam));
  }

  /**
   * No members are written for this activity type, so the call returns without touching the
   * instance.
   */
  @Override
  public void inject(SplashActivity signInActivity) {}

  /**
   * Fills CoreServices with the root ApiService and UserService; calling it twice on the same
   * object simply writes the same two singletons again.
   */
  @Override
  public void inject(CoreServices coreServices) {
    injectCoreServices(coreServices);
  }

  /**
   * Returns the memoized HistoryService, so repeated calls give the identical object; the first
   * call is the one that constructs it.
   */
  @Override
  public HistoryService getHistory() {
    return provideHistoryServiceProvider.get();
  }

  /**
   * The first call here may build three objects in a chain, the ApiService, the MapBaseService and
   * then the CarWashesService, and later calls return the cached car wash service.
   */
  @Override
  public CarWashesService getCarWashService() {
    return provideCarWashServiceProvider.get();
  }

  /**
   * Returns the Context memoized from ContextModule; build guarantees that module exists, so this
   * provider is always present.
   */
  @Override
  public Context getContext() {
    return provideContextProvider.get();
  }

  /**
   * Rejects a null module with a NullPointerException before construction; every call returns a
   * new subcomponent, so two calls yield two separate repository and interactor pairs that still
   * share the root services.
   */
  @Override
  public SignInSubcomponent signIn(SignInModule signInModule) {
    Preconditions.checkNotNull(signInModule);
    return new SignInSubcomponentImpl(signInModule);
  }

  /**
   * Same null check and fresh-instance rule as signIn; the returned subcomponent also builds its
   * own MapModule internally for the map interactor it injects.
   */
  @Override
  public CheckCodeSubcomponent checkCode(CheckCodeModule checkCodeModule) {
    Preconditions.checkNotNull(checkCodeModule);
    return new CheckCodeSubcomponentImpl(checkCodeModule);
  }

  @Override
  public CheckPhoneCodeSubcomponent checkPhoneCode(CheckPhoneCodeModule checkPhoneCodeModule) {
    Preconditions.checkNotNull(checkPhoneCodeModule);
    return new CheckPhoneCodeSubcomponentImpl(checkPhoneCodeModule);
  }

  @Override
  public SetNameSubcomponent setName(SetNameModule setName) {
    Preconditions.checkNotNull(setName);
    return new SetNameSubcomponentImpl(setName);
  }

  @Override
  public ProfileSubcomponent profile(ProfileModule profileModule) {
    Preconditions.checkNotNull(profileModule);
    return new ProfileSubcomponentImpl(profileModule);
  }

  /**
   * The module passes the null check, but the returned subcomponent keeps no providers and injects
   * nothing into its presenter.
   */
  @Override
  public TraditionalWashSubcomponent traditionalWash(TraditionalWashModule traditionalWashModule) {
    Preconditions.checkNotNull(traditionalWashModule);
    return new TraditionalWashSubcomponentImpl(traditionalWashModule);
  }

  /**
   * Like checkCode, the returned splash subcomponent creates its own MapModule rather than using
   * one supplied by the caller.
   */
  @Override
  public SplashSubcomponent splash(SplashModule splashModule) {
    Preconditions.checkNotNull(splashModule);
    return new SplashSubcomponentImpl(splashModule);
  }

  /**
   * Unlike the subcomponents that create their own MapModule, this one keeps the caller's module,
   * so the caller decides how its map and notification objects are built.
   */
  @Override
  public MapSubcomponent map(MapModule mapModule) {
    Preconditions.checkNotNull(mapModule);
    return new MapSubcomponentImpl(mapModule);
  }

  @Override
  public CabinetSubcomponent cabinet(CabinetModule cabinetModule) {
    Preconditions.checkNotNull(cabinetModule);
    return new CabinetSubcomponentImpl(cabinetModule);
  }

  /**
   * The returned subcomponent shares one repository, one interactor and one StartWashingService
   * across all four presenter types it can inject.
   */
  @Override
  public StartWashingSubcomponent startWashing(StartWashingModule startWashingModule) {
    Preconditions.checkNotNull(startWashingModule);
    return new StartWashingSubcomponentImpl(startWashingModule);
  }

  @Override
  public WashCommentsSubcomponent comments(WashCommentsModule washCommentsModule) {
    Preconditions.checkNotNull(washCommentsModule);
    return new WashCommentsSubcomponentImpl(washCommentsModule);
  }

  @Override
  public StorySubcomponent story(StoryModule storyModule) {
    Preconditions.checkNotNull(storyModule);
    return new StorySubcomponentImpl(storyModule);
  }

  @Override
  public RateSubcomponent rate(RateModule rateModule) {
    Preconditions.checkNotNull(rateModule);
    return new RateSubcomponentImpl(rateModule);
  }

  @Override
  public EditProfileSubcomponent editProfile(EditProfileModule editProfileModule) {
    Preconditions.checkNotNull(editProfileModule);
    return new EditProfileSubcomponentImpl(editProfileModule);
  }

  @Override
  public EditEmailSubcomponent editEmail(EditEmailModule editEmailModule) {
    Preconditions.checkNotNull(editEmailModule);
    return new EditEmailSubcomponentImpl(editEmailModule);
  }

  @Override
  public BillsSubcomponent bills(BillsModule billsModule) {
    Preconditions.checkNotNull(billsModule);
    return new BillsSubcomponentImpl(billsModule);
  }

  @Override
  public StockSubcomponent stock(StockModule stockModule) {
    Preconditions.checkNotNull(stockModule);
    return new StockSubcomponentImpl(stockModule);
  }

  @Override
  public EditSocialNetworksSubcomponent socialNetworks(EditSocialNetworksModule socialNetworksModule) {
    Preconditions.checkNotNull(socialNetworksModule);
    return new EditSocialNetworksSubcomponentImpl(socialNetworksModule);
  }

  @Override
  public QrCodeScanerSubcomponent qrCodeScaner(QrCodeScanerModule qrCodeScanerModule) {
    Preconditions.checkNotNull(qrCodeScanerModule);
    return new QrCodeScanerSubcomponentImpl(qrCodeScanerModule);
  }

  @Override
  public AddCarSubcomponent addWash(AddCarModule addCarModule) {
    Preconditions.checkNotNull(addCarModule);
    return new AddCarSubcomponentImpl(addCarModule);
  }

  @Override
  public CarListSubcomponent carList(CarListModule carListModule) {
    Preconditions.checkNotNull(carListModule);
    return new CarListSubcomponentImpl(carListModule);
  }

  @Override
  public ReservationSubcomponent reservation(ReservationModule reservationModule) {
    Preconditions.checkNotNull(reservationModule);
    return new ReservationSubcomponentImpl(reservationModule);
  }

  @Override
  public CountryCodeSubcomponent countryCode(CountryCodeModule countryCodeModule) {
    Preconditions.checkNotNull(countryCodeModule);
    return new CountryCodeSubcomponentImpl(countryCodeModule);
  }

  @Override
  public PaymentListSubcomponent paymentList(PaymentListModule paymentListModule) {
    Preconditions.checkNotNull(paymentListModule);
    return new PaymentListSubcomponentImpl(paymentListModule);
  }

  @Override
  public ChooseCitySubComponent chooseCity(ChooseCityModule chooseCityModule) {
    Preconditions.checkNotNull(chooseCityModule);
    return new ChooseCitySubComponentImpl(chooseCityModule);
  }

  /**
   * The returned subcomponent adds a NotificationService provider built from the module alone,
   * next to the usual repository and interactor pair.
   */
  @Override
  public NotificationSubcomponent notification(NotificationModule notificationModule) {
    Preconditions.checkNotNull(notificationModule);
    return new NotificationSubcomponentImpl(notificationModule);
  }

  @Override
  public SuperLeykaSubcomponent superLeyka(SuperLeykaModule superLeykaModule) {
    Preconditions.checkNotNull(superLeykaModule);
    return new SuperLeykaSubcomponentImpl(superLeykaModule);
  }

  @Override
  public PromocodeSubComponent promocode(PromocodeModule promocodeModule) {
    Preconditions.checkNotNull(promocodeModule);
    return new PromocodeSubComponentImpl(promocodeModule);
  }

  /**
   * The banner subcomponent memoizes nothing: each injection builds a new repository and
   * interactor from the module passed here.
   */
  @Override
  public BannerSubcomponent banner(BannerModule bannerModule) {
    Preconditions.checkNotNull(bannerModule);
    return new BannerSubcomponentImpl(bannerModule);
  }

  /**
   * ApiService is written before UserService, but since both come from memoized providers the
   * order only affects which singleton is created first on a cold graph.
   */
  private CoreServices injectCoreServices(CoreServices instance) {
    CoreServices_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
    CoreServices_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    return instance;
  }

  /**
   * Collects the four modules; only contextModule has no default, because build creates the other
   * three when they are left unset.
   */
  public static final class Builder {
    /**
     * Stays null until the setter is called; build replaces a null value with a new ApiModule.
     */
    private ApiModule apiModule;

    /**
     * The only module build cannot supply itself, so a builder that never received one fails in
     * build.
     */
    private ContextModule contextModule;

    private ServiceModule serviceModule;

    private ServiceOffersModule serviceOffersModule;

    private Builder() {}

    /**
     * Rejects null with a NullPointerException at the call site, so a null can only reach build as
     * the unset default, never as an explicit argument.
     */
    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    /**
     * Must be called before build; the null check here means the builder requirement in build
     * fails only when this setter was never called.
     */
    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    /**
     * Optional, because build falls back to a new ServiceModule; passing one replaces the default
     * behind user, history and car wash services.
     */
    public Builder serviceModule(ServiceModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    /**
     * Optional like serviceModule; the module given here is the source of the MapBaseService that
     * nearly every screen shares.
     */
    public Builder serviceOffersModule(ServiceOffersModule serviceOffersModule) {
      this.serviceOffersModule = Preconditions.checkNotNull(serviceOffersModule);
      return this;
    }

    /**
     * Each call creates a separate DaggerAppComponent, so building twice from one builder gives
     * two graphs with their own singletons, sharing only the module objects.
     */
    public AppComponent build() {
      // Defaulting mutates the builder, so a later build from the same builder reuses this created
      // ApiModule.
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      // Throws IllegalStateException naming ContextModule when the setter was never called; this
      // check sits between the defaults, so ApiModule may already have been filled in when it
      // fails.
      Preconditions.checkBuilderRequirement(contextModule, ContextModule.class);
      if (serviceModule == null) {
        this.serviceModule = new ServiceModule();
      }
      if (serviceOffersModule == null) {
        this.serviceOffersModule = new ServiceOffersModule();
      }
      // Passes the modules in the order the constructor expects: api, context, service, service
      // offers.
      return new DaggerAppComponent(apiModule, contextModule, serviceModule, serviceOffersModule);
    }
  }

  /**
   * Its repository gets both the ApiService and UserService providers, and the presenter receives
   * the interactor plus the shared map service.
   */
  private final class SignInSubcomponentImpl implements SignInSubcomponent {
    /**
     * Memoized per subcomponent instance, so within one SignInSubcomponentImpl every presenter
     * injection sees the same repository.
     */
    private Provider<ISignInRepository> provideRepositoryProvider;

    private Provider<SignInInteractor> provideInteractorProvider;

    /**
     * Non-static inner class, so initialize can read the root provideApiServiceProvider and
     * provideUserServiceProvider fields without them being passed in.
     */
    private SignInSubcomponentImpl(SignInModule signInModuleParam) {

      initialize(signInModuleParam);
    }

    private void initialize(final SignInModule signInModuleParam) {

      // Built before the interactor provider because the interactor factory receives this field's
      // current value.
      this.provideRepositoryProvider =
          DoubleCheck.provider(
              SignInModule_ProvideRepositoryFactory.create(
                  signInModuleParam, provideApiServiceProvider, provideUserServiceProvider));

      this.provideInteractorProvider =
          DoubleCheck.provider(
              SignInModule_ProvideInteractorFactory.create(
                  signInModuleParam, provideRepositoryProvider));
    }

    @Override
    public void inject(SignInPresenter signInPresenter) {
      injectSignInPresenter(signInPresenter);
    }

    /**
     * Injects the interactor first and then the map service; both are cached, so injecting a
     * second presenter through the same subcomponent hands it the same two objects.
     */
    private SignInPresenter injectSignInPresenter(SignInPresenter instance) {
      SignInPresenter_MembersInjector.injectInteractor(instance, provideInteractorProvider.get());
      SignInPresenter_MembersInjector.injectServiceBase(instance, providesServiceMapProvider.get());
      return instance;
    }
  }

  /**
   * Mixes memoized providers for its own repository and interactor with unscoped map objects built
   * from a private MapModule.
   */
  private final class CheckCodeSubcomponentImpl implements CheckCodeSubcomponent {
    /**
     * Created here rather than passed in, so the map repository and interactor this screen
     * receives always come from a default MapModule.
     */
    private final MapModule mapModule = new MapModule();

    private Provider<ICheckCodeRepository> provideRepositoryProvider;

    private Provider<CheckCodeInteractor> provideInteractorProvider;

    private CheckCodeSubcomponentImpl(CheckCodeModule checkCodeModuleParam) {

      initialize(checkCodeModuleParam);
    }

    /**
     * Not memoized: every call asks the module for a new IMapRepository, pulling the current API
     * and user service singletons from the root providers.
     */
    private IMapRepository getIMapRepository() {
      return MapModule_ProvideRepositoryFactory.provideRepository(
          mapModule, provideApiServiceProvider.get(), provideUserServiceProvider.get());
    }

    /**
     * Also unscoped, so each presenter injection gets a fresh MapInteractor wrapping a fresh
     * repository; two injections give two distinct interactors sharing one ApiService.
     */
    private MapInteractor getMapInteractor() {
      return MapModule_ProvideInteractorFactory.provideInteractor(mapModule, getIMapRepository());
    }

    private void initialize(final CheckCodeModule checkCodeModuleParam) {

      // The repository factory takes the API and user service providers, and CheckCodeModule
      // decides how they are combined.
      this.provideRepositoryProvider =
          DoubleCheck.provider(
              CheckCodeModule_ProvideRepositoryFactory.create(
                  checkCodeModuleParam, provideApiServiceProvider, provideUserServiceProvider));

      this.provideInteractorProvider =
          DoubleCheck.provider(
              CheckCodeModule_ProvideInteractorFactory.create(
                  checkCodeModuleParam, provideRepositoryProvider));
    }

    @Override
    public void inject(CheckCodePresenter checkCodePresenter) {
      injectCheckCodePresenter(checkCodePresenter);
    }

    /**
     * Receives three objects: the memoized interactor, the shared map service and a freshly built
     * MapInteractor from the private MapModule.
     */
    private CheckCodePresenter injectCheckCodePresenter(CheckCodePresenter instance) {
      CheckCodePresenter_MembersInjector.injectInteractor(instance, provideInteractorProvider.get());
      CheckCodePresenter_MembersInjector.injectServiceBase(instance, providesServiceMapProvider.get());
      CheckCodePresenter_MembersInjector.injectMapInteractor(instance, getMapInteractor());
      return instance;
    }
  }

  /**
   * Same shape as the check code subcomponent: a private MapModule for unscoped map objects plus
   * memoized repository and interactor providers from its own module.
   */
  private final class CheckPhoneCodeSubcomponentImpl implements CheckPhoneCodeSubcomponent {
    private final MapModule mapModule = new MapModule();

    private Provider<ICheckPhoneCodeRepository> provideRepositoryProvider;

    private Provider<CheckPhoneCodeInteractor> provideInteractorProvider;

    private CheckPhoneCodeSubcomponentImpl(CheckPhoneCodeModule checkPhoneCodeModuleParam) {

      initialize(checkPhoneCodeModuleParam);
    }

    /**
     * Builds a new IMapRepository on each call from the private MapModule and the root API and
     * user singletons.
     */
    private IMapRepository getIMapRepository() {
      return MapModule_ProvideRepositoryFactory.provideRepository(
          mapModule, provideApiServiceProvider.get(), provideUserServiceProvider.get());
    }

    /**
     * Wraps a fresh map repository in a fresh MapInteractor every time it is called.
     */
    private MapInteractor getMapInteractor() {
      return MapModule_ProvideInteractorFactory.provideInteractor(mapModule, getIMapRepository());
    }

    private void initialize(final CheckPhoneCodeModule checkPhoneCodeModuleParam) {

      // Both root providers are passed as provider objects, so the repository is built only on the
      // first interactor request.
      this.provideRepositoryProvider =
          DoubleCheck.provider(
              CheckPhoneCodeModule_ProvideRepositoryFactory.create(
                  checkPhoneCodeModuleParam,
                  provideApiServiceProvider,
                  provideUserServiceProvider));

      this.provideInteractorProvider =
          DoubleCheck.provider(
              CheckPhoneCodeModule_ProvideInteractorFactory.create(
                  checkPhoneCodeModuleParam, provideRepositoryProvider));
    }

    @Override
    public void inject(CheckPhoneCodePresenter checkPhoneCodePresenter) {
      injectCheckPhoneCodePresenter(checkPhoneCodePresenter);
    }

    /**
     * Interactor, map service and a new MapInteractor are written in that order; only the
     * MapInteractor differs between two injections through the same subcomponent.
     */
    private CheckPhoneCodePresenter injectCheckPhoneCodePresenter(CheckPhoneCodePresenter instance) {
      CheckPhoneCodePresenter_MembersInjector.injectInteractor(
          instance, provideInteractorProvider.get());
      CheckPhoneCodePresenter_MembersInjector.injectServiceBase(instance, providesServiceMapProvider.get());
      CheckPhoneCodePresenter_MembersInjector.injectMapInteractor(instance, getMapInteractor());
      return instance;
    }
  }

  /**
   * Builds a name-setting repository from the API and user services and injects only the
   * interactor into its presenter.
   */
  private final class SetNameSubcomponentImpl implements SetNameSubcomponent {
    private Provider<ISetNameRepository> provideSetNameRepositoryProvider;

    private Provider<SetNameInteractor> provideSetNameInteractorProvider;

    private SetNameSubcomponentImpl(SetNameModule setNameParam) {

      initialize(setNameParam);
    }

    private void initialize(final SetNameModule setNameParam) {

      // Assigned before the interactor provider, whose factory reads this field when it is
      // created.
      this.provideSetNameRepositoryProvider =
          DoubleCheck.provider(
              SetNameModule_ProvideSetNameRepositoryFactory.create(
                  setNameParam, provideApiServiceProvider, provideUserServiceProvider));

      this.provideSetNameInteractorProvider =
          DoubleCheck.provider(
              SetNameModule_ProvideSetNameInteractorFactory.create(
                  setNameParam, provideSetNameRepositoryProvider));
    }

    @Override
    public void inject(SetNamePresenter setNamePresenter) {
      injectSetNamePresenter(setNamePresenter);
    }

    /**
     * The presenter receives only the interactor here; no map service is written into it.
     */
    private SetNamePresenter injectSetNamePresenter(SetNamePresenter instance) {
      SetNamePresenter_MembersInjector.injectInteractor(
          instance, provideSetNameInteractorProvider.get());
      return instance;
    }
  }

  /**
   * Profile screens get a repository over the API and user services and an interactor on top; the
   * presenter receives only that interactor.
   */
  private final class ProfileSubcomponentImpl implements ProfileSubcomponent {
    private Provider<IProfileRepository> provideRepositoryProvider;

    private Provider<ProfileInteractor> provideInteractorProvider;

    private ProfileSubcomponentImpl(ProfileModule profileParam) {

      initialize(profileParam);
    }

    private void initialize(final ProfileModule profileParam) {

      // The first interactor request builds this repository, and through it possibly the root
      // ApiService and UserService.
      this.provideRepositoryProvider =
          DoubleCheck.provider(
              ProfileModule_ProvideRepositoryFactory.create(
                  profileParam, provideApiServiceProvider, provideUserServiceProvider));

      this.provideInteractorProvider =
          DoubleCheck.provider(
              ProfileModule_ProvideInteractorFactory.create(
                  profileParam, provideRepositoryProvider));
    }

    @Override
    public void inject(ProfilePresenter profilePresenter) {
      injectProfilePresenter(profilePresenter);
    }

    private ProfilePresenter injectProfilePresenter(ProfilePresenter instance) {
      ProfilePresenter_MembersInjector.injectInteractor(instance, provideInteractorProvider.get());
      return instance;
    }
  }

  /**
   * Holds no providers and keeps no reference to the module it receives.
   */
  private final class TraditionalWashSubcomponentImpl implements TraditionalWashSubcomponent {
    private TraditionalWashSubcomponentImpl(TraditionalWashModule traditionalWashModuleParam) {}

    /**
     * Injects nothing, so the presenter's fields stay as they were.
     */
    @Override
    public void inject(TraditionalWashPresenter traditionalWashPresenter) {}
  }

  /**
   * Uses memoized providers for splash data and unscoped map objects from a private MapModule.
   */
  private final class SplashSubcomponentImpl implements SplashSubcomponent {
    /**
     * A default MapModule owned by this subcomponent; the map objects it produces are not shared
     * with other subcomponents.
     */
    private final MapModule mapModule = new MapModule();

    private Provider<ISplashRepository> provideRepositoryProvider;

    private Provider<SplashInteractor> provideInteractorProvider;

    private SplashSubcomponentImpl(SplashModule splashModuleParam) {

      initialize(splashModuleParam);
    }

    /**
     * A new repository per call, built from the root API and user service singletons.
     */
    private IMapRepository getIMapRepository() {
      return MapModule_ProvideRepositoryFactory.provideRepository(
          mapModule, provideApiServiceProvider.get(), provideUserServiceProvider.get());
    }

    /**
     * Returns a new interactor on each call, so every splash presenter injection gets its own.
     */
    private MapInteractor getMapInteractor() {
      return MapModule_ProvideInteractorFactory.provideInteractor(mapModule, getIMapRepository());
    }

    private void initialize(final SplashModule splashModuleParam) {

      // Splash repository needs both the API and user service providers from the root.
      this.provideRepositoryProvider =
          DoubleCheck.provider(
              SplashModule_ProvideRepositoryFactory.create(
                  splashModuleParam, provideApiServiceProvider, provideUserServiceProvider));

      this.provideInteractorProvider =
          DoubleCheck.provider(
              SplashModule_ProvideInteractorFactory.create(
                  splashModuleParam, provideRepositoryProvider));
    }

    @Override
    public void inject(SplashPresenter splashPresenter) {
      injectSplashPresenter(splashPresenter);
    }

    /**
     * Writes the splash interactor, then a fresh map interactor, then the shared map service; the
     * first and third are cached, the second is not.
     */
    private SplashPresenter injectSplashPresenter(SplashPresenter instance) {
      SplashPresenter_MembersInjector.injectInteractor(instance, provideInteractorProvider.get());
      SplashPresenter_MembersInjector.injectInteractorMap(instance, getMapInteractor());
      SplashPresenter_MembersInjector.injectServiceBase(instance, providesServiceMapProvider.get());
      return instance;
    }
  }

  /**
   * Serves the map screen and several related types, including coupon presenters and a user info
   * dialog; nothing in it is memoized, so objects from the module are rebuilt on every injection.
   */
  private final class MapSubcomponentImpl implements MapSubcomponent {
    /**
     * Supplied by the caller through the map factory method and used for both the map and the
     * notification objects.
     */
    private final MapModule mapModule;

    private MapSubcomponentImpl(MapModule mapModuleParam) {

      this.mapModule = mapModuleParam;
    }

    /**
     * Creates a new IMapRepository from the caller's module each time, using the root API and user
     * service singletons.
     */
    private IMapRepository getIMapRepository() {
      return MapModule_ProvideRepositoryFactory.provideRepository(
          mapModule, provideApiServiceProvider.get(), provideUserServiceProvider.get());
    }

    /**
     * A new MapInteractor per call; MapPresenter and CouponsActivityPresenter each receive their
     * own.
     */
    private MapInteractor getMapInteractor() {
      return MapModule_ProvideInteractorFactory.provideInteractor(mapModule, getIMapRepository());
    }

    /**
     * Unlike the notification subcomponent, this repository comes from MapModule and takes only
     * the ApiService, not a UserService.
     */
    private INotificationRepository getINotificationRepository() {
      return MapModule_ProvideRepositoryNotificationFactory.provideRepositoryNotification(
          mapModule, provideApiServiceProvider.get());
    }

    /**
     * Builds a new notification interactor around a new repository on every call.
     */
    private NotificationInteractor getNotificationInteractor() {
      return MapModule_ProvideInteractorNotificationFactory.provideInteractorNotification(
          mapModule, getINotificationRepository());
    }

    @Override
    public void inject(MapPresenter mapPresenter) {
      injectMapPresenter(mapPresenter);
    }

    @Override
    public void inject(SelectCarWashPresenter selectCarWashPresenter) {
      injectSelectCarWashPresenter(selectCarWashPresenter);
    }

    /**
     * Three values go in: a fresh map interactor, a fresh notification interactor and the shared
     * map service.
     */
    private MapPresenter injectMapPresenter(MapPresenter instance) {
      MapPresenter_MembersInjector.injectInteractor(instance, getMapInteractor());
      MapPresenter_MembersInjector.injectInteractorNotification(instance, getNotificationInteractor());
      MapPresenter_MembersInjector.injectService(instance, providesServiceMapProvider.get());
      return instance;
    }

    /**
     * This presenter receives only the shared map service, so injecting it constructs no
     * repositories.
     */
    private SelectCarWashPresenter injectSelectCarWashPresenter(SelectCarWashPresenter instance) {
      SelectCarWashPresenter_MembersInjector.injectMapService(instance, providesServiceMapProvider.get());
      return instance;
    }

    @Override
    public void inject(UserInfoBottomSheetDialog userInfoBottomSheetDialog) {
      injectUserInfoBottomSheetDialog(userInfoBottomSheetDialog);
    }

    /**
     * The dialog gets only the map service; because that provider is root-level, the dialog sees
     * the same object as the map presenter.
     */
    private UserInfoBottomSheetDialog injectUserInfoBottomSheetDialog(UserInfoBottomSheetDialog instance) {
      UserInfoBottomSheetDialog_MembersInjector.injectService(instance, providesServiceMapProvider.get());
      return instance;
    }

    @Override
    public void inject(CouponsAllPresenter couponsAllPresenter) {
      injectCouponsAllPresenter(couponsAllPresenter);
    }

    /**
     * Only the shared map service is written, so this injection creates nothing new once that
     * service exists.
     */
    private CouponsAllPresenter injectCouponsAllPresenter(CouponsAllPresenter instance) {
      CouponsAllPresenter_MembersInjector.injectService(instance, providesServiceMapProvider.get());
      return instance;
    }

    @Override
    public void inject(CouponsMyPresenter couponsMyPresenter) {
      injectCouponsMyPresenter(couponsMyPresenter);
    }

    /**
     * Mirrors the all-coupons injection: the same root map service, nothing else.
     */
    private CouponsMyPresenter injectCouponsMyPresenter(CouponsMyPresenter instance) {
      CouponsMyPresenter_MembersInjector.injectService(instance, providesServiceMapProvider.get());
      return instance;
    }

    @Override
    public void inject(DialogCouponPresenter dialogCouponPresenter) {
      injectDialogCouponPresenter(dialogCouponPresenter);
    }

    /**
     * The injector method name is used as it stands; it writes the shared map service into the
     * presenter.
     */
    private DialogCouponPresenter injectDialogCouponPresenter(DialogCouponPresenter instance) {
      DialogCouponPresenter_MembersInjector.injectServise(instance, providesServiceMapProvider.get());
      return instance;
    }

    @Override
    public void inject(CouponsActivityPresenter couponsActivityPresenter) {
      injectCouponsActivityPresenter(couponsActivityPresenter);
    }

    /**
     * The map service is shared while the map interactor is built new for this presenter, so it
     * does not share interactor state with MapPresenter.
     */
    private CouponsActivityPresenter injectCouponsActivityPresenter(CouponsActivityPresenter instance) {
      CouponsActivityPresenter_MembersInjector.injectService(instance, providesServiceMapProvider.get());
      CouponsActivityPresenter_MembersInjector.injectMapInteractor(instance, getMapInteractor());
      return instance;
    }
  }

  /**
   * Cabinet screens get a repository over the ApiService only, yet the presenter also receives the
   * user service directly from the root.
   */
  private final class CabinetSubcomponentImpl implements CabinetSubcomponent {
    private Provider<CabinetRepository> provideRepositoryProvider;

    private Provider<CabinetInteractor> provideInteractorProvider;

    private CabinetSubcomponentImpl(CabinetModule cabinetParam) {

      initialize(cabinetParam);
    }

    private void initialize(final CabinetModule cabinetParam) {

      // Only the API provider is passed, unlike the sign-in and profile repositories that also
      // take the user service.
      this.provideRepositoryProvider =
          DoubleCheck.provider(
              CabinetModule_ProvideRepositoryFactory.create(
                  cabinetParam, provideApiServiceProvider));

      this.provideInteractorProvider =
          DoubleCheck.provider(
              CabinetModule_ProvideInteractorFactory.create(
                  cabinetParam, provideRepositoryProvider));
    }

    @Override
    public void inject(CabinetPresenter cabinetPresenter) {
      injectCabinetPresenter(cabinetPresenter);
    }

    /**
     * Writes the map service, the root UserService and the cached interactor; the user service
     * here is the same object CoreServices receives.
     */
    private CabinetPresenter injectCabinetPresenter(CabinetPresenter instance) {
      CabinetPresenter_MembersInjector.injectService(instance, providesServiceMapProvider.get());
      CabinetPresenter_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
      CabinetPresenter_MembersInjector.injectInteractor(instance, provideInteractorProvider.get());
      return instance;
    }
  }

  /**
   * One instance of this subcomponent serves four presenter types, and all of them share its
   * cached interactor, and those that take a service share the same StartWashingService.
   */
  private final class StartWashingSubcomponentImpl implements StartWashingSubcomponent {
    /**
     * Built from the ApiService alone and cached for this subcomponent instance.
     */
    private Provider<IStartWashingRepository> provideRepositoryProvider;

    private Provider<StartWashingInteractor> provideInteractorProvider;

    /**
     * Comes from the module with no other inputs; because it is cached, AmountPresenter and
     * WashingPaymentPresenter injected through one subcomponent hold the same service object.
     */
    private Provider<StartWashingService> provideServiceProvider;

    private StartWashingSubcomponentImpl(StartWashingModule startWashingParam) {

      initialize(startWashingParam);
    }

    private void initialize(final StartWashingModule startWashingParam) {

      this.provideRepositoryProvider =
          DoubleCheck.provider(
              StartWashingModule_ProvideRepositoryFactory.create(
                  startWashingParam, provideApiServiceProvider));

      this.provideInteractorProvider =
          DoubleCheck.provider(
              StartWashingModule_ProvideInteractorFactory.create(
                  startWashingParam, provideRepositoryProvider));

      // Independent of the repository and interactor providers, so its place in initialize has no
      // ordering constraint.
      this.provideServiceProvider =
          DoubleCheck.provider(StartWashingModule_ProvideServiceFactory.create(startWashingParam));
    }

    @Override
    public void inject(StartWashingPresenter startWashingPresenter) {
      injectStartWashingPresenter(startWashingPresenter);
    }

    @Override
    public void inject(WashingPaymentPresenter washingPaymentPresenter) {
      injectWashingPaymentPresenter(washingPaymentPresenter);
    }

    @Override
    public void inject(RobotWashingPresenter robotWashingPresenter) {
      injectRobotWashingPresenter(robotWashingPresenter);
    }

    @Override
    public void inject(AmountPresenter amountPresenter) {
      injectAmountPresenter(amountPresenter);
    }

    /**
     * Receives interactor, module service and root map service; the map service is shared
     * app-wide, the other two only within this subcomponent instance.
     */
    private StartWashingPresenter injectStartWashingPresenter(StartWashingPresenter instance) {
      StartWashingPresenter_MembersInjector.injectInteractor(
          instance, provideInteractorProvider.get());
      StartWashingPresenter_MembersInjector.injectService(instance, provideServiceProvider.get());
      StartWashingPresenter_MembersInjector.injectServiceMap(instance, providesServiceMapProvider.get());
      return instance;
    }

    /**
     * Gets the same three objects as StartWashingPresenter when both are injected through the same
     * subcomponent.
     */
    private WashingPaymentPresenter injectWashingPaymentPresenter(WashingPaymentPresenter instance) {
      WashingPaymentPresenter_MembersInjector.injectInteractor(
          instance, provideInteractorProvider.get());
      WashingPaymentPresenter_MembersInjector.injectService(
          instance, provideServiceProvider.get());
      WashingPaymentPresenter_MembersInjector.injectServiceMap(instance, providesServiceMapProvider.get());
      return instance;
    }

    /**
     * Receives only the cached interactor, the same one the other three presenter types get.
     */
    private RobotWashingPresenter injectRobotWashingPresenter(RobotWashingPresenter instance) {
      RobotWashingPresenter_MembersInjector.injectInteractor(
          instance, provideInteractorProvider.get());
      return instance;
    }

    /**
     * The service is written before the interactor; both are the cached instances of this
     * subcomponent.
     */
    private AmountPresenter injectAmountPresenter(AmountPresenter instance) {
      AmountPresenter_MembersInjector.injectService(instance, provideServiceProvider.get());
      AmountPresenter_MembersInjector.injectInteractor(instance, provideInteractorProvider.get());
      return instance;
    }
  }

  /**
   * Comments screens get an API-only repository and an interactor on top of it.
   */
  private final class WashCommentsSubcomponentImpl implements WashCommentsSubcomponent {
    private Provider<IWashCommentsRepository> provideRepositoryProvider;

    private Provider<WashCommentsInteractor> provideInteractorProvider;

    private WashCommentsSubcomponentImpl(WashCommentsModule washCommentsParam) {

      initialize(washCommentsParam);
    }

    private void initialize(final WashCommentsModule washCommentsParam) {

      // Takes only the API provider, so building it can never trigger creation of the UserService.
      this.provideRepositoryProvider =
          DoubleCheck.provider(
              WashCommentsModule_ProvideRepositoryFactory.create(
                  washCommentsParam, provideApiServiceProvider));

      this.provideInteractorProvider =
          DoubleCheck.provider(
              WashCommentsModule_ProvideInteractorFactory.create(
                  washCommentsParam, provideRepositoryProvider));
    }

    @Override
    public void inject(WashCommentsPresenter washCommentsPresenter) {
      injectWashCommentsPresenter(washCommentsPresenter);
    }

    /**
     * Only the interactor is injected; repeated injections through one subcomponent reuse it.
     */
    private WashCommentsPresenter injectWashCommentsPresenter(WashCommentsPresenter instance) {
      WashCommentsPresenter_MembersInjector.injectInteractor(
          instance, provideInteractorProvider.get());
      return instance;
    }
  }

  /**
   * Story lists use an API-only repository wrapped by a cached interactor.
   */
  private final class StorySubcomponentImpl implements StorySubcomponent {
    private Provider<IStoryRepository> provideRepositoryProvider;

    private Provider<StoryInteractor> provideInteractorProvider;

    private StorySubcomponentImpl(StoryModule storyParam) {

      initialize(storyParam);
    }

    private void initialize(final StoryModule storyParam) {

      // Depends solely on the root API provider.
      this.provideRepositoryProvider =
          DoubleCheck.provider(
              StoryModule_ProvideRepositoryFactory.create(
                  storyParam, provideApiServiceProvider));

      this.provideInteractorProvider =
          DoubleCheck.provider(
              StoryModule_ProvideInteractorFactory.create(
                  storyParam, provideRepositoryProvider));
    }

    @Override
    public void inject(StoryPresenter storyPresenter) {
      injectStoryPresenter(storyPresenter);
    }

    /**
     * Writes the cached story interactor into the presenter and nothing else.
     */
    private StoryPresenter injectStoryPresenter(StoryPresenter instance) {
      StoryPresenter_MembersInjector.injectInteractor(
          instance, provideInteractorProvider.get());
      return instance;
    }
  }

  /**
   * Rating screens use an API-only repository and a cached interactor.
   */
  private final class RateSubcomponentImpl implements RateSubcomponent {
    private Provider<IRateRepository> provideRepositoryProvider;

    private Provider<RateInteractor> provideInteractorProvider;

    private RateSubcomponentImpl(RateModule rateParam) {

      initialize(rateParam);
    }

    private void initialize(final RateModule rateParam) {

      // Only the API provider is needed here.
      this.provideRepositoryProvider =
          DoubleCheck.provider(
              RateModule_ProvideRepositoryFactory.create(
                  rateParam, provideApiServiceProvider));

      this.provideInteractorProvider =
          DoubleCheck.provider(
              RateModule_ProvideInteractorFactory.create(
                  rateParam, provideRepositoryProvider));
    }

    @Override
    public void inject(RatePresenter ratePresenter) {
      injectRatePresenter(ratePresenter);
    }

    /**
     * The presenter gets just the interactor; a second RatePresenter through the same subcomponent
     * gets the identical one.
     */
    private RatePresenter injectRatePresenter(RatePresenter instance) {
      RatePresenter_MembersInjector.injectInteractor(
          instance, provideInteractorProvider.get());
      return instance;
    }
  }

  /**
   * Profile editing uses a repository over both the API and user services, with a cached
   * interactor.
   */
  private final class EditProfileSubcomponentImpl implements EditProfileSubcomponent {
    private Provider<IEditProfileRepository> provideRepositoryProvider;

    private Provider<EditProfileInteractor> provideInteractorProvider;

    private EditProfileSubcomponentImpl(EditProfileModule editProfileParam) {

      initialize(editProfileParam);
    }

    private void initialize(final EditProfileModule editProfileParam) {

      // The user service provider is passed alongside the API one, so both singletons may be
      // created on the first interactor request.
      this.provideRepositoryProvider =
          DoubleCheck.provider(
              EditProfileModule_ProvideRepositoryFactory.create(
                  editProfileParam, provideApiServiceProvider, provideUserServiceProvider));

      this.provideInteractorProvider =
          DoubleCheck.provider(
              EditProfileModule_ProvideInteractorFactory.create(
                  editProfileParam, provideRepositoryProvider));
    }

    @Override
    public void inject(EditProfilePresenter editProfilePresenter) {
      injectEditProfilePresenter(editProfilePresenter);
    }

    /**
     * Injects only the interactor into the edit profile presenter.
     */
    private EditProfilePresenter injectEditProfilePresenter(EditProfilePresenter instance) {
      EditProfilePresenter_MembersInjector.injectInteractor(
          instance, provideInteractorProvider.get());
      return instance;
    }
  }

  /**
   * Email editing repository also takes both root providers; the repository interface name is used
   * as it stands.
   */
  private final class EditEmailSubcomponentImpl implements EditEmailSubcomponent {
    private Provider<IEditemailRepository> provideRepositoryProvider;

    private Provider<EditEmailInteractor> provideInteractorProvider;

    private EditEmailSubcomponentImpl(EditEmailModule editEmailParam) {

      initialize(editEmailParam);
    }

    private void initialize(final EditEmailModule editEmailParam) {

      // Built from the email module together with the API and user service providers.
      this.provideRepositoryProvider =
          DoubleCheck.provider(
              EditEmailModule_ProvideRepositoryFactory.create(
                  editEmailParam, provideApiServiceProvider, provideUserServiceProvider));

      this.provideInteractorProvider =
          DoubleCheck.provider(
              EditEmailModule_ProvideInteractorFactory.create(
                  editEmailParam, provideRepositoryProvider));
    }

    @Override
    public void inject(EditEmailPresenter editEmailPresenter) {
      injectEditEmailPresenter(editEmailPresenter);
    }

    /**
     * Writes the cached interactor; no map or user service is injected directly.
     */
    private EditEmailPresenter injectEditEmailPresenter(EditEmailPresenter instance) {
      EditEmailPresenter_MembersInjector.injectInteractor(
          instance, provideInteractorProvider.get());
      return instance;
    }
  }

  /**
   * Bills screens get an API-only repository and a cached interactor.
   */
  private final class BillsSubcomponentImpl implements BillsSubcomponent {
    private Provider<IBillsRepository> provideRepositoryProvider;

    private Provider<BillsInteractor> provideInteractorProvider;

    private BillsSubcomponentImpl(BillsModule billsParam) {

      initialize(billsParam);
    }

    private void initialize(final BillsModule billsParam) {

      // Requires only the root API provider.
      this.provideRepositoryProvider =
          DoubleCheck.provider(
              BillsModule_ProvideRepositoryFactory.create(
                  billsParam, provideApiServiceProvider));

      this.provideInteractorProvider =
          DoubleCheck.provider(
              BillsModule_ProvideInteractorFactory.create(
                  billsParam, provideRepositoryProvider));
    }

    @Override
    public void inject(BillsPresenter billsPresenter) {
      injectBillsPresenter(billsPresenter);
    }

    /**
     * The presenter receives only the bills interactor.
     */
    private BillsPresenter injectBillsPresenter(BillsPresenter instance) {
      BillsPresenter_MembersInjector.injectInteractor(
          instance, provideInteractorProvider.get());
      return instance;
    }
  }

  /**
   * Stock screens follow the same API-only repository and interactor pattern.
   */
  private final class StockSubcomponentImpl implements StockSubcomponent {
    private Provider<IStockRepository> provideRepositoryProvider;

    private Provider<StockInteractor> provideInteractorProvider;

    private StockSubcomponentImpl(StockModule stockParam) {

      initialize(stockParam);
    }

    private void initialize(final StockModule stockParam) {

      // Takes the API provider alone.
      this.provideRepositoryProvider =
          DoubleCheck.provider(
              StockModule_ProvideRepositoryFactory.create(
                  stockParam, provideApiServiceProvider));

      this.provideInteractorProvider =
          DoubleCheck.provider(
              StockModule_ProvideInteractorFactory.create(
                  stockParam, provideRepositoryProvider));
    }

    @Override
    public void inject(StockPresenter stockPresenter) {
      injectStockPresenter(stockPresenter);
    }

    /**
     * Only the cached interactor is injected.
     */
    private StockPresenter injectStockPresenter(StockPresenter instance) {
      StockPresenter_MembersInjector.injectInteractor(
          instance, provideInteractorProvider.get());
      return instance;
    }
  }

  /**
   * Social network editing uses a repository over the API and user services.
   */
  private final class EditSocialNetworksSubcomponentImpl implements EditSocialNetworksSubcomponent {
    private Provider<IEditSocialNetworksRepository> provideRepositoryProvider;

    private Provider<EditSocialNetworksInteractor> provideInteractorProvider;

    private EditSocialNetworksSubcomponentImpl(EditSocialNetworksModule editSocialNetworksParam) {

      initialize(editSocialNetworksParam);
    }

    private void initialize(final EditSocialNetworksModule editSocialNetworksParam) {

      // Both root providers go to the module's repository factory.
      this.provideRepositoryProvider =
          DoubleCheck.provider(
              EditSocialNetworksModule_ProvideRepositoryFactory.create(
                  editSocialNetworksParam, provideApiServiceProvider, provideUserServiceProvider));

      this.provideInteractorProvider =
          DoubleCheck.provider(
              EditSocialNetworksModule_ProvideInteractorFactory.create(
                  editSocialNetworksParam, provideRepositoryProvider));
    }

    @Override
    public void inject(EditSocialNetworksPresenter editSocialNetworksPresenter) {
      injectEditSocialNetworksPresenter(editSocialNetworksPresenter);
    }

    /**
     * Writes only the interactor into the presenter.
     */
    private EditSocialNetworksPresenter injectEditSocialNetworksPresenter(EditSocialNetworksPresenter instance) {
      EditSocialNetworksPresenter_MembersInjector.injectInteractor(
          instance, provideInteractorProvider.get());
      return instance;
    }
  }

  /**
   * The scanner repository uses only the ApiService; its interactor is cached per subcomponent.
   */
  private final class QrCodeScanerSubcomponentImpl implements QrCodeScanerSubcomponent {
    private Provider<IQrCodeScannerRepository> provideRepositoryProvider;

    private Provider<QrCodeScanerInteractor> provideInteractorProvider;

    private QrCodeScanerSubcomponentImpl(QrCodeScanerModule qrCodeScannerParam) {

      initialize(qrCodeScannerParam);
    }

    private void initialize(final QrCodeScanerModule qrCodeScannerParam) {

      // Depends on the API provider alone.
      this.provideRepositoryProvider =
          DoubleCheck.provider(
              QrCodeScanerModule_ProvideRepositoryFactory.create(
                  qrCodeScannerParam, provideApiServiceProvider));

      this.provideInteractorProvider =
          DoubleCheck.provider(
              QrCodeScanerModule_ProvideInteractorFactory.create(
                  qrCodeScannerParam, provideRepositoryProvider));
    }

    @Override
    public void inject(QrCodeScannerPresenter qrCodeScannerPresenter) {
      injectQrCodeScannerPresenter(qrCodeScannerPresenter);
    }

    /**
     * Only the interactor reaches the scanner presenter.
     */
    private QrCodeScannerPresenter injectQrCodeScannerPresenter(QrCodeScannerPresenter instance) {
      QrCodeScannerPresenter_MembersInjector.injectInteractor(
          instance, provideInteractorProvider.get());
      return instance;
    }
  }

  /**
   * Returned by the addWash factory method; it injects both an interactor and the shared map
   * service.
   */
  private final class AddCarSubcomponentImpl implements AddCarSubcomponent {
    private Provider<IAddCarRepository> provideRepositoryProvider;

    private Provider<AddCarInteractor> provideInteractorProvider;

    private AddCarSubcomponentImpl(AddCarModule addCarParam) {

      initialize(addCarParam);
    }

    private void initialize(final AddCarModule addCarParam) {

      // Built from the module plus the API and user service providers.
      this.provideRepositoryProvider =
          DoubleCheck.provider(
              AddCarModule_ProvideRepositoryFactory.create(
                  addCarParam, provideApiServiceProvider, provideUserServiceProvider));

      this.provideInteractorProvider =
          DoubleCheck.provider(
              AddCarModule_ProvideInteractorFactory.create(
                  addCarParam, provideRepositoryProvider));
    }

    @Override
    public void inject(AddCarPresenter addCarPresenter) {
      injectAddCarPresenter(addCarPresenter);
    }

    /**
     * The interactor is cached per subcomponent; the map service is the root singleton.
     */
    private AddCarPresenter injectAddCarPresenter(AddCarPresenter instance) {
      AddCarPresenter_MembersInjector.injectInteractor(
          instance, provideInteractorProvider.get());
      AddCarPresenter_MembersInjector.injectServiceBase(instance, providesServiceMapProvider.get());
      return instance;
    }
  }

  /**
   * Car list screens use an API-only repository and a cached interactor.
   */
  private final class CarListSubcomponentImpl implements CarListSubcomponent {
    private Provider<ICarListRepository> provideRepositoryProvider;

    private Provider<CarListInteractor> provideInteractorProvider;

    private CarListSubcomponentImpl(CarListModule carListParam) {

      initialize(carListParam);
    }

    private void initialize(final CarListModule carListParam) {

      // Only the API provider is passed to the module.
      this.provideRepositoryProvider =
          DoubleCheck.provider(
              CarListModule_ProvideRepositoryFactory.create(
                  carListParam, provideApiServiceProvider));

      this.provideInteractorProvider =
          DoubleCheck.provider(
              CarListModule_ProvideInteractorFactory.create(
                  carListParam, provideRepositoryProvider));
    }

    @Override
    public void inject(CarListPresenter carListPresenter) {
      injectCarListPresenter(carListPresenter);
    }

    /**
     * Injects only the interactor.
     */
    private CarListPresenter injectCarListPresenter(CarListPresenter instance) {
      CarListPresenter_MembersInjector.injectInteractor(
          instance, provideInteractorProvider.get());
      return instance;
    }
  }

  /**
   * Its repository is the only screen repository here that takes the map service provider instead
   * of the user service.
   */
  private final class ReservationSubcomponentImpl implements ReservationSubcomponent {
    private Provider<IReservationRepository> provideRepositoryProvider;

    private Provider<ReservationInteractor> provideInteractorProvider;

    private ReservationSubcomponentImpl(ReservationModule reservationParam) {

      initialize(reservationParam);
    }

    private void initialize(final ReservationModule reservationParam) {

      // Passes the API and map service providers, so creating this repository may also create the
      // root MapBaseService.
      this.provideRepositoryProvider =
          DoubleCheck.provider(
              ReservationModule_ProvideRepositoryFactory.create(
                  reservationParam, provideApiServiceProvider, providesServiceMapProvider));

      this.provideInteractorProvider =
          DoubleCheck.provider(
              ReservationModule_ProvideInteractorFactory.create(
                  reservationParam, provideRepositoryProvider));
    }

    @Override
    public void inject(ReservationPresenter reservationPresenter) {
      injectReservationPresenter(reservationPresenter);
    }

    /**
     * The presenter gets only the interactor; it reaches the map service indirectly through the
     * repository.
     */
    private ReservationPresenter injectReservationPresenter(ReservationPresenter instance) {
      ReservationPresenter_MembersInjector.injectInteractor(
          instance, provideInteractorProvider.get());
      return instance;
    }
  }

  /**
   * Country code lookup uses an API-only repository and cached interactor.
   */
  private final class CountryCodeSubcomponentImpl implements CountryCodeSubcomponent {
    private Provider<ICountryCodeRepository> provideRepositoryProvider;

    private Provider<CountryCodeInteractor> provideInteractorProvider;

    private CountryCodeSubcomponentImpl(CountryCodeModule countryCodeParam) {

      initialize(countryCodeParam);
    }

    private void initialize(final CountryCodeModule countryCodeParam) {

      // Needs only the root API provider.
      this.provideRepositoryProvider =
          DoubleCheck.provider(
              CountryCodeModule_ProvideRepositoryFactory.create(
                  countryCodeParam, provideApiServiceProvider));

      this.provideInteractorProvider =
          DoubleCheck.provider(
              CountryCodeModule_ProvideInteractorFactory.create(
                  countryCodeParam, provideRepositoryProvider));
    }

    @Override
    public void inject(CountryCodePresenter countryCodePresenter) {
      injectCountryCodePresenter(countryCodePresenter);
    }

    /**
     * Only the interactor is written.
     */
    private CountryCodePresenter injectCountryCodePresenter(CountryCodePresenter instance) {
      CountryCodePresenter_MembersInjector.injectInteractor(
          instance, provideInteractorProvider.get());
      return instance;
    }
  }

  /**
   * Payment list repository is built over the API and user services.
   */
  private final class PaymentListSubcomponentImpl implements PaymentListSubcomponent {
    private Provider<IPaymentListRepository> provideRepositoryProvider;

    private Provider<PaymentListInteractor> provideInteractorProvider;

    private PaymentListSubcomponentImpl(PaymentListModule paymentListParam) {

      initialize(paymentListParam);
    }

    private void initialize(final PaymentListModule paymentListParam) {

      // Both root providers are handed to the module's repository factory.
      this.provideRepositoryProvider =
          DoubleCheck.provider(
              PaymentListModule_ProvideRepositoryFactory.create(
                  paymentListParam, provideApiServiceProvider, provideUserServiceProvider));

      this.provideInteractorProvider =
          DoubleCheck.provider(
              PaymentListModule_ProvideInteractorFactory.create(
                  paymentListParam, provideRepositoryProvider));
    }

    @Override
    public void inject(PaymentListPresenter paymentListPresenter) {
      injectPaymentListPresenter(paymentListPresenter);
    }

    /**
     * Writes the cached interactor into the payment list presenter.
     */
    private PaymentListPresenter injectPaymentListPresenter(PaymentListPresenter instance) {
      PaymentListPresenter_MembersInjector.injectInteractor(
          instance, provideInteractorProvider.get());
      return instance;
    }
  }

  /**
   * City selection uses a repository over the API and user services, and its presenter also
   * receives the map service.
   */
  private final class ChooseCitySubComponentImpl implements ChooseCitySubComponent {
    private Provider<ViewChooseCityRepository> provideRepositoryProvider;

    private Provider<ChooseCityInteractor> provideInteractorProvider;

    private ChooseCitySubComponentImpl(ChooseCityModule chooseCityParam) {

      initialize(chooseCityParam);
    }

    private void initialize(final ChooseCityModule chooseCityParam) {

      // Built from the module, the API provider and the user service provider.
      this.provideRepositoryProvider =
          DoubleCheck.provider(
              ChooseCityModule_ProvideRepositoryFactory.create(
                  chooseCityParam, provideApiServiceProvider, provideUserServiceProvider));

      this.provideInteractorProvider =
          DoubleCheck.provider(
              ChooseCityModule_ProvideInteractorFactory.create(
                  chooseCityParam, provideRepositoryProvider));
    }

    @Override
    public void inject(PresenterChooseCityActivity presenterChooseCityActivity) {
      injectPresenterChooseCityActivity(presenterChooseCityActivity);
    }

    /**
     * Writes the interactor, then the root map service.
     */
    private PresenterChooseCityActivity injectPresenterChooseCityActivity(PresenterChooseCityActivity instance) {
      PresenterChooseCityActivity_MembersInjector.injectInteractor(
          instance, provideInteractorProvider.get());
      PresenterChooseCityActivity_MembersInjector.injectService(
          instance, providesServiceMapProvider.get());
      return instance;
    }
  }

  /**
   * Notification screens get a cached repository, interactor and module-supplied
   * NotificationService, all shared by every presenter injected through one instance.
   */
  private final class NotificationSubcomponentImpl implements NotificationSubcomponent {
    private Provider<INotificationRepository> provideRepositoryProvider;

    private Provider<NotificationInteractor> provideInteractorProvider;

    private Provider<NotificationService> provideServiceProvider;

    private NotificationSubcomponentImpl(NotificationModule notificationParam) {

      initialize(notificationParam);
    }

    private void initialize(final NotificationModule notificationParam) {

      // The repository takes only the API provider.
      this.provideRepositoryProvider =
          DoubleCheck.provider(
              NotificationModule_ProvideRepositoryFactory.create(
                  notificationParam, provideApiServiceProvider));

      this.provideInteractorProvider =
          DoubleCheck.provider(
              NotificationModule_ProvideInteractorFactory.create(
                  notificationParam, provideRepositoryProvider));

      // Created from the module alone; its order among the three providers does not matter.
      this.provideServiceProvider =
          DoubleCheck.provider(NotificationModule_ProvideServiceFactory.create(notificationParam));
    }

    @Override
    public void inject(NotificationPresenter notificationPresenter) {
      injectNotificationPresenter(notificationPresenter);
    }

    /**
     * The presenter receives the interactor, this subcomponent's NotificationService and the root
     * map service.
     */
    private NotificationPresenter injectNotificationPresenter(NotificationPresenter instance) {
      NotificationPresenter_MembersInjector.injectInteractor(
          instance, provideInteractorProvider.get());
      NotificationPresenter_MembersInjector.injectService(instance, provideServiceProvider.get());
      NotificationPresenter_MembersInjector.injectServiceBase(instance, providesServiceMapProvider.get());
      return instance;
    }
  }

  /**
   * Uses an API-only repository with a cached interactor.
   */
  private final class SuperLeykaSubcomponentImpl implements SuperLeykaSubcomponent {
    private Provider<SuperLeykaRepository> provideRepositoryProvider;

    private Provider<SuperLeykaInteractor> provideInteractorProvider;

    private SuperLeykaSubcomponentImpl(SuperLeykaModule superLeykaParam) {

      initialize(superLeykaParam);
    }

    private void initialize(final SuperLeykaModule superLeykaParam) {

      // Only the API provider feeds this repository.
      this.provideRepositoryProvider =
          DoubleCheck.provider(
              SuperLeykaModule_ProvideRepositoryFactory.create(
                  superLeykaParam, provideApiServiceProvider));

      this.provideInteractorProvider =
          DoubleCheck.provider(
              SuperLeykaModule_ProvideInteractorFactory.create(
                  superLeykaParam, provideRepositoryProvider));
    }

    @Override
    public void inject(SuperLeykaPresenter superLeykaPresenter) {
      injectSuperLeykaPresenter(superLeykaPresenter);
    }

    /**
     * Injects just the cached interactor.
     */
    private SuperLeykaPresenter injectSuperLeykaPresenter(SuperLeykaPresenter instance) {
      SuperLeykaPresenter_MembersInjector.injectInteractor(
          instance, provideInteractorProvider.get());
      return instance;
    }
  }

  /**
   * Its cached interactor goes only to ChangePromocodePresenter; PromocodePresenter receives
   * nothing.
   */
  private final class PromocodeSubComponentImpl implements PromocodeSubComponent {
    private Provider<ChangePromoCodeRepository> provideRepositoryProvider;

    private Provider<ChangePromocodeInteractor> provideInteractorProvider;

    private PromocodeSubComponentImpl(PromocodeModule promocodeParam) {

      initialize(promocodeParam);
    }

    private void initialize(final PromocodeModule promocodeParam) {

      // The promo code repository takes only the API provider.
      this.provideRepositoryProvider =
          DoubleCheck.provider(
              PromocodeModule_ProvideRepositoryFactory.create(
                  promocodeParam, provideApiServiceProvider));

      this.provideInteractorProvider =
          DoubleCheck.provider(
              PromocodeModule_ProvideInteractorFactory.create(
                  promocodeParam, provideRepositoryProvider));
    }

    /**
     * Leaves the presenter untouched; no members are written.
     */
    @Override
    public void inject(PromocodePresenter promocodePresenter) {}

    @Override
    public void inject(ChangePromocodePresenter changePromocodePresenter) {
      injectChangePromocodePresenter(changePromocodePresenter);
    }

    /**
     * Writes the cached interactor through the presenter's change promocode injector.
     */
    private ChangePromocodePresenter injectChangePromocodePresenter(ChangePromocodePresenter instance) {
      ChangePromocodePresenter_MembersInjector.injectChangePromocodeInteractor(
          instance, provideInteractorProvider.get());
      return instance;
    }
  }

  /**
   * Keeps the caller's module and builds repository and interactor on demand without caching them.
   */
  private final class BannerSubcomponentImpl implements BannerSubcomponent {
    private final BannerModule bannerModule;

    private BannerSubcomponentImpl(BannerModule bannerModuleParam) {

      this.bannerModule = bannerModuleParam;
    }

    /**
     * A new BannerRepository per call, from the root API and user service singletons.
     */
    private BannerRepository getBannerRepository() {
      return BannerModule_ProvideRepositoryFactory.provideRepository(
          bannerModule, provideApiServiceProvider.get(), provideUserServiceProvider.get());
    }

    /**
     * Creates a new interactor wrapping a new repository on each call.
     */
    private BannerInteractor getBannerInteractor() {
      return BannerModule_ProvideInteractorFactory.provideInteractor(
          bannerModule, getBannerRepository());
    }

    @Override
    public void inject(BannerActivityPresenter bannerActivityPresenter) {
      injectBannerActivityPresenter(bannerActivityPresenter);
    }

    /**
     * Each injection builds its own interactor, so two banner presenters never share one.
     */
    private BannerActivityPresenter injectBannerActivityPresenter(BannerActivityPresenter instance) {
      BannerActivityPresenter_MembersInjector.injectInteractor(instance, getBannerInteractor());
      return instance;
    }
  }
}
