/*
 * Shows the user's cabinet screen: a toolbar title and a RecyclerView menu whose rows the
 * presenter supplies through initRvAdapter, with each tapped row opening another screen. Moxy
 * injects CabinetPresenter, which drives the view callbacks (initRvAdapter, updateNewEvent,
 * setToolBarTitle). updateNewEvent relies on initRvAdapter having run first, because it uses the
 * adapter that method creates. The base navigation class gets its logout and guest-check behaviour
 * from the three overridden lambdas, which all go through the presenter.
 */
package com.ub.lejka.ui.cabinet.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ub.lejka.R
import com.ub.lejka.di.services.user.UserService
import com.ub.lejka.ui.base.activities.ActivityWithNavigation
import com.ub.lejka.ui.base.adapters.BaseAdapter
import com.ub.lejka.ui.bills.activities.BillsActivity
import com.ub.lejka.ui.cabinet.presenter.CabinetPresenter
import com.ub.lejka.ui.cabinet.view.CabinetView
import com.ub.lejka.ui.carlist.activities.CarListActivity
import com.ub.lejka.ui.choosecity.activities.choosecityactivity.ChooseCityActivity
import com.ub.lejka.ui.coupon.activities.CouponsActivity
import com.ub.lejka.ui.invitefriend.activity.InviteFriendActivity
import com.ub.lejka.ui.main.adapters.UserInfoRVAdapter
import com.ub.lejka.ui.main.models.UserInfoDialogViewModel
import com.ub.lejka.ui.notification.activities.NotificationActivity
import com.ub.lejka.ui.profile.activities.ProfileActivity
import com.ub.lejka.ui.promocode.activities.PromocodeActivity
import com.ub.lejka.ui.story.list.activities.StoryActivity
import com.ub.lejka.ui.superleyka.activity.SuperLeykaActivity
import com.ub.lejka.utils.extensions.builder

import moxy.presenter.InjectPresenter

import javax.inject.Inject

class CabinetActivity : ActivityWithNavigation(), CabinetView, BaseAdapter.OnItemClickListener {

    /**
     * These lambdas read presenter only when invoked, so they work as long as Moxy has bound the
     * presenter before the base class calls them.
     */
    override var positiveAuthAction: () -> Unit = { presenter.logout() }
    override var negativeAuthAction: () -> Unit = {}
    override var isGuest: () -> Boolean = { presenter.coreServices.userService.isGuestToken }

    companion object {
        fun newInstance(
            context: Context
        ) = Intent(context, CabinetActivity::class.java)
    }

    @Inject
    lateinit var userService: UserService

    @InjectPresenter
    lateinit var presenter: CabinetPresenter

    /**
     * Assigned only in initRvAdapter; calling updateNewEvent before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: UserInfoRVAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cabinet)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar_cabinet))
        supportActionBar?.setDisplayShowTitleEnabled(true)
        setToolbarTitle(R.string.activity_cabinet_title)
    }

    override fun onStart() {
        // Assigned before super.onStart(), so the value is already set when the base class's
        // onStart runs.
        bottomNavState = 3
        super.onStart()
    }

    override fun updateGift(label: String) {
    }

    /**
     * Each call builds a new adapter and layout manager, replacing whatever the list showed
     * before, and registers this activity for row clicks.
     */
    override fun initRvAdapter(list: List<UserInfoDialogViewModel>) {
        this.adapter = UserInfoRVAdapter(list)
        adapter.setItemClickListener(this)
        findViewById<RecyclerView>(R.id.nav_items_rv).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.nav_items_rv).adapter = adapter
    }

    override fun updateNewEvent(newEventCount: Int, unreadNotification: Int) {
        adapter.updateNewEventSpecialAndNotification(newEventCount, unreadNotification)
    }

    override fun setToolBarTitle(title: String) {
        findViewById<TextView>(R.id.toolbar_title).text = title
    }

    /**
     * The positions must match the order of the list the presenter passed to initRvAdapter. For
     * example, a tap on the fourth row (position 3) opens notifications. A position outside 0..7
     * does nothing.
     */
    override fun onClick(v: View, position: Int) {
        when (position) {
            0 -> onOpenUserBillsActivity()
            1 -> onOpenSelectCity()
            2 -> onOpenUserProfileActivity()
            3 -> onOpenNotificationActivity()
            4 -> onOpenPromocodeSystem()
            5 -> onShowFriendInviteActivity()
            6 -> onOpenCarListActivity()
            7 -> onOpenCoupon()
        }
    }

    /**
     * Unlike the other handlers this one is public, and it passes true as the second argument to
     * ChooseCityActivity.newInstance.
     */
    fun onOpenSelectCity() {
        startActivity(ChooseCityActivity.newInstance(applicationContext, true))
    }

    private fun onOpenUserBillsActivity() {
        startActivity(BillsActivity.newInstance(applicationContext))
    }

    private fun onOpenUserProfileActivity() {
        startActivity(Intent(applicationContext, ProfileActivity::class.java))
    }

    private fun onOpenNotificationActivity() {
        startActivity(NotificationActivity.newInstance(applicationContext))
    }

    private fun onShowStoryActivity() {
        startActivity(StoryActivity.newInstance(applicationContext))
    }

    /**
     * Any Throwable from building or starting the intent is caught and handed to the builder
     * chain, which shows it through onShowAlertDialog instead of letting it propagate.
     */
    private fun onOpenPromocodeSystem() {
        try {
            startActivity(PromocodeActivity.newInstance(applicationContext))
        } catch (e: Throwable) {
            e.builder(this)
                .handle { onShowAlertDialog(it) }
                .handleError()
        }
    }

    private fun onShowFriendInviteActivity() {
        val code = presenter.getUserInvitationCode()
        // Uses the presenter's invitation text when it is non-null. Otherwise it falls back to the
        // string resource formatted with the invitation code.
        var shareText = presenter.getUserInvitationText() ?: String.format(
            getString(
                R.string.invite_friend_share_message_text,
                presenter.getUserInvitationCode()
            )
        )
        startActivity(InviteFriendActivity.newInstance(applicationContext, code, shareText))
    }

    private fun onOpenSuperLeyka() {
        startActivity(SuperLeykaActivity.newInstance(applicationContext))
    }

    private fun onShowCarWashList() {
        ActivityWithNavigation.carWashHandler(supportFragmentManager)
    }

    private fun onOpenCarListActivity() {
        startActivity(Intent(applicationContext, CarListActivity::class.java))
    }

    private fun onOpenCoupon(){
        startActivity(CouponsActivity.newInstance(applicationContext))
    }
}
