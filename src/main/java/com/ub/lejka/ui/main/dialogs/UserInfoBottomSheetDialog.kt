/*
 * Builds and shows the map screen's user menu as a bottom sheet, then hands each tapped row back
 * to the map screen. onCreateView injects the map service, builds ten rows (a city row carrying
 * the selected city name, then nine label and icon pairs), and gives them to the adapter together
 * with the gift label, news count and unread count. onClick dismisses the sheet and maps the row
 * position to one MapView callback, so the row order and the when branches must stay in step. The
 * greeting name comes from the fragment arguments set by getInstance or setGrettingText.
 */
package com.ub.lejka.ui.main.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ub.lejka.BaseApplication
import com.ub.lejka.R
import com.ub.lejka.di.services.mapservice.MapBaseService
import com.ub.lejka.ui.base.adapters.BaseAdapter
import com.ub.lejka.ui.main.adapters.UserInfoRVAdapter
import com.ub.lejka.ui.main.models.UserInfoDialogViewModel
import com.ub.lejka.ui.main.views.MapView
import com.ub.lejka.utils.LogUtils
import com.ub.lejka.utils.Utils

import javax.inject.Inject

class UserInfoBottomSheetDialog : BottomSheetDialogFragment(), BaseAdapter.OnItemClickListener {

    /**
     * Holds the rows built in onCreateView; it stays empty until the view is created.
     */
    var list: List<UserInfoDialogViewModel> = emptyList()
    lateinit var adapter: UserInfoRVAdapter
    /**
     * Receives the menu callbacks; while it is null, a tap only dismisses the sheet.
     */
    var listener: MapView? = null
    lateinit var recyclerView: RecyclerView
    lateinit var tvGretting: TextView
    lateinit var vForelock: View

    @Inject
    lateinit var service: MapBaseService

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val v = inflater.inflate(R.layout.dialog_bottom_sheet_user_information, container, false)
        // Injection must come before the first use of service below, or reading the lateinit field
        // throws.
        BaseApplication.getMapSubcomponent().inject(this)

        // The city row is always first, so it is position 0 in onClick.
        val items = mutableListOf<UserInfoDialogViewModel>()
        items.add(
            UserInfoDialogViewModel(
                R.drawable.vector_city,
                R.string.main_activity_nav_item_cities,
                service.selectedCityName.toString()
            )
        )
        val list2 = listOf(
            R.string.main_activity_nav_item_notification,
            R.string.main_activity_nav_item_profile,
            R.string.main_activity_nav_item_story,
            R.string.main_activity_nav_item_coupons,
            R.string.main_activity_nav_item_free_wash,
            R.string.map_fragment_user_info_super_leyka,
            R.string.main_activity_nav_item_car_washes,
            R.string.map_fragment_user_info_car_list,
            R.string.map_fragment_user_info_coupon_list
        )
        val list3 = listOf(
            R.drawable.ic_notification_bell,
            R.drawable.vector_account_settings,
            R.drawable.vector_history,
            R.drawable.ic_coupon,
            R.drawable.vector_gift,
            R.drawable.ic_super_leyka,
            R.drawable.vector_location_wash,
            R.drawable.vector_icon_car,
            R.drawable.ic_account_coupon
        )

        // Labels and icons are paired by index; list3 must be at least as long as list2, or
        // list3[i] throws.
        for (i in list2.indices)
            items.add(UserInfoDialogViewModel(list3[i], list2[i]))
        list = items

        recyclerView = v.findViewById(R.id.rv_bottom_sheet_unlimited_cars)
        tvGretting = v.findViewById(R.id.tv_greeting)
        vForelock = v.findViewById(R.id.view_forelock)

        adapter = UserInfoRVAdapter(list)
        // A missing or null gift label is passed on as null.
        adapter.updateGiftLabel(arguments?.getString(KEY_GIFT_WASH_LABEL))
        adapter.setItemClickListener(this)
        v.findViewById<RecyclerView>(R.id.rv_bottom_sheet_unlimited_cars)?.adapter = adapter
        // A null unread notification count is shown as 0.
        adapter.updateNewEventSpecialAndNotification(service.newsCountValue, service.unreadNotification ?: 0)

        val username = arguments?.getString(KEY_USER_NAME)
        if (username != null && username.isNotEmpty()) {
            // View.findViewById returns the view itself when its own id matches, so this sets the
            // text of tvGretting.
            tvGretting.findViewById<TextView>(R.id.tv_greeting)?.text =
                Utils.getString(R.string.main_activity_user_bottom_sheet_greeting, username)
        } else {
            tvGretting.findViewById<TextView>(R.id.tv_greeting)?.text =
                Utils.getString(R.string.main_activity_user_bottom_sheet_greeting_no_name)

            // An empty or missing name still shows the generic greeting; the failure is only
            // logged.
            LogUtils.logError(
                this,
                TAG,
                "username is null or empty.\nНеудачная попытка отобразить имя пользователя."
            )
        }

        return v
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is created, for the bottom sheet theme
        // to apply.
        setStyle(STYLE_NORMAL, R.style.UserBottomSheetDialogTheme)
    }

    /**
     * If the sheet is added, the shown greeting is updated at once; otherwise the name goes into
     * the arguments, where onCreateView reads it later. With no arguments bundle, the name is
     * dropped.
     */
    fun setGrettingText(username: String?){
        if (username == null)
            return

        if (isAdded){
            view?.findViewById<TextView>(R.id.tv_greeting)?.text =
                Utils.getString(R.string.main_activity_user_bottom_sheet_greeting, username)
        }
        else
            arguments?.putString(KEY_USER_NAME, username)
    }

    fun setMainListener(listener: MapView) {
        this.listener = listener
    }

    override fun onClick(v: View, position: Int) {
        // Dismissing while allowing state loss avoids the exception that a normal dismiss throws
        // after the host state has been saved.
        dismissAllowingStateLoss()
        // Positions follow the order of the menu items built in onCreateView
        when (position) {
            0 ->
                listener?.onOpenSelectCity()
            1 ->
                listener?.onOpenNotificationActivity()
            2 ->
                listener?.onOpenUserProfileActivity()
            3 ->
                listener?.onShowStoryActivity()
            4 ->
                listener?.onOpenPromocodeSystem()
            5 ->
                listener?.onShowFriendInviteActivity()
            6 ->
                listener?.onOpenSuperLeyka()
            7 ->
                listener?.onShowCarWashList()
            8 ->
                listener?.onOpenCarListActivity()
            9 -> {
                listener?.onOpenCoupon()
            }
        }
    }

    companion object {
        private const val KEY_USER_NAME = "KEY_USER_NAME"
        private const val KEY_GIFT_WASH_LABEL = "KEY_WASH_LABEL"
        const val TAG = "UserInfoBottomSheetDialog"

        /**
         * Both values go into the arguments bundle, so they are still there when the fragment is
         * recreated; null values are stored as null.
         */
        fun getInstance(username: String?, giftWashLabel: String?): UserInfoBottomSheetDialog {
            val fragment = UserInfoBottomSheetDialog()

            val bundle = Bundle()
            bundle.putString(KEY_USER_NAME, username)
            bundle.putString(KEY_GIFT_WASH_LABEL, giftWashLabel)

            fragment.arguments = bundle
            return fragment
        }
    }

}
