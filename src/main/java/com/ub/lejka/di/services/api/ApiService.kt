/*
 * Builds the app's HTTP clients and declares, as Retrofit interfaces, the backend calls the app
 * makes. The constructor creates one OkHttpClient whose first interceptor adds auth and device
 * headers, read from preferences on each request. Two Retrofit instances then share that client:
 * one for the main client API (Api) and one for the car-mark lookup (Autobase). A third, for
 * Instagram, is built lazily with its own client and no header interceptor. Every interface method
 * returns a Deferred, so callers await results in a coroutine. The device token passes through
 * preferences: the FCM callback writes it and the interceptor reads it back.
 */
package com.ub.lejka.di.services.api

import com.google.firebase.messaging.FirebaseMessaging
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.ub.lejka.di.services.api.instagram.InstagramUserResponse
import com.ub.lejka.di.services.api.requests.AddCarRequest
import com.ub.lejka.di.services.api.requests.AddSocialNetworkRequest
import com.ub.lejka.di.services.api.requests.CarWashReservationRequest
import com.ub.lejka.di.services.api.requests.ChangeNameRequest
import com.ub.lejka.di.services.api.requests.CorporateBillRequest
import com.ub.lejka.di.services.api.requests.EditCarRequest
import com.ub.lejka.di.services.api.requests.InviteFriendRequest
import com.ub.lejka.di.services.api.requests.PayUnlimitedWashRequest
import com.ub.lejka.di.services.api.requests.PollAnswerApiRequest
import com.ub.lejka.di.services.api.requests.SetReviewRequest
import com.ub.lejka.di.services.api.requests.StartWashRequest
import com.ub.lejka.di.services.api.requests.auth.AccessTokenRequest
import com.ub.lejka.di.services.api.requests.auth.AuthRequest
import com.ub.lejka.di.services.api.requests.auth.CheckCodeRequest
import com.ub.lejka.di.services.api.requests.auth.GuestRequest
import com.ub.lejka.di.services.api.requests.auth.TokensRequest
import com.ub.lejka.di.services.api.requests.cards.ValidateAddCardRequest
import com.ub.lejka.di.services.api.requests.pay.PayRequest
import com.ub.lejka.di.services.api.requests.pay.PayTariffRequest
import com.ub.lejka.di.services.api.requests.pay.SuperLeykaPayRequest
import com.ub.lejka.di.services.api.requests.pay.SuperLeykaResubscribeRequest
import com.ub.lejka.di.services.api.requests.pay.VerifyPayRequest
import com.ub.lejka.di.services.api.requests.pay.VerifyPayTariffRequest
import com.ub.lejka.di.services.api.requests.pay.VerifyUnlimitedSubscriptionRequest
import com.ub.lejka.di.services.api.responses.ApplicationVersionResponse
import com.ub.lejka.di.services.api.responses.BaseResponse
import com.ub.lejka.di.services.api.responses.CarListResponse
import com.ub.lejka.di.services.api.responses.CarMarkListResponse
import com.ub.lejka.di.services.api.responses.CarWashReservationResponse
import com.ub.lejka.di.services.api.responses.CashBackSubscription
import com.ub.lejka.di.services.api.responses.ClubSubscriptionInfoResponse
import com.ub.lejka.di.services.api.responses.CorporateBillResponse
import com.ub.lejka.di.services.api.responses.CountryResponse
import com.ub.lejka.di.services.api.responses.GooglePayMerchantResponse
import com.ub.lejka.di.services.api.responses.ItemCountryCode
import com.ub.lejka.di.services.api.responses.PayResponse
import com.ub.lejka.di.services.api.responses.PayStatusResponse
import com.ub.lejka.di.services.api.responses.PayTariffResponse
import com.ub.lejka.di.services.api.responses.PayUnlimitedWashResponse
import com.ub.lejka.di.services.api.responses.PaymentStoryResponse
import com.ub.lejka.di.services.api.responses.PollApiResponse
import com.ub.lejka.di.services.api.responses.SaveImageResponse
import com.ub.lejka.di.services.api.responses.StartWashResponse
import com.ub.lejka.di.services.api.responses.SubscriptionLimitsResponse
import com.ub.lejka.di.services.api.responses.TariffsResponse
import com.ub.lejka.di.services.api.responses.UnlimitedSubscriptionsResponse
import com.ub.lejka.di.services.api.responses.UserMessageResponse
import com.ub.lejka.di.services.api.responses.VerifyTariffResponse
import com.ub.lejka.di.services.api.responses.WashStoryResponse
import com.ub.lejka.di.services.api.responses.account.CashBackResponse
import com.ub.lejka.di.services.api.responses.account.CheckCodeResponse
import com.ub.lejka.di.services.api.responses.account.UpdateTokenResponse
import com.ub.lejka.di.services.api.responses.account.UserBillsResponse
import com.ub.lejka.di.services.api.responses.account.UserResponse
import com.ub.lejka.di.services.api.responses.banners.BannerSpecialOffers
import com.ub.lejka.di.services.api.responses.cards.AddCardResponse
import com.ub.lejka.di.services.api.responses.cards.PaymentCardItem
import com.ub.lejka.di.services.api.responses.cards.PaymentCardListResponse
import com.ub.lejka.di.services.api.responses.coupon.CouponRequest
import com.ub.lejka.di.services.api.responses.coupon.CouponResult
import com.ub.lejka.di.services.api.responses.coupon.CouponValidate
import com.ub.lejka.di.services.api.responses.coupon.CouponsList
import com.ub.lejka.di.services.api.responses.friends.FriendsResponse
import com.ub.lejka.di.services.api.responses.specialoffer.SpecialOffersData
import com.ub.lejka.di.services.api.responses.washes.BoxResponse
import com.ub.lejka.di.services.api.responses.washes.CarWashReviewsResponse
import com.ub.lejka.di.services.api.responses.washes.CarWashesResponse
import com.ub.lejka.di.services.api.responses.washes.WashRatingResponse
import com.ub.lejka.di.services.api.responses.washes.WashResponse
import com.ub.lejka.di.services.user.models.SocialNetworkType
import com.ub.lejka.ui.choosecity.request.SaveNewCurrentCityRequest
import com.ub.lejka.ui.choosecity.response.GETAllCityResponse
import com.ub.lejka.ui.choosecity.response.GETCityUserResponse
import com.ub.lejka.ui.choosecity.response.PATHSaveCityResponse
import com.ub.lejka.ui.notification.models.HistoryNotificationModel
import com.ub.lejka.ui.notification.models.POSTHistoryMarkRequest
import com.ub.lejka.ui.startwashing.models.RobotItemModel
import com.ub.lejka.utils.payutils.PaymentCardBody
import com.ub.lejka.utils.preference.PreferenceUtils

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Each instance builds its own clients in init, so the two main interfaces are ready as soon as
 * construction returns. The Instagram interface is created only when first read.
 */
