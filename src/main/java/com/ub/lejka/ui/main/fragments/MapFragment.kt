/*
 * Runs the main map screen: a Yandex MapKit map with car wash markers, a bottom sheet with details
 * of the chosen wash, a banner carousel, a promo code field and a top sheet that asks the user to
 * confirm a city. The fragment is the passive view of MapPresenter. The presenter pushes data in
 * through the MapView callbacks here, and taps on buttons, list items, markers and the map go back
 * out as presenter calls. A marker tap calls presenter.washSelect. onWashSelected then fills the
 * sheet and animates the camera, and collapses the sheet only when that animation ends. Camera
 * moves, map taps and taps on anything other than a wash marker hide the sheet again. onCreateView
 * must build the views and MapManager before onStart starts the map and asks the presenter to load
 * data and location.
 */
package com.ub.lejka.ui.main.fragments

import android.Manifest
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.github.florent37.runtimepermission.PermissionResult
import com.github.florent37.runtimepermission.RuntimePermission
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.analytics.FirebaseAnalytics
import com.ub.lejka.R
import com.ub.lejka.di.services.api.ApiService
import com.ub.lejka.di.services.api.responses.account.SocialNetworkModel
import com.ub.lejka.di.services.api.responses.account.SocialNetworkResponse
import com.ub.lejka.di.services.api.responses.account.UserCurrentStatusModel
import com.ub.lejka.di.services.api.responses.account.UserResponse
import com.ub.lejka.u.WashInfoServicesAdapter
import com.ub.lejka.ui.base.activities.ActivityWithNavigation
import com.ub.lejka.ui.base.adapters.BaseAdapter
import com.ub.lejka.ui.base.extensions.FragmentNavigation
import com.ub.lejka.ui.base.fragments.BaseFragment
import com.ub.lejka.ui.base.views.IBottomNavVisable
import com.ub.lejka.ui.bills.activities.BillsActivity
import com.ub.lejka.ui.carlist.activities.CarListActivity
import com.ub.lejka.ui.choosecity.activities.choosecityactivity.ChooseCityActivity
import com.ub.lejka.ui.comments.activities.WashCommentsActivity
import com.ub.lejka.ui.coupon.activities.BannerDescriptionActivity
import com.ub.lejka.ui.coupon.activities.CouponsActivity
import com.ub.lejka.ui.fortune.activities.FortuneWheelActivity
import com.ub.lejka.ui.information.activities.InformationActivity
import com.ub.lejka.ui.invitefriend.activity.InviteFriendActivity
import com.ub.lejka.ui.main.activities.MainActivity
import com.ub.lejka.ui.main.adapters.BannerInfoAdapter
import com.ub.lejka.ui.main.adapters.WashInfoRVAdapter
import com.ub.lejka.ui.main.dialogs.AddCouponDialogNegative
import com.ub.lejka.ui.main.dialogs.AddCouponDialogPositive
import com.ub.lejka.ui.main.dialogs.FirstOfferBottomSheetDialog
import com.ub.lejka.ui.main.dialogs.FriendDialog
import com.ub.lejka.ui.main.dialogs.StartTraditionalAlertDialog
import com.ub.lejka.ui.main.dialogs.UserInfoBottomSheetDialog
import com.ub.lejka.ui.main.models.CarWashViewModel
import com.ub.lejka.ui.main.models.WashItemViewModel
import com.ub.lejka.ui.main.presenters.MapPresenter
import com.ub.lejka.ui.main.views.MapView
import com.ub.lejka.ui.notification.activities.NotificationActivity
import com.ub.lejka.ui.profile.activities.ProfileActivity
import com.ub.lejka.ui.promocode.activities.PromocodeActivity
import com.ub.lejka.ui.rate.activities.RateActivity
import com.ub.lejka.ui.selectcarwash.dialogs.SelectCarWashDialogFragment
import com.ub.lejka.ui.story.list.activities.StoryActivity
import com.ub.lejka.ui.superleyka.activity.SuperLeykaActivity
import com.ub.lejka.ui.traditional_car_wash.activities.TraditionalWashActivity
import com.ub.lejka.ui.videostream.activities.VideoStreamWebActivity
import com.ub.lejka.utils.Utils
import com.ub.lejka.utils.customview.CenterZoomLayoutManager
import com.ub.lejka.utils.customview.ImageBadge.ImageBadgeView
import com.ub.lejka.utils.customview.RadiusRoundImage
import com.ub.lejka.utils.customview.topsheet.TopSheetBehavior
import com.ub.lejka.utils.extensions.builder
import com.ub.lejka.utils.extensions.softHide
import com.ub.lejka.utils.extensions.softShow
import com.ub.lejka.utils.map.MapManager
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.logo.Alignment
import com.yandex.mapkit.logo.HorizontalAlignment
import com.yandex.mapkit.logo.VerticalAlignment
import com.yandex.mapkit.map.CameraListener
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.CameraUpdateReason
import com.yandex.mapkit.map.InputListener
import com.yandex.mapkit.map.Map
import com.yandex.mapkit.map.MapObject
import com.yandex.mapkit.map.MapObjectTapListener
import com.yandex.mapkit.map.PlacemarkMapObject

import java.util.ArrayList

import moxy.presenter.InjectPresenter

/**
 * The fragment is its own listener for view clicks, adapter item clicks, map object taps, map
 * input, camera changes and wash picks from the list dialog. All of these are registered as `this`
 * in the methods below.
 */
