/*
 * Declares the root Dagger graph. ApiModule, ContextModule, ServiceModule and ServiceOffersModule
 * supply its bindings, and the @Singleton scope makes each binding marked @Singleton a single
 * instance per component. The two inject methods fill @Inject members of objects the graph does
 * not create, and three getters expose bindings directly. Every other method takes a module and
 * returns a new subcomponent on each call, which BaseApplication caches per type.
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
import com.ub.lejka.di.modules.ContextModule;
import com.ub.lejka.di.modules.ServiceModule;
import com.ub.lejka.di.modules.ServiceOffersModule;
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
import com.ub.lejka.di.services.CoreServices;
import com.ub.lejka.di.services.history.HistoryService;
import com.ub.lejka.di.services.user.CarWashesService;
import com.ub.lejka.ui.splash.activities.SplashActivity;

import javax.inject.Singleton;

import dagger.Component;

/**
 * Root graph of the app; DaggerAppComponent implements it and BaseApplication holds the instance.
 */
@Singleton
@Component(modules = {ApiModule.class, ContextModule.class, ServiceModule.class, ServiceOffersModule.class})
public interface AppComponent {
  // Activities are created by the platform, not by Dagger, so SplashActivity must pass itself here
  // to get its @Inject members.
  void inject(SplashActivity splashActivity);

  // CoreServices has a plain constructor, so its lateinit apiService and userService stay unset,
  // and throw when read, until this call fills them.
  void inject(CoreServices coreServices);

  // Provision method: callers holding the component read HistoryService directly instead of being
  // injected.
  HistoryService getHistory();

  // The same for CarWashesService; the component decides how it is built and scoped.
  CarWashesService getCarWashService();

  // Returns the Context from ContextModule, which is the Application that BaseApplication passes
  // in.
  Context getContext();

  // Builds a new SignInSubcomponent with the given module on every call; BaseApplication calls
  // this only when its cached field is null.
  SignInSubcomponent signIn(SignInModule signInModule);

  CheckCodeSubcomponent checkCode(CheckCodeModule checkCodeModule);

  CheckPhoneCodeSubcomponent checkPhoneCode(CheckPhoneCodeModule checkPhoneCodeModule);

  SetNameSubcomponent setName(SetNameModule setName);

  ProfileSubcomponent profile(ProfileModule profileModule);

  TraditionalWashSubcomponent traditionalWash(TraditionalWashModule traditionalWashModule);

  SplashSubcomponent splash(SplashModule splashModule);

  MapSubcomponent map(MapModule mapModule);

  CabinetSubcomponent cabinet(CabinetModule cabinetModule);

  // In BaseApplication this is the only module constructed with an argument: the PaymentRules
  // given to getStartWashingSubcomponent.
  StartWashingSubcomponent startWashing(StartWashingModule startWashingModule);

  // Named comments; it builds the WashCommentsSubcomponent.
  WashCommentsSubcomponent comments(WashCommentsModule washCommentsModule);

  StorySubcomponent story(StoryModule storyModule);

  RateSubcomponent rate(RateModule rateModule);

  EditProfileSubcomponent editProfile(EditProfileModule editProfileModule);

  EditEmailSubcomponent editEmail(EditEmailModule editEmailModule);

  BillsSubcomponent bills(BillsModule billsModule);

  StockSubcomponent stock(StockModule stockModule);

  // Named socialNetworks; it builds the EditSocialNetworksSubcomponent.
  EditSocialNetworksSubcomponent socialNetworks(EditSocialNetworksModule socialNetworksModule);

  QrCodeScanerSubcomponent qrCodeScaner(QrCodeScanerModule qrCodeScanerModule);

  // Named addWash but takes AddCarModule and returns AddCarSubcomponent; getAddCarSubcomponent
  // calls it.
  AddCarSubcomponent addWash(AddCarModule addCarModule);

  CarListSubcomponent carList(CarListModule carListModule);

  ReservationSubcomponent reservation(ReservationModule reservationModule);

  CountryCodeSubcomponent countryCode(CountryCodeModule countryCodeModule);

  PaymentListSubcomponent paymentList(PaymentListModule paymentListModule);

  ChooseCitySubComponent chooseCity(ChooseCityModule chooseCityModule);

  NotificationSubcomponent notification(NotificationModule notificationModule);

  SuperLeykaSubcomponent superLeyka(SuperLeykaModule superLeykaModule);

  PromocodeSubComponent promocode(PromocodeModule promocodeModule);

  // Builds the banner graph, cached by BaseApplication.getBannerSubcomponent.
  BannerSubcomponent banner(BannerModule bannerModule);
}