class ApiService {
  /**
   * Retrofit proxy for the main client API. Its calls carry the auth and device headers.
   */
  val api: Api
  /**
   * Retrofit proxy for the car-mark lookup host. It shares the same OkHttpClient and headers as
   * api.
   */
  val autobaseApi: Autobase

  init {
    // Fetch the FCM token and store it for the X-Device-Token header
    GlobalScope.launch(Dispatchers.IO) {
      // The listener runs later, after the token task completes. Until then, requests send
      // whatever token an earlier launch stored in preferences. On a first launch that is the
      // getter's empty default. A failed task leaves the stored value unchanged.
      FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
        if (task.isSuccessful) DEVICE_TOKEN = task.result
      }
    }

    // One client serves both Retrofit instances, so timeouts, interceptors and the connection pool
    // are shared. Interceptors run in the order they are added: headers are added first, so the
    // logging interceptor sees the final request.
    val client =
        OkHttpClient.Builder()
            .connectTimeout(45L, TimeUnit.SECONDS)
            .writeTimeout(60L, TimeUnit.SECONDS)
            .readTimeout(45L, TimeUnit.SECONDS)
            .addInterceptor(
                Interceptor { chain: Interceptor.Chain ->
                  val request = chain.request()
                  // The rebuilt request keeps the original method and body. Only headers change.
                  val method = request.method
                  // Read on every request rather than once, so a token saved after login or
                  // refresh is used by the next call without rebuilding the client.
                  val accessToken =
                      PreferenceUtils.getPref().getString("KEY_SETTINGS_USER_ACCESS_TOKEN", "")
                  // Null means no identifier has been stored. In that case the header is omitted,
                  // not sent empty.
                  val deviceId = PreferenceUtils.getPref().getString("KEY_DEVICE_ID", null)
                  // header() replaces any existing value under the same name. A header set by an
                  // interface method with one of these names would therefore be overwritten here.
                  val requestBuilder = request.newBuilder().method(method, request.body)
                  // Sent on every request, even before login. A missing token becomes an empty
                  // header value.
                  requestBuilder.header("X-Auth-Token", accessToken ?: "")
                  requestBuilder.header("X-Device-Type", "ANDROID")
                  // Goes through the DEVICE_TOKEN getter, so the value comes from preferences, not
                  // from memory.
                  requestBuilder.header("X-Device-Token", DEVICE_TOKEN ?: "")
                  if (deviceId != null) requestBuilder.header("X-Device-Identifier", deviceId)
                  // The request passed on is the rebuilt one, so later interceptors and the
                  // network see the added headers.
                  chain.proceed(requestBuilder.build())
                },
            )
            .addInterceptor(
                HttpLoggingInterceptor().apply {
                  // BASIC level logs only the request and response lines; headers and bodies are
                  // left out of the log.
                  level = HttpLoggingInterceptor.Level.BASIC
                  // Header values are masked in case a higher level is ever set.
                  redactHeader("X-Auth-Token")
                  redactHeader("X-Device-Token")
                },
            )
            .build()