class MapFragment : BaseFragment(), MapView, View.OnClickListener, FragmentNavigation,
    BaseAdapter.OnItemClickListener, MapObjectTapListener, InputListener, CameraListener,
    SelectCarWashDialogFragment.OnCarWashListListener {
    companion object {
        const val TAG = "MapFragment"

        const val REQUEST_RESOLUTION_GPS_ENABLE = 339
    }

    /**
     * Moxy fills this field when the fragment is created. onCreateView and every callback below
     * read it without a null check, so none of them may run before injection.
     */
    @InjectPresenter
    lateinit var presenter: MapPresenter

    /**
     * The four action icons of the wash menu inside the bottom sheet. They are assigned in
     * onCreateView and send their clicks to onClick; reading them before the view is built throws,
     * because they are lateinit.
     */
    lateinit var bottomBrowser: ImageView
    lateinit var bottomCall: ImageView
    lateinit var bottomLive: ImageView
    lateinit var bottomNavigation: ImageView

    private val osagoUrl: String = "https://partner-site.example/"

    /**
     * Created on the first wash selection and attached to the services list. Later selections only
     * swap its data, so the RecyclerView keeps the same adapter.
     */
    private var adapterWashInfo: WashInfoServicesAdapter? = null

    private var adapter: WashInfoRVAdapter? = null
    private var traditionalCarWashDialog: StartTraditionalAlertDialog = StartTraditionalAlertDialog()

    /**
     * Created in onCreateView. Every use goes through ?., so a presenter callback that arrives
     * before the view exists does nothing to the map.
     */
    private var mapManager: MapManager? = null
    /**
     * Assigned in onCreateView. onStart and onStop pass lifecycle events on to it, and the map
     * only draws between those two calls.
     */
    private lateinit var mapView: com.yandex.mapkit.mapview.MapView
    private var mapFragment: SupportMapFragment? = null
    /**
     * Drives the wash detail sheet. Each state change runs bottomSheetCallback, so setting HIDDEN
     * or COLLAPSED anywhere in this class also toggles the floating buttons and the navigation
     * bar.
     */
    var bottomSheet: BottomSheetBehavior<RelativeLayout>? = null
    /**
     * Stays null until onShowSubmitLocation first runs. Until then onHideSubmitLocation has
     * nothing to act on.
     */
    private var topSheet: TopSheetBehavior<FrameLayout>? = null
    private var carWashListDialogBottomSheet: SelectCarWashDialogFragment? = null
    /**
     * Kept between calls so that openUserInfo and onShowFriendInviteOffer reuse one dialog
     * instance, and can check isAdded before showing it again.
     */
    private var userInfoBottomSheet: UserInfoBottomSheetDialog? = null
    private var friendInviteDialog: FriendDialog? = null
    private lateinit var ivCarListBtn: ImageButton
    /**
     * Held on the fragment, not on its view. When the view is rebuilt, the null check in
     * onCreateView keeps the first-offer sheet from being shown again by the same fragment
     * instance.
     */
    private var firstOfferBottomSheet: FirstOfferBottomSheetDialog? = null

    // Collapsed sheet shows the wash menu and hides the floating controls, hidden sheet does the opposite
    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        // Only the COLLAPSED and HIDDEN states change anything. Dragging, settling and expanded
        // states leave the controls as the last of those two states set them.
        override fun onStateChanged(sheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                (activity as IBottomNavVisable).showNavBar(false)
                requireView().findViewById<LinearLayout>(R.id.bottom_car_wash_menu).softShow()
                requireView().findViewById<FloatingActionButton>(R.id.fab_free_wash).softHide()
                requireView().findViewById<ImageBadgeView>(R.id.specialOffersBadge).softHide()
                requireView().findViewById<TextView>(R.id.specialOffersBadge_text).softHide()
                requireView().findViewById<TextView>(R.id.fab_free_wash_description).softHide()
            } else if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                // The wash menu is made INVISIBLE directly instead of being faded out, so it keeps
                // its place in the layout while the floating controls fade back in.
                requireView().findViewById<LinearLayout>(R.id.bottom_car_wash_menu).visibility = View.INVISIBLE
                (activity as IBottomNavVisable).showNavBar(true)
                requireView().findViewById<FloatingActionButton>(R.id.fab_free_wash).softShow()
                requireView().findViewById<ImageBadgeView>(R.id.specialOffersBadge).softShow()
                requireView().findViewById<TextView>(R.id.specialOffersBadge_text).softShow()
                requireView().findViewById<TextView>(R.id.fab_free_wash_description).softShow()
            }
        }

        override fun onSlide(sheet: View, slideOffset: Float) {
        }
    }

    /**
     * MapKitFactory.initialize runs here, before onCreateView inflates the MapKit view, because
     * the map cannot be used without it. The static carWashHandler lets the activity open the wash
     * list dialog in a FragmentManager of its own choosing. The handler holds a reference to this
     * fragment, and the last fragment created replaces any earlier handler.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MapKitFactory.initialize(context)
        ActivityWithNavigation.carWashHandler = { fm: FragmentManager -> openCarWashListDialog(fm) }
    }

    /**
     * Builds the view: it may show the first-offer sheet, sets up the hidden wash sheet, connects
     * click listeners, and creates MapManager around the map view. The map listeners point back at
     * this fragment.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.fragment_map, container, false)
        mapView = root.findViewById(R.id.map)
        var firstUserEntry: Boolean = presenter.isFirstUserEntry()

        // The sheet is shown only on the user's first entry, and only if this fragment instance
        // has not already created it.
        if (firstUserEntry && firstOfferBottomSheet == null){
            firstOfferBottomSheet = FirstOfferBottomSheetDialog()
            firstOfferBottomSheet?.setMainListener(this)
            firstOfferBottomSheet?.show(childFragmentManager, null)
        }

        presenter.changeChipsParents()
        // The sheet starts hidden so the map is unobstructed until a wash is picked. The state is
        // set before the callback is registered, so this first hide does not run the HIDDEN branch
        // of bottomSheetCallback.
        bottomSheet = BottomSheetBehavior.from(root.findViewById<RelativeLayout>(R.id.washInfoBottomSheet))
        bottomSheet?.state = BottomSheetBehavior.STATE_HIDDEN
        // With skipCollapsed false, dragging the sheet down stops at the collapsed state instead
        // of going straight to hidden.
        bottomSheet?.skipCollapsed = false
        bottomSheet?.setBottomSheetCallback(bottomSheetCallback)
        ivCarListBtn = root.findViewById(R.id.btn_car_wash_list)
        ivCarListBtn.setOnClickListener(this)
        // Each of these ids is handled by the `when` in onClick(View?). A new button needs both a
        // listener here and a branch there.
        root.findViewById<View>(R.id.fab_free_wash).setOnClickListener(this)
        root.findViewById<View>(R.id.btn_user_location).setOnClickListener(this)
        root.findViewById<View>(R.id.iv_account_navigation).setOnClickListener(this)
        root.findViewById<View>(R.id.ll_wallet_navigation).setOnClickListener(this)
        root.findViewById<View>(R.id.fab_fortune_game).setOnClickListener(this)
        root.findViewById<View>(R.id.specialOffersBadge).setOnClickListener(this)
        root.findViewById<View>(R.id.choose_submit_yes).setOnClickListener(this)
        root.findViewById<View>(R.id.choose_submit_no).setOnClickListener(this)
        root.findViewById<View>(R.id.add_coupon_btn).setOnClickListener(this)
        root.findViewById<View>(R.id.btn_start_washing).setOnClickListener(this)
        root.findViewById<View>(R.id.back_button).setOnClickListener(this)

        // The frame and the promo field react only to guest users: they show the auth prompt and
        // remove focus and cursor so the field does not look editable. For signed-in users these
        // handlers do nothing.
        root.findViewById<RelativeLayout>(R.id.map_fragment_coupon_frame).setOnClickListener {
            if (presenter.coreServices.userService.isGuestToken){
                showAuthDialog()
                root?.findViewById<TextInputEditText>(R.id.setup_amount_promocode)?.clearFocus()
                root?.findViewById<TextInputEditText>(R.id.setup_amount_promocode)?.isCursorVisible = false
            }
        }
        root?.findViewById<TextInputEditText>(R.id.setup_amount_promocode)?.setOnClickListener {
            if (presenter.coreServices.userService.isGuestToken){
                showAuthDialog()
                root?.findViewById<TextInputEditText>(R.id.setup_amount_promocode)?.clearFocus()
                root?.findViewById<TextInputEditText>(R.id.setup_amount_promocode)?.isCursorVisible = false
            }
        }
        // setOnClickListener replaces the listener set a few lines above: guests get the auth
        // dialog, everyone else the coupon branch of onClick.
        root?.findViewById<TextView>(R.id.add_coupon_btn)?.setOnClickListener {
            if (presenter.coreServices.userService.isGuestToken){
                showAuthDialog()
                root?.findViewById<TextInputEditText>(R.id.setup_amount_promocode)?.clearFocus()
                root?.findViewById<TextInputEditText>(R.id.setup_amount_promocode)?.isCursorVisible = false
            } else onClick(it)
        }

        // The three menu icons below are looked up through clMapRoot and the wash menu, so the
        // search is limited to that subtree. The navigation icon is looked up from the root.
        bottomNavigation = root.findViewById(R.id.bottom_car_wash_menu_navigation)
        bottomCall = root.findViewById<ConstraintLayout>(R.id.clMapRoot)
                .findViewById<LinearLayout>(R.id.bottom_car_wash_menu)
                .findViewById(R.id.bottom_car_wash_menu_call)
        bottomLive = root.findViewById<ConstraintLayout>(R.id.clMapRoot)
                .findViewById<LinearLayout>(R.id.bottom_car_wash_menu)
                .findViewById(R.id.bottom_car_wash_menu_live)
        bottomBrowser = root.findViewById<ConstraintLayout>(R.id.clMapRoot)
                .findViewById<LinearLayout>(R.id.bottom_car_wash_menu)
                .findViewById(R.id.bottom_car_wash_menu_browser);
        bottomNavigation.setOnClickListener(this)
        bottomCall.setOnClickListener(this)
        bottomLive.setOnClickListener(this)
        bottomBrowser.setOnClickListener(this)

        // `as?` gives null instead of throwing when the view found under this id is not a
        // SupportMapFragment.
        mapFragment = childFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment
        // MapManager wraps the MapKit view. Registering this fragment for camera and input events
        // is what lets map gestures hide the sheet and the keyboard.
        mapManager = MapManager(requireContext(), mapView)
        mapManager?.setOnCameraListener(this)
        mapManager?.setOnInputListener(this)
        // Moves the MapKit logo to the bottom-left corner of the map.
        mapView.map.logo.setAlignment(Alignment(HorizontalAlignment.LEFT, VerticalAlignment.BOTTOM))
        return root
    }

    /**
     * Both the view and MapKitFactory must be started for the map to render. The presenter work
     * runs on every start, so coming back from another activity reloads map data, the promo field
     * state and the location.
     */
    override fun onStart() {
        super.onStart()
        mapView.onStart()
        MapKitFactory.getInstance().onStart()
        presenter.checkForDisablePromoEdt()
        presenter.loadMapInfo()
        // getSystemService can return null; the cast to LocationManager would then throw.
        presenter.getLocation(requireContext(), ContextCompat.getSystemService(requireContext(), LocationManager::class.java) as LocationManager)
    }

    /**
     * Stops the map view and MapKitFactory, matching onStart.
     */
    override fun onStop() {
        super.onStop()
        mapView.onStop()
        MapKitFactory.getInstance().onStop()
    }

    /**
     * Copies the current user into a UserResponse, or returns null when there is no user. Missing
     * status or social network entries still produce their nested models, filled with nulls,
     * because each field is read through ?.
     */
    fun saveUserInfo(): UserResponse? {
        val user = presenter.coreServices.userService.user
        var userResponse: UserResponse? = null
        if (user != null) {
            userResponse = UserResponse(
                    user.pictureUrl,
                    user.lastName,
                    user.firstName,
                    UserCurrentStatusModel(
                            user.status?.currentId,
                            user.status?.currentPicId,
                            user.status?.currentName,
                            user.status?.currentMinWashCount,
                            user.status?.currentMaxWashCount,
                            user.status?.currentWashCount
                    ),
                    user.email,
                    user.phoneNumber,
                    user.formattedPhone,
                    SocialNetworkResponse(
                            SocialNetworkModel(user.vkontakte?.pageId, user.vkontakte?.email),
                            SocialNetworkModel(user.facebook?.pageId, user.facebook?.email),
                            SocialNetworkModel(user.odnoklasniki?.pageId, user.odnoklasniki?.email),
                            SocialNetworkModel(user.instagram?.pageId, user.instagram?.email)
                    ),
                    user.withActiveTariff,
                    user.invitationCode,
                    user.invitationText
            )
        }
        return userResponse
    }

    override fun scrollBanners() {
        // Scrolls the banners 100 pixels to the right with animation. The value is in raw pixels,
        // not dp.
        view?.findViewById<RecyclerView>(R.id.map_fragment_banner_frame)?.smoothScrollBy(100, 0)
    }

    override fun removeBannersPadding() {
        // Sets 32 px padding on the left and right and none at the top and bottom, in raw pixels.
        view?.findViewById<RecyclerView>(R.id.map_fragment_banner_frame)?.setPadding(32, 0, 32, 0)
    }

    /**
     * Confirming the prompt logs the user out through the presenter; cancelling does nothing.
     * Guest-only actions across this class use this prompt instead of running.
     */
    override fun showAuthDialog() {
        (activity as ActivityWithNavigation).onShowOptionAuthDialog(
                getString(R.string.accept_auth_title_alter_dialog),
                getString(R.string.accept_auth_message_alter_dialog),
                {
                    presenter.logout()
                },
                {
                }
        )
    }

    /**
     * Makes the promo field and the add button unfocusable, and shows the back_btn container.
     */
    override fun disablePromoEdt() {
        view?.findViewById<TextInputEditText>(R.id.setup_amount_promocode)?.setFocusable(false)
        view?.findViewById<TextView>(R.id.add_coupon_btn)?.setFocusable(false)
        view?.findViewById<LinearLayout>(R.id.back_btn)?.visibility = View.VISIBLE
    }

    /**
     * Redraws every wash marker. Old markers are deleted first, then one marker is added per wash,
     * in list order. A missing rating or free box count is drawn as 0. Each marker stores its list
     * index in userData and sends taps to onMapObjectTap. The toast and the list button are
     * handled before the view check, so they still run when the view is gone.
     */
    override fun onLoadedCarWashes(washesList: List<CarWashViewModel>) {
        (baseActivity as? MainActivity)?.showToastIfHas()
        if (ivCarListBtn.visibility != View.VISIBLE) {
            ivCarListBtn.softShow()
        }
        view ?: return
        mapManager?.deleteWashMarkers()
        washesList.forEachIndexed { index, it ->
            val coordinates = LatLng(it.coordinates[0], it.coordinates[1])
            val marker = mapManager?.addWashMarker(
                    coordinates,
                    it.avrRatingValue ?: 0f,
                    it.freeBoxesCount ?: 0,
                    index
            )

            marker?.userData = index
            marker?.addTapListener(this)
        }
    }

    override fun onLoadedUserBill(amount: String) {
        val currentBill = view?.findViewById<TextView>(R.id.tv_wallet)
        // Puts the amount into the common cost string resource for the wallet label.
        currentBill?.text = Utils.getString(R.string.common_cost_str, amount)
    }

    override fun changeMapPosition(latLng: LatLng) {
        // Moves the camera to the position without placing a marker there.
        mapManager?.moveCameraWithoutMarker(latLng)
    }

    /**
     * Shows the banner strip with a horizontal CenterZoomLayoutManager and snaps flings to the
     * nearest item. The method can run more than once on the same RecyclerView.
     */
    override fun installBannerAdapter(adapter: BannerInfoAdapter, image: ArrayList<String>) {
        var isUserScrolled = false

        view?.findViewById<RecyclerView>(R.id.map_fragment_banner_frame)?.setVisibility(View.VISIBLE)
        view?.findViewById<RecyclerView>(R.id.map_fragment_banner_frame)?.adapter = adapter

        val linearLayout = CenterZoomLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        view?.findViewById<RecyclerView>(R.id.map_fragment_banner_frame)?.layoutManager = linearLayout

        view?.findViewById<RecyclerView>(R.id.map_fragment_banner_frame)?.setOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    isUserScrolled = true
                }
            }
        })

        val pagerSnapHelper = LinearSnapHelper()

        // SnapHelper.attachToRecyclerView throws IllegalStateException when the RecyclerView
        // already has an OnFlingListener. Clearing it here lets a repeated call attach a new snap
        // helper.
        view?.findViewById<RecyclerView>(R.id.map_fragment_banner_frame)?.onFlingListener = null

        pagerSnapHelper.attachToRecyclerView(view?.findViewById<RecyclerView>(R.id.map_fragment_banner_frame))
    }

    override fun runShowBannerDescriptionActivity() {
        startActivity(Intent(context, BannerDescriptionActivity::class.java))
    }

    /**
     * Removes all margins from coord_layout_root_list. Any exception is swallowed silently,
     * including a missing view or layout params that are not ConstraintLayout.LayoutParams.
     */
    override fun changeSizeMapTopAsBottomBanner() {
        try { val params = requireView().findViewById<CoordinatorLayout>(R.id.coord_layout_root_list)
                .layoutParams as ConstraintLayout.LayoutParams
        params.setMargins(0, 0, 0, 0)
        requireView().findViewById<CoordinatorLayout>(R.id.coord_layout_root_list)
                .layoutParams = params }
        catch (e: Exception)
        {
        }

    }

    /**
     * A null or empty label shows the default unlimited-wash text. Any other label is parsed as
     * HTML and may wrap across lines. The default branch does not change isSingleLine, so an
     * earlier HTML label leaves the view multi-line.
     */
    override fun setRemoteLabelInviteFriend(label: String?) {
        if (label.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.fab_free_wash_description).text =
                getString(R.string.map_fragment_unlimited_wash)
        }
        else {
            requireView().findViewById<TextView>(R.id.fab_free_wash_description).isSingleLine = false
            // Html.fromHtml with a flags argument exists only from API 24 (N); older devices use
            // the one-argument form.
            requireView().findViewById<TextView>(R.id.fab_free_wash_description).text = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                Html.fromHtml(label)
            } else {
                Html.fromHtml(label, Html.FROM_HTML_MODE_LEGACY)
            }
        }
    }

    /**
     * An empty number throws on purpose, so it takes the same error path as a failed
     * startActivity. ACTION_DIAL only opens the dialer with the number filled in; it does not
     * place the call.
     */
    override fun onOpenCallPhone(number: String) {
        try {
            if (number.isEmpty())
            {
                throw Exception()
            }
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:$number")
            startActivity(intent)
        } catch (e: Exception) {
            // The error goes through onShowUserMessage, so dismissing it also calls
            // presenter.setMessageRead with the first argument.
            onShowUserMessage("Ошибка", "Номер не найден")
        }
    }

    /**
     * Any failure, including ActivityNotFoundException when no app can open the URL, shows a fixed
     * error message.
     */
    override fun onOpenBrowser(url: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception)
        {
            onShowUserMessage("Ошибка", "Сайт не найден")
        }
    }

    override fun showNotificationAvailableSpecialOffers(count: Int
    ) {
        // Gives the special-offers badge an oval background and shows the count on it.
        requireView().findViewById<ImageBadgeView>(R.id.specialOffersBadge)
                .setBadgeBackground(resources.getDrawable(R.drawable.background_oval))
        requireView().findViewById<ImageBadgeView>(R.id.specialOffersBadge).setBadgeValue(count)
    }

    /**
     * Wash markers hide the sheet and start a selection. The user's own marker recenters the
     * camera on itself. Any other object only hides the sheet. Returning true marks the tap as
     * handled; false leaves it unhandled for the map. Example: a tap on a wash placemark gives
     * HIDDEN, washSelect, then true.
     */
    override fun onMapObjectTap(mapObject: MapObject, point: Point): Boolean {
        hideKeyboard()
        if (mapObject != mapManager?.userMarker && mapObject is PlacemarkMapObject) {
            bottomSheet?.state = BottomSheetBehavior.STATE_HIDDEN
            presenter.washSelect(mapObject)
            return true
        } else if (mapObject == mapManager?.userMarker && mapObject is PlacemarkMapObject) {
            val it = mapManager
            it?.moveCameraToMarker(it.userMarker, true)
            return true
        } else {
            bottomSheet?.state = BottomSheetBehavior.STATE_HIDDEN
        }
        return false
    }

    /**
     * Shows the message with false as the second argument. When the dialog is dismissed, the
     * callback marks the message with this id as read.
     */
    override fun onShowUserMessage(messageId: String, message: String) {
        onShowAlertDialog(
                message,
                false
        ) {
            presenter.setMessageRead(
                    messageId
            )
        }
    }

    override fun diming(isDim: Boolean) {

    }

    override fun hideDimmingDialog() {
    }

    override fun switchChips(isClick: Boolean) {
    }

    /**
     * Errors while creating or showing the dialog go through the shared error builder and appear
     * as an alert. DialogFragment.show can throw IllegalStateException once the fragment's state
     * has been saved.
     */
    override fun openAddCouponPositiveDialog() {
        try {
            val dialog = AddCouponDialogPositive()
            dialog.setMainListener(this)
            dialog.show(childFragmentManager, null)
        } catch (e: Throwable) {
            e.builder(this)
                .handle { error: String -> onShowAlertDialog(error) }
                .handleError()
        }
    }

    /**
     * Same flow as openAddCouponPositiveDialog, but the dialog gets the presenter's message.
     */
    override fun openAddCouponNegativeDialog(message: String?) {
        val dialog: AddCouponDialogNegative
        try {
            dialog = AddCouponDialogNegative.getInstance(message)
            dialog.setMainListener(this)
            dialog.show(childFragmentManager, null)
        } catch (e: Throwable) {
            e.builder(this)
                .handle { error: String -> onShowAlertDialog(error) }
                .handleError()
        }
    }

    /**
     * The position counts within the filtered list. The presenter turns it into an index in the
     * full list, and that index picks the marker. getOrNull means a null index, or one past the
     * end of the marker list, does nothing.
     */
    override fun onCarWashFromListSelected(position: Int, context: Context) {
        val carWashIndex: Int? = presenter.findCarWashByFilteredPosition(position)
        val marker = carWashIndex
            ?.let { mapManager?.carWashMarkers?.getOrNull(it) }
        if (marker != null) {
            presenter.washSelect(marker)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onWashSelected(washResponse: CarWashViewModel, carWashListInfo: List<WashItemViewModel>, placemarkMapObject: PlacemarkMapObject) {
        // DiskCacheStrategy.DATA keeps the downloaded source image on disk, not the resized
        // result.
        Glide.with(requireView().findViewById<RadiusRoundImage>(R.id.bottom_sheet_car_wash_image))
            .load(ApiService.getPictureUrl(washResponse.photoId))
            .diskCacheStrategy(DiskCacheStrategy.DATA).into(requireView().findViewById<RadiusRoundImage>(R.id.bottom_sheet_car_wash_image));
        // The empty listener makes the image container clickable, so taps on it are consumed
        // there.
        requireView().findViewById<ConstraintLayout>(R.id.bottom_sheet_car_wash_image_container)
            .setOnClickListener { }

        requireView().findViewById<TextView>(R.id.bottom_sheet_car_wash_title).text = washResponse.name
        requireView().findViewById<TextView>(R.id.bottom_sheet_car_wash_description).text = washResponse.address

        val ratingHtml = getString(R.string.map_fragment_car_wash_info_reviews)

        requireView().findViewById<TextView>(R.id.bottom_sheet_car_wash_rating).setText(Html.fromHtml(ratingHtml))

        // A rating of 0 or null hides the gold star and clears the text. Any other value shows the
        // number and clips the gold star strip to match it.
        if (washResponse.avrRatingValue == 0f) {
            requireView().findViewById<ImageView>(R.id.bottom_sheet_car_wash_star_gold).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.bottom_sheet_car_wash_rating).text = ""
        }else if (washResponse.avrRatingValue == null) {
            requireView().findViewById<ImageView>(R.id.bottom_sheet_car_wash_star_gold).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.bottom_sheet_car_wash_rating).text = ""
        } else {
            requireView().findViewById<TextView>(R.id.bottom_sheet_car_wash_rating).text = washResponse.avrRatingValue?.toString()

            requireView().findViewById<ImageView>(R.id.bottom_sheet_car_wash_star_gold).visibility = View.VISIBLE
            val rating: Float = washResponse.avrRatingValue!!
            // The gold strip's width comes from the gray strip's current width. Before layout that
            // width is 0, and the gold strip then becomes 0 wide.
            val ratingWidth = requireView().findViewById<ImageView>(R.id.bottom_sheet_car_wash_star_gray).getWidth();
            // Integer division runs before toFloat. Example: a width of 240 gives starWidth 40 and
            // padding 10. A rating of 3.5 then gives 40*3 + 10*3 + 40*0.5 = 170 px.
            val starWidth: Float = (ratingWidth / 6).toFloat()
            val padding: Float = (ratingWidth / 24).toFloat()

            // Gold stars are clipped to the rating: whole stars with their gaps plus a fraction of the next one
            val goldStarWidth = (starWidth * rating.toInt() + padding * rating.toInt() + starWidth * (rating % 1));
            val layoutParams = requireView().findViewById<ImageView>(R.id.bottom_sheet_car_wash_star_gold).layoutParams
            layoutParams.width = goldStarWidth.toInt();
            requireView().findViewById<ImageView>(R.id.bottom_sheet_car_wash_star_gold).layoutParams = layoutParams;
        }

        requireView().findViewById<RelativeLayout>(R.id.rating_relative)
            .setOnClickListener {

                // washResponse.id!! throws if the wash has no id.
                startActivity(WashCommentsActivity.newInstance(requireContext(), washResponse.id!!))
            }

        // The prefix resource, a space, then the business hours, or the empty-hours resource when
        // there are none.
        requireView().findViewById<TextView>(R.id.bottom_sheet_car_wash_work_time).text =
            (getString(R.string.map_fragment_car_wash_business_hours_start)
                    + ' '
                    + (washResponse.promoInfo?.businessHours
                ?: getString(R.string.map_fragment_car_wash_business_hours_empty)))

        requireView().findViewById<TextView>(R.id.bottom_sheet_car_wash_phone).text =
            washResponse.promoInfo?.phoneNumber ?: ""
        requireView().findViewById<TextView>(R.id.bottom_sheet_car_wash_middle_price).text =
            washResponse.promoInfo?.averageBill ?: ""

        // The first selection creates and attaches the services adapter; later selections only
        // replace its data. Missing services give an empty list.
        if (adapterWashInfo == null) {
            adapterWashInfo = WashInfoServicesAdapter()
            adapterWashInfo!!.setNewData(
                washResponse.promoInfo?.services
                    ?: emptyList()
            )
            adapter?.setItemClickListener(this)

            requireView().findViewById<RecyclerView>(R.id.bottom_sheet_car_wash_list_services)
                .adapter = adapterWashInfo
        } else {
            adapterWashInfo?.setNewData(
                washResponse.promoInfo?.services
                    ?: emptyList()
            )
        }

        mapManager?.animateCameraToWash(
            placemarkMapObject,
            {
                bottomSheet?.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        ) {
            bottomSheet?.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    /**
     * Tapping or long-pressing the map closes the wash sheet and the keyboard.
     */
    override fun onMapTap(p0: Map, p1: Point) {
        hideKeyboard()
        bottomSheet?.state = BottomSheetBehavior.STATE_HIDDEN
    }

    override fun onMapLongTap(p0: Map, p1: Point) {
        hideKeyboard()
        bottomSheet?.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * This runs on every camera position change, whether from a gesture or from code such as
     * animateCameraToWash. The sheet therefore stays hidden while the camera moves, and
     * onWashSelected collapses it only from the animation's completion callback.
     */
    override fun onCameraPositionChanged(
        p0: Map,
        p1: CameraPosition,
        p2: CameraUpdateReason,
        p3: Boolean
    ) {
        bottomSheet?.state = BottomSheetBehavior.STATE_HIDDEN
        hideKeyboard()
    }

    /**
     * Failures, such as a fragment with no context, are logged at debug level and ignored.
     */
    fun hideKeyboard(){
        try {
            Utils.hideSoftKeyboard(requireContext())
        }catch (e: Exception){
            Log.d("TAG", e.stackTrace.toString())
        }
    }

    override fun onOpenUserProfileActivity() {
        startActivity(Intent(requireContext(), ProfileActivity::class.java))
    }

    override fun onOpenCarListActivity() {
        startActivity(Intent(requireContext(), CarListActivity::class.java))
    }

    override fun onOpenUserBillsActivity() {
        startActivity(BillsActivity.newInstance(requireContext()))
    }

    override fun onOpenInfoActivity() {
        startActivity(InformationActivity.newInstance(requireContext()))
    }

    override fun onOpenGiftsActivity() {
    }

    /**
     * Guests get the auth prompt instead of the coupons screen.
     */
    override fun onOpenCoupon() {
        if (presenter.coreServices.userService.isGuestToken) showAuthDialog()
        else startActivity(CouponsActivity.newInstance(requireContext()))
    }

    override fun onOpenSupportActivity() {
    }

    override fun onOpenSelectCity() {
        startActivity(ChooseCityActivity.newInstance(requireContext(), true))
    }

    /**
     * Errors starting the activity go through the shared error builder and appear as an alert.
     */
    override fun onOpenPromocodeSystem() {
        try {
            startActivity(PromocodeActivity.newInstance(requireContext()))
        } catch (e: Throwable) {
            e.builder(this)
                .handle { error: String -> onShowAlertDialog(error) }
                .handleError()
        }
    }

    /**
     * Shares the presenter's invitation text. When that is null, it fills the share resource with
     * the invitation code. onShowFriendInviteActivity and the FriendDialog action use the same
     * rule.
     */
    override fun onOpenInviteFriend() {
        val promoCode: String? = presenter.userInvitationCode
        val friendsLang: String? = presenter.userInvitationText ?: String
            .format(getString(R.string.invite_friend_share_message_text, presenter.userInvitationCode))
        startActivity(InviteFriendActivity.newInstance(requireContext(), promoCode, friendsLang))
    }

    /**
     * The dialog is built once, with the first name and gift label from the first call; later
     * giftLabel values are not applied to it. The greeting is refreshed on every call. The isAdded
     * check stops a second show of an instance that is already added, which would throw.
     */
    override fun openUserInfo(giftLabel: String?) {
        if (userInfoBottomSheet == null) {
            val firstName = presenter.user?.firstName
            userInfoBottomSheet = UserInfoBottomSheetDialog.getInstance(firstName, giftLabel)
            userInfoBottomSheet?.setMainListener(this)
        }
        if (userInfoBottomSheet != null && !userInfoBottomSheet!!.isAdded) {
            userInfoBottomSheet?.setGrettingText(presenter.user?.firstName)
            userInfoBottomSheet?.show(childFragmentManager, "UserInfoBottomSheetDialog")
        }
    }

    override fun changeChipsParents() {
    }

    override fun showOrHideCityAndChips(showChips: Boolean) {
    }

    override fun showSelectedCity(cityName: String) {
    }

    override fun onShowStoryActivity() {
        startActivity(StoryActivity.newInstance(requireContext()))
    }

    override fun onShowFriendInviteActivity() {
        val promoCode: String? = presenter.userInvitationCode
        val friendsLang: String? = presenter.userInvitationText ?: String
            .format(getString(R.string.invite_friend_share_message_text, presenter.userInvitationCode))
        startActivity(InviteFriendActivity.newInstance(requireContext(), promoCode, friendsLang))
    }

    override fun onOpenSuperLeyka() {
        startActivity(SuperLeykaActivity.newInstance(requireContext()))
    }

    override fun onOpenNotificationActivity() {
        startActivity(NotificationActivity.newInstance(requireContext()))
    }

    override fun onShowCarWashList() {
        openCarWashListDialog()
    }

    /**
     * overridePendingTransition comes right after startActivity so the custom animation applies to
     * that transition. The cast throws ClassCastException if the context is not MainActivity.
     */
    override fun onOpenTraditionalWashActivity() {
        startActivity(Intent(requireContext(), TraditionalWashActivity::class.java))
        (requireContext() as MainActivity).overridePendingTransition(
            R.anim.bottom_sheet_in,
            R.anim.sheet_stay_out
        )
    }

    /**
     * Guests get the auth prompt. Others have the activity open the QR scanner.
     */
    override fun onOpenQrCodeScannerActivity() {
        if (presenter.coreServices.userService.isGuestToken) {
            showAuthDialog()
        } else {
            (activity as ActivityWithNavigation).openQrCodeScannerActivity()
        }
    }

    /**
     * Updates the user's marker and moves the camera only when moveCamera is true. The position
     * listener is registered again on every update.
     */
    override fun onUserLocationUpdated(position: LatLng, moveCamera: Boolean) {
        mapManager?.setUserPosition(position, moveCamera)
        mapManager?.setOnUserPositionListener(this)
    }

    /**
     * Runs a 300 ms animator on the banner strip. Any exception, such as a missing view after the
     * view is destroyed, is ignored.
     */
    override fun changeBannerSize(size: Int) {
        try {
            val anim = ValueAnimator.ofInt(requireView().findViewById<RecyclerView>(R.id.map_fragment_banner_frame).measuredHeight, -requireView().findViewById<RecyclerView>(R.id.map_fragment_banner_frame).measuredHeight)
            anim.addUpdateListener {
                requireView().findViewById<RecyclerView>(R.id.map_fragment_banner_frame).layoutParams.height = size
            }
            anim.duration = 300
            anim.start()
        }
        catch (e: Exception) {
        }
    }

    override fun addBannersPadding() {
    }

    override fun installObserver() {
        // Passes this fragment to the presenter as its observer.
        presenter.setObserver(this)
    }

    override fun sendLogEvent(key: String, bundle: Bundle) {
        // Sends the event and its parameters to Firebase Analytics.
        FirebaseAnalytics.getInstance(requireContext()).logEvent(key, bundle)
    }

    /**
     * Builds a new list dialog on each call, using the presenter's washes and city name as they
     * are at that moment. This overload shows it in the child FragmentManager; the one below uses
     * the manager passed in through carWashHandler.
     */
    private fun openCarWashListDialog() {
        carWashListDialogBottomSheet =
                SelectCarWashDialogFragment.newInstance(
                    this,
                    presenter.carWashesOfSelectedCity,
                        presenter.currentCityName
                )
        carWashListDialogBottomSheet?.show(
            childFragmentManager,
            "SelectCarWashDialogFragment"
        )
    }

    private fun openCarWashListDialog(fm: FragmentManager) {
        carWashListDialogBottomSheet =
                SelectCarWashDialogFragment.newInstance(
                    this,
                    presenter.carWashesOfSelectedCity,
                        presenter.currentCityName
                )
        carWashListDialogBottomSheet?.show(
            fm,
            "SelectCarWashDialogFragment"
        )
    }

    private fun openFortuneWheelActivity() {
        startActivity(FortuneWheelActivity.newInstance(requireContext()))
    }

    /**
     * Dispatches view clicks by id; unknown ids and a null view do nothing. The add-coupon button
     * reaches this method only through its own listener, and only for users who are not guests.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back_button -> {
                presenter.logout()
            }
            R.id.add_coupon_btn -> {
                Log.d("Test_Coupon", "Fragment")
                // The field is cleared before the presenter sees the code, so the entry is gone
                // whether or not the coupon is accepted.
                val str: String = view?.findViewById<TextInputEditText>(R.id.setup_amount_promocode)?.text.toString()
                view?.findViewById<TextInputEditText>(R.id.setup_amount_promocode)?.text?.clear()
                presenter.tryAddCoupon(str)
            }
            R.id.fab_free_wash -> {
                if (presenter.coreServices.userService.isGuestToken) {
                    showAuthDialog()
                } else {
                    presenter.clickOpenGiftWash()
                }
            }
            R.id.iv_account_navigation -> presenter.clickOpenBottomInfo()
            R.id.ll_wallet_navigation -> onOpenUserBillsActivity()
            R.id.btn_car_wash_list -> openCarWashListDialog()
            R.id.choose_submit_yes -> presenter.resultSubmitLocation(true)
            R.id.choose_submit_no -> presenter.resultSubmitLocation(false)
            R.id.bottom_car_wash_menu_browser -> presenter.needOpenBrowser()
            // Without a selected wash, the stream screen opens with an empty URL.
            R.id.bottom_car_wash_menu_live -> {
                startActivity(
                        VideoStreamWebActivity.newInstance(
                                requireContext(),
                                presenter.selectedCarWash?.videoStreamURL ?: ""
                        )
                )
            }
            R.id.specialOffersBadge -> onOpenCoupon()
            R.id.bottom_car_wash_menu_navigation -> {
                try {
                    // A geo: URI with 0,0 and a q query asks a map app to search for the wash's
                    // coordinates. ActivityNotFoundException, raised when no app handles geo:
                    // URIs, shows the no-maps alert.
                    val uri: Uri =
                        Uri.parse("geo:0,0?q=${presenter.selectedCarWash?.coordinates?.get(0)} , ${presenter.selectedCarWash?.coordinates?.get(1)}")
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    onShowAlertDialog(R.string.alert_message_no_maps_on_device)
                }
            }
            R.id.bottom_car_wash_menu_call -> presenter.needCallPhone()
            R.id.btn_start_washing -> {
                onOpenQrCodeScannerActivity()
            }
            R.id.fab_fortune_game -> {
                openFortuneWheelActivity()
            }
            R.id.btn_user_location -> {
                showUserLocation()
            }
        }
    }

    /**
     * Centers on the user only when fine or coarse location is granted and the user marker already
     * exists. Otherwise it asks for permission, even if permission is granted and only the marker
     * is missing.
     */
    private fun showUserLocation() {
        val isLocationAllow =
            Utils.isPermissionAllow(Manifest.permission.ACCESS_FINE_LOCATION)
                    || Utils.isPermissionAllow(
                    Manifest.permission.ACCESS_COARSE_LOCATION
            )
        if (isLocationAllow && mapManager?.userMarker != null) {
            mapManager?.moveCameraToMarker(mapManager!!.userMarker)
        } else {
            requestPermission()
        }
    }

    /**
     * Accepting the request runs the same location lookup as onStart. Denial does nothing.
     */
    fun requestPermission() {
        RuntimePermission
            .askPermission(this, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
            .onAccepted { result: PermissionResult ->
                presenter.getLocation(requireContext(), ContextCompat.getSystemService(requireContext(), LocationManager::class.java) as LocationManager)
            }
            .onDenied {
            }
            .ask()
    }

    fun loadWashes() {
        presenter.getWashes()
    }

    /**
     * The dialog is created once. Its action reads the invitation code and text when tapped, not
     * when the dialog is created. The isAdded check prevents showing it twice.
     */
    override fun onShowFriendInviteOffer() {
        if (friendInviteDialog == null) {
            friendInviteDialog = FriendDialog.create {
                val promoCode: String? = presenter.userInvitationCode
                val friendsLang: String? = presenter.userInvitationText ?: String
                    .format(getString(R.string.invite_friend_share_message_text, presenter.userInvitationCode))
                startActivity(InviteFriendActivity.newInstance(requireContext(), promoCode, friendsLang))
            }
        }
        if (friendInviteDialog != null && !friendInviteDialog!!.isAdded) {
            friendInviteDialog!!.show(childFragmentManager, "FriendDialog")
        }
    }

    /**
     * Adds " - " + cityName + "?" to the question's current text, so each call extends the text
     * again. The sheet is expanded and made not hideable.
     */
    override fun onShowSubmitLocation(cityName: String) {
        topSheet = TopSheetBehavior.from(requireView().findViewById<FrameLayout>(R.id.conteinerTopSheet))

        requireView().findViewById<TextView>(R.id.choose_submit_city_ask)
            .setText(
                requireView().findViewById<TextView>(R.id.choose_submit_city_ask).text.toString()
                        + " - " + cityName + "?"
            )

        topSheet?.setState(TopSheetBehavior.STATE_EXPANDED)
        topSheet?.setHideable(false)
        topSheet?.setTopSheetCallback(object : TopSheetBehavior.TopSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            // While presenter.checkSubmitLocation() returns true, any move to the hidden or
            // collapsed state is undone by expanding again. Only after it returns false does the
            // collapse from onHideSubmitLocation stay.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == TopSheetBehavior.STATE_HIDDEN) {
                    if (presenter.checkSubmitLocation()) {
                        topSheet?.setState(TopSheetBehavior.STATE_EXPANDED)
                    }
                }
                if (newState == TopSheetBehavior.STATE_COLLAPSED) {
                    if (presenter.checkSubmitLocation()) {
                        topSheet?.setState(TopSheetBehavior.STATE_EXPANDED)
                    }
                }
            }
        })
    }

    override fun onHideSubmitLocation() {
        topSheet?.setState(TopSheetBehavior.STATE_COLLAPSED)
    }

    /**
     * The position indexes presenter.carWashListInfo, and an out-of-range position throws. RATING
     * does nothing when no wash is selected. REVIEWS passes the id and name even when they are
     * null. Types without a branch are ignored.
     */
    override fun onClick(v: View, position: Int) {
        val item = presenter.carWashListInfo[position]
        val carWashId = presenter.selectedCarWash?.id
        val carWashName = presenter.selectedCarWash?.name

        when (item.type) {
            WashItemViewModel.Type.RATING -> {
                carWashId?.let {
                    startActivity(WashCommentsActivity.newInstance(requireContext(), it))
                }
            }
            WashItemViewModel.Type.REVIEWS -> {
                startActivity(RateActivity.newInstance(requireContext(), carWashId, carWashName))
            }
            WashItemViewModel.Type.SALES -> {
                val url: String? = Utils.getCarWashStockUrl(carWashId)
                startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse(url)))
            }
            WashItemViewModel.Type.VIDEO -> {
                startActivity(
                        VideoStreamWebActivity.newInstance(
                                requireContext(),
                                presenter.selectedCarWash?.videoStreamURL ?: ""
                        )
                )
            }
            else -> {
            }
        }
    }
}