    // Paths in Api start with "/", so Retrofit resolves them against the host root. For example,
    // "/api/v1/auth/init" becomes the base host followed by /api/v1/auth/init.
    api = getRetrofitInstanceByBaseUrl(client, backendUrl("https://client-api.carwash.example")).create(
        Api::class.java,
    )
    // If the lejka.backend property is set, it replaces this host as well. Both interfaces then
    // point at the same server.
    autobaseApi = getRetrofitInstanceByBaseUrl(client, backendUrl("https://autobase.devstudio.example")).create(
        Autobase::class.java,
    )
  }

  /**
   * Builds a Retrofit instance on the shared client. Only the base URL differs between callers.
   */
  private fun getRetrofitInstanceByBaseUrl(client: OkHttpClient, baseUrl: String): Retrofit {
    // Retrofit asks call adapter factories in the order they were added. The RxJava2 factory
    // declines non-Rx return types, so every Deferred method in these interfaces falls through to
    // the coroutine factory.
    return Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addCallAdapterFactory(CoroutineCallAdapterFactory())
        .addConverterFactory(
            GsonConverterFactory.create(),
        )
        .build()
  }

  /**
   * Cache behind instagramApi. It stays null until the getter is first read.
   */
  private var instagramApiInstance: InstagramApi? = null
  /**
   * The first read builds a client and Retrofit instance and stores the proxy. Later reads return
   * the stored proxy. No lock guards the check.
   */
  val instagramApi: InstagramApi
    get() {
      // Cached path: no new client is created once a proxy exists.
      if (instagramApiInstance != null) return instagramApiInstance!!

      // Shorter connect and read timeouts than the main client's 45 seconds. The write timeout
      // stays at 60.
      val instagramTimeoutSeconds = 30L
      val client =
          OkHttpClient.Builder()
              .connectTimeout(instagramTimeoutSeconds, TimeUnit.SECONDS)
              .writeTimeout(60L, TimeUnit.SECONDS)
              .readTimeout(instagramTimeoutSeconds, TimeUnit.SECONDS)
              .addInterceptor(
                  HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY },
              )
              .build()

      // This client has no header interceptor, so no auth or device headers are sent to this host.
      // Only the coroutine adapter is added, which is enough for the Deferred return type below.
      return Retrofit.Builder()
          .baseUrl(backendUrl(INSTAGRAM_BASE_URL))
          .client(client)
          .addCallAdapterFactory(
              CoroutineCallAdapterFactory(),
          )
          .addConverterFactory(GsonConverterFactory.create())
          .build()
          .create(InstagramApi::class.java)
          .also { instagramApiInstance = it }
    }

  interface InstagramApi {
    /**
     * The access token goes in the query string, not a header.
     */
    @GET("/v1/users/self/")
    fun getUserInfoAsync(
        @Query("access_token") accessToken: String,
    ): Deferred<InstagramUserResponse>
  }

  interface Autobase {
    /**
     * The search text is sent as the query parameter. The result comes wrapped in BaseResponse
     * like the main API's results.
     */
    @GET("/api/v1/car/mark")
    fun getUserModelAsync(
        @Query("query") query: String,
    ): Deferred<BaseResponse<CarMarkListResponse>>
  }

  interface Api {
    /**
     * The checksum is sent as a request header next to the body. Its value is computed by the
     * caller.
     */
    @POST("/api/v1/auth/init")
    fun authAsync(
        @Body authRequest: AuthRequest,
        @Header("Checksum") checksum: String,
    ): Deferred<BaseResponse<String>>

    @POST("/api/v1/auth/verify")
    fun checkCodeAsync(
        @Body checkCodeRequest: CheckCodeRequest,
    ): Deferred<BaseResponse<CheckCodeResponse>>

    @POST("/api/v1/auth/logout")
    fun logoutAsync(
        @Body tokensRequest: TokensRequest,
    ): Deferred<BaseResponse<String>>

    @POST("/api/v1/auth/login")
    fun getAccessTokenAsync(
        @Body accessTokenRequest: AccessTokenRequest,
    ): Deferred<BaseResponse<UpdateTokenResponse>>

    /**
     * Returns the same token response type as the regular login call.
     */
    @POST("/api/v1/auth/login-guest")
    fun authByGuest(
        @Body request: GuestRequest,
    ): Deferred<BaseResponse<UpdateTokenResponse>>

    @GET("/api/v1/client/me")
    fun getUserModelAsync(): Deferred<BaseResponse<UserResponse>>

    @GET("/api/v1/account")
    fun getUserBillsAsync(): Deferred<BaseResponse<UserBillsResponse>>

    @GET("/api/v1/country")
    fun getCountryListAsync(): Deferred<BaseResponse<CountryResponse>>

    @GET("/api/v1/country/default")
    fun getDefaultCountryCodeAsync(): Deferred<BaseResponse<ItemCountryCode>>

    @GET("/api/v1/tariff/")
    fun getTariffsAsync(): Deferred<BaseResponse<TariffsResponse>>

    @POST("/api/v1/tariff/pay")
    fun payTariffAsync(
        @Body model: PayTariffRequest,
    ): Deferred<BaseResponse<PayTariffResponse>>

    /**
     * The path variable is named tariffId, but the Kotlin parameter is washId. Callers fill the
     * path with whatever string they pass.
     */
    @POST("/api/v1/tariff/{tariffId}/verify-payment")
    fun verifyTariffAsync(
        @Path("tariffId") washId: String,
        @Body model: VerifyPayTariffRequest,
    ): Deferred<BaseResponse<VerifyTariffResponse>>

    /**
     * Same endpoint and query parameter as getClubSubscriptionInfoAsync. Only the type that Gson
     * parses the body into differs.
     */
    @GET("/api/v1/unlimited-client-wash/terms")
    fun subscriptionLimitsAsync(
        @Query("carWashId") carWashId: String,
    ): Deferred<BaseResponse<SubscriptionLimitsResponse>>

    @POST("/api/v1/wash/unlimited-pay")
    fun payUnlimitedWashAsync(
        @Body model: PayUnlimitedWashRequest,
    ): Deferred<BaseResponse<PayUnlimitedWashResponse>>

    /**
     * Here the carWashId query is filled from a parameter named boxId.
     */
    @GET("/api/v1/unlimited-client-wash/terms")
    fun getClubSubscriptionInfoAsync(
        @Query("carWashId") boxId: String,
    ): Deferred<BaseResponse<ClubSubscriptionInfoResponse>>

    /**
     * Kotlin fills omitted arguments before Retrofit sees the call, and Retrofit leaves out null
     * query values. A call with no arguments therefore sends offset=0, limit=50, sortName=id,
     * sortDirection=DESC and no query parameter.
     */
    @GET("/api/v1/unlimited-client-wash/history")
    fun getUnlimitedSubscriptionListAsync(
        @Query("query") query: String? = null,
        @Query("offset") offset: Int = 0,
        @Query("limit") limit: Int = 50,
        @Query("sortName") sortName: String = "id",
        @Query("sortDirection") sortDirection: String = "DESC",
    ): Deferred<BaseResponse<UnlimitedSubscriptionsResponse>>

    @POST("/api/v1/unlimited-client-wash/{id}/payment-verify")
    fun verifyUnlimitedPaymentAsync(
        @Path("id") unlimitedClientWashId: String,
        @Body verifyUnlimitedSubscriptionRequest: VerifyUnlimitedSubscriptionRequest,
    ): Deferred<BaseResponse<PayStatusResponse>>

    @POST("/api/v1/wash/corporate-account-pay")
    fun payWashByCorporateBillAsync(
        @Body request: CorporateBillRequest,
    ): Deferred<BaseResponse<CorporateBillResponse>>

    /**
     * Defaults as in the unlimited history call, but with limit=200. For example,
     * getWashStoryAsync() asks for the 200 newest records by id.
     */
    @GET("/api/v1/wash/history")
    fun getWashStoryAsync(
        @Query("query") query: String? = null,
        @Query("offset") offset: Int = 0,
        @Query("limit") limit: Int = 200,
        @Query("sortName") sortName: String = "id",
        @Query("sortDirection") sortDirection: String = "DESC",
    ): Deferred<BaseResponse<WashStoryResponse>>

    /**
     * Defaults give the first 100 cars, sorted by id descending. The query filter is omitted while
     * null.
     */
    @GET("/api/v1/client-car")
    fun getCarListAsync(
        @Query("query") query: String? = null,
        @Query("offset") offset: Int = 0,
        @Query("limit") limit: Int = 100,
        @Query("sortName") sortName: String = "id",
        @Query("sortDirection") sortDirection: String = "DESC",
    ): Deferred<BaseResponse<CarListResponse>>

    @POST("/api/v1/client-car")
    fun addCarAsync(
        @Body model: AddCarRequest,
    ): Deferred<BaseResponse<String>>

    @PATCH("/api/v1/client-car/{carId}")
    fun editCarAsync(
        @Path("carId") carId: String,
        @Body editCarRequest: EditCarRequest,
    ): Deferred<BaseResponse<String>>

    @DELETE("/api/v1/client-car/{carId}")
    fun deleteCarAsync(
        @Path("carId") carId: String,
    ): Deferred<BaseResponse<String>>

    @POST("/api/v1/invite-friend")
    fun inviteFriendAsync(
        @Body number: InviteFriendRequest,
    ): Deferred<BaseResponse<String>>

    @GET("/api/v1/invite-friend")
    fun getFriendListAsync(
        @Query("query") query: String? = null,
        @Query("offset") offset: Int = 0,
        @Query("limit") limit: Int = 100,
        @Query("sortName") sortName: String = "id",
        @Query("sortDirection") sortDirection: String = "DESC",
    ): Deferred<BaseResponse<FriendsResponse>>

    @POST("/api/v1/client")
    fun changeNameAsync(
        @Body changeNameRequest: ChangeNameRequest,
    ): Deferred<BaseResponse<String>>

    /**
     * The email is sent as a query parameter on a POST with no body.
     */
    @POST("/api/v1/client/email")
    fun saveEmailAsync(
        @Query("email") email: String,
    ): Deferred<BaseResponse<String>>

    @Multipart @POST("/api/v1/client/photo")
    fun savePhotoAsync(@Part photo: MultipartBody.Part): Deferred<BaseResponse<SaveImageResponse>>

    @POST("/api/v1/wash/pay")
    fun paySberbankAsync(
        @Body payRequest: PayRequest,
    ): Deferred<BaseResponse<PayResponse>>

    /**
     * The path is filled from washId even though the template names it tariffId.
     */
    @POST("/api/v1/wash/{tariffId}/payment-verify")
    fun verifyPaymentAsync(
        @Path("tariffId") washId: String,
        @Body verifyPayRequest: VerifyPayRequest,
    ): Deferred<BaseResponse<PayStatusResponse>>

    @GET("/api/v1/cash-back-subscription/")
    fun getCashBackSubscription(): Deferred<BaseResponse<ArrayList<CashBackSubscription>>>

    @POST("/api/v1/cash-back-subscription/cancel-prolongation")
    fun superLeykaCancelProlongation(): Deferred<BaseResponse<ArrayList<CashBackSubscription>>>

    @POST("/api/v1/cash-back-subscription/pay")
    fun superLeykaPay(
        @Body model: SuperLeykaPayRequest,
    ): Deferred<BaseResponse<PayTariffResponse>>

    @GET("/api/v1/franchise/service-franchise/mobile-settings")
    fun superLeykaGetMerchant(): Deferred<BaseResponse<GooglePayMerchantResponse>>

    @POST("/api/v1/cash-back-subscription/{payId}/payment-verify")
    fun superLeykaPayVerify(
        @Path("payId") payId: String,
        @Body model: VerifyPayTariffRequest,
    ): Deferred<BaseResponse<VerifyTariffResponse>>

    @POST("/api/v1/cash-back-subscription/resubscribe")
    fun superLeykaResubscribe(
        @Body subscriptionSettingId: SuperLeykaResubscribeRequest,
    ): Deferred<BaseResponse<ArrayList<CashBackSubscription>>>

    /**
     * Deferred<Unit> carries no parsed result. Callers only learn whether the call completed or
     * failed.
     */
    @DELETE("/api/v1/clients/cards/{cardId}/")
    fun deletePaymentCardAsync(
        @Path("cardId") cardId: String,
    ): Deferred<Unit>

    @POST("/api/v1/clients/cards/{cardId}/")
    fun setDefaultPaymentCardAsync(
        @Path("cardId") cardId: String,
    ): Deferred<Unit>

    /**
     * protocolVersion defaults to 1 when the caller omits it.
     */
    @GET("/api/v1/clients/cards/")
    fun getPaymentCardsFromProfileScreen(
        @Query("protocolVersion") protocolVersion: Int = 1,
    ): Deferred<BaseResponse<PaymentCardListResponse>>

    /**
     * Same endpoint as getPaymentCardsDefaultByCarWashId. The two differ only in the query key
     * sent. The item is nullable inside the wrapper.
     */
    @GET("/api/v1/clients/cards/default")
    fun getPaymentCardsDefaultByBoxId(
        @Query("boxId") boxId: String,
    ): Deferred<BaseResponse<PaymentCardItem?>>

    @GET("/api/v1/clients/cards/default")
    fun getPaymentCardsDefaultByCarWashId(
        @Query("carWashId") carWashId: String,
    ): Deferred<BaseResponse<PaymentCardItem?>>

    @POST("/api/v1/payments/order/")
    fun validateAddPaymentCardAsync(
        @Body request: ValidateAddCardRequest,
    ): Deferred<Unit>

    /**
     * The protocolVersion query is fixed in the path string, so callers cannot change it.
     */
    @POST("/api/v1/payments/card-bindings/?protocolVersion=1")
    fun addPaymentCardRequestAsync(
        @Body request: PaymentCardBody,
    ): Deferred<BaseResponse<AddCardResponse>>

    @POST("/api/v1/review")
    fun setWashReviewAsync(
        @Body payRequest: SetReviewRequest,
    ): Deferred<BaseResponse<String>>

    /**
     * No limit parameter is sent here, unlike the other list calls. Coordinates are required,
     * while query is omitted when null.
     */
    @GET("/api/v1/car-wash")
    fun getCarWashesAsync(
        @Query("lat") lat: Double,
        @Query("lon") lon: Double,
        @Query("query") query: String? = null,
        @Query("offset") offset: Int = 0,
        @Query("sortName") sortName: String = "id",
        @Query("sortDirection") sortDirection: String = "DESC",
    ): Deferred<BaseResponse<CarWashesResponse>>

    @POST("/api/v1/car-wash/trigger")
    fun startWashingAsync(
        @Body startWasRequest: StartWashRequest,
    ): Deferred<BaseResponse<StartWashResponse>>

    @POST("/api/v1/car-wash-reservation")
    fun carWashReservationAsync(
        @Body model: CarWashReservationRequest,
    ): Deferred<BaseResponse<CarWashReservationResponse>>

    @GET("/api/v1/car-wash/{carWashId}")
    fun getCarWashAsync(
        @Path("carWashId") carWashId: String,
    ): Deferred<BaseResponse<WashResponse>>

    @GET("/api/v1/box/{boxId}")
    fun getBoxInfoAsync(
        @Path("boxId") boxId: String,
    ): Deferred<BaseResponse<BoxResponse>>

    /**
     * Deferred<Response<Any>> gives callers the HTTP status. With the coroutine adapter it
     * completes normally even on a non-2xx status. A plain Deferred<T> completes with
     * HttpException instead.
     */
    @PUT("/api/v1/raffle")
    fun activateRaffleAsync(
        @Query("clientId") clientId: String,
    ): Deferred<Response<Any>>

    @GET("/api/v1/raffle/{clientId}")
    fun checkRaffleAsync(
        @Path("clientId") clientId: String,
    ): Deferred<BaseResponse<Boolean>>

    @POST("/api/v1/promo/coupon")
    fun addCoupon(
        @Body coupon: CouponRequest,
    ): Deferred<BaseResponse<CouponResult>>

    @GET("/api/v1/promo/coupon")
    fun getCoupons(): Deferred<BaseResponse<CouponsList>>

    @GET("/api/v1/promo/coupon")
    fun getCouponsByBoxId(
        @Query("boxId") boxId: String,
    ): Deferred<BaseResponse<CouponsList>>

    /**
     * Parsed straight into CouponValidate, without the BaseResponse wrapper. Both query parameters
     * are required.
     */
    @GET("/api/v1/promo/coupon/check")
    fun getCouponValidate(
        @Query("couponCode") couponCode: String,
        @Query("boxId") boxId: String,
    ): Deferred<CouponValidate>

    /**
     * A null cityId is left out of the query. Wrapping in Response lets callers check the status
     * instead of catching an exception.
     */
    @GET("/api/v1/promo/specialOffer")
    fun getSpecialOffers(
        @Query("cityId") cityId: String?,
    ): Deferred<Response<SpecialOffersData>>

    @GET("/api/v1/news")
    fun getBannerSpecialOffers(
        @Query("cityId") cityId: String?,
    ): Deferred<Response<BannerSpecialOffers>>

    /**
     * Unlike the other list calls, this one sorts ascending and asks for up to 500 reviews by
     * default.
     */
    @GET("/api/v1/car-wash/{tariffId}/review")
    fun getCarWashReviewAsync(
        @Path("tariffId") washId: String,
        @Query("offset") offset: Int = 0,
        @Query("limit") limit: Int = 500,
        @Query("sortName") sortName: String = "id",
        @Query("sortDirection") sortDirection: String = "ASC",
    ): Deferred<BaseResponse<CarWashReviewsResponse>>

    @GET("/api/v1/car-wash/{tariffId}/rating")
    fun getCarWashRatingAsync(
        @Path("tariffId") washId: String,
    ): Deferred<BaseResponse<WashRatingResponse>>

    @GET("/api/v1/account/{accountId}")
    fun getPaymentStoryAsync(
        @Path("accountId") accountId: String,
    ): Deferred<BaseResponse<PaymentStoryResponse>>

    @GET("/api/v1/payments/order/receipts")
    fun getCheckOfWashUrlPageAsync(
        @Query("purchaseId") purchaseId: String,
    ): Deferred<BaseResponse<String>>

    @PATCH("/api/v1/push/{pushId}/read")
    fun pushIdResponseAsync(
        @Path("pushId") pushId: String?,
    ): Deferred<BaseResponse<String>>

    /**
     * The installed version code is sent so the server can answer with version information for it.
     */
    @GET("/api/v1/app-version/")
    fun getApplicationVersionAsync(
        @Query("version") versionCode: Int,
    ): Deferred<BaseResponse<ApplicationVersionResponse>>

    /**
     * The path variable is named carId but is placed in the car-wash segment. protocolVersion
     * defaults to 1.
     */
    @GET("/api/v1/franchise/car-wash/{carId}/mobile-settings")
    fun getGooglePayMerchantAsync(
        @Path("carId") carId: String,
        @Query("protocolVersion") protocolVersion: Int = 1,
    ): Deferred<BaseResponse<GooglePayMerchantResponse>>

    @GET("/api/v1/account/{accountId}/friend-cash-back")
    fun getSumCashBackAsync(
        @Path("accountId") accountId: String,
    ): Deferred<BaseResponse<CashBackResponse>>

    @GET("/api/v1/quiz/")
    fun getPollIfExistAsync(): Deferred<BaseResponse<PollApiResponse>>

    @POST("/api/v1/quiz/{quizId}")
    fun savePollAsync(
        @Path("quizId") quizId: String,
        @Body model: PollAnswerApiRequest,
    ): Deferred<BaseResponse<String>>

    @GET("/api/v1/message")
    fun getUserMessageAsync(): Deferred<BaseResponse<UserMessageResponse>>

    @PUT("/api/v1/message/{messageId}")
    fun setMessageRead(
        @Path("messageId") messageId: String,
    ): Deferred<BaseResponse<String>>

    /**
     * Parsed directly into GETCityUserResponse, without a BaseResponse or Response wrapper. An
     * HTTP error therefore reaches the caller as an exception.
     */
    @GET("/api/v1/clientCity")
    fun getUserCity(
        @Query("lat") lat: Double,
        @Query("lon") lon: Double,
    ): Deferred<GETCityUserResponse>

    @GET("/api/v1/clientCity/all")
    fun getAllCity(): Deferred<Response<GETAllCityResponse>>

    @PATCH("/api/v1/clientCity")
    fun saveNewCurrentCity(
        @Body currentClientCityId: SaveNewCurrentCityRequest,
    ): Deferred<Response<PATHSaveCityResponse>>

    /**
     * Paging is by page size and page number here, not by offset and limit as in the other lists.
     */
    @GET("/api/v1/client/notificationHistory")
    fun getNotificationList(
        @Query("pageSize") pageSize: Int,
        @Query("currentPage") currentPage: Int,
    ): Deferred<HistoryNotificationModel>

    @POST("/api/v1/client/notificationHistory")
    fun markNotification(
        @Body ids: POSTHistoryMarkRequest,
    ): Deferred<BaseResponse<String>>
    /**
     * The list is wrapped in BaseResponse and parsed by Gson into RobotItemModel items.
     */
    @GET("/api/v1/box/{boxId}/price-program")
    fun getPricePrograms(
        @Path("boxId") boxId: String
    ): Deferred<BaseResponse<List<RobotItemModel>>>

    /**
     * The enum value fills the path segment through Retrofit's default string conversion, which
     * uses its toString().
     */
    @DELETE("/api/v1/client/social-network/{socialNetwork}")
    fun deleteSocialNetworkAsync(
        @Path("socialNetwork") socialNetworkType: SocialNetworkType
    ): Deferred<BaseResponse<String>>

    @POST("/api/v1/client/social-network")
    fun addSocialNetworkAsync(@Body socialNetworkRequest: AddSocialNetworkRequest): Deferred<BaseResponse<String>>

  }

  /**
   * Shared by all instances. DEVICE_TOKEN lives in preferences, so it also persists across
   * launches.
   */
  companion object {
    const val API_V1 = "/api/v1"

    const val STATUS_SUCCESS = "SUCCESS"
    const val STATUS_REFUND = "REFUND"
    const val STATUS_CANCEL = "CANCEL"

    const val INSTAGRAM_BASE_URL = "https://api.instagram.com"

    /** The setting `lejka.backend` (a system property) points every backend host at one server. */
    @JvmStatic
    fun backendUrl(default: String): String = System.getProperty("lejka.backend") ?: default

    /**
     * Has no backing field. Each get reads preferences and each set writes them, so every instance
     * and later launches see the same value.
     */
    var DEVICE_TOKEN: String?
      get() {
        // Returns the stored token, or the empty default when none has been saved.
        return PreferenceUtils.getPref().getString("KEY_DEVICE_TOKEN", "")
      }
      set(deviceToken) {
        // apply() writes in the background. A get right after this returns the new value from the
        // in-memory preferences.
        PreferenceUtils.edit().putString("KEY_DEVICE_TOKEN", deviceToken).apply()
      }

    /**
     * Builds a picture address on the main client API host, which is overridable through
     * lejka.backend.
     */
    @JvmStatic
    fun getPictureUrl(picId: String?): String? {
    // A null id returns null. Otherwise the id is appended after /pics/, so "abc" gives the base
    // host followed by /pics/abc.
    return if(picId != null) backendUrl("https://client-api.carwash.example") + "/pics/" + picId else picId }
  }
}
