/*
 * Base activity that carries out the shared BaseView callbacks for its subclasses. While the
 * progress dialog is up, touches are blocked through a flag that dispatchTouchEvent reads. The
 * alert and option bottom dialogs are built on first use and then reused. Each later call sets new
 * text and actions on them before showing. The class also styles toolbar and toast output, sends
 * the user back to sign-in on logout, and guesses keyboard state from the visible window frame.
 */
package com.ub.lejka.ui.base.activities

import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.Rect
import android.util.Log
import android.view.Gravity
import android.view.MenuItem
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import com.ub.lejka.R
import com.ub.lejka.ui.auth.signin.activities.SignInActivity
import com.ub.lejka.ui.base.dialogs.AlertBottomDialog
import com.ub.lejka.ui.base.dialogs.OptionBottomDialog
import com.ub.lejka.ui.base.dialogs.ProgressDialog
import com.ub.lejka.ui.base.views.BaseView
import com.ub.lejka.utils.Utils

import moxy.MvpAppCompatActivity

abstract class BaseActivity : MvpAppCompatActivity(), BaseView {

    /*
    ***********************************
        Dialogs
    ***********************************
     */
    private var alertDialog: AlertBottomDialog? = null
    /**
     * Shared by onShowOptionDialog and onShowOptionAuthDialog, so whichever runs first picks the
     * constructor arguments and the instance it builds.
     */
    private var optionDialog: OptionBottomDialog? = null

    /**
     * Built once on first access and reused for every show and hide.
     */
    private val progressDialog by lazy { ProgressDialog() }

    /*
    ***********************************
        Variables
    ***********************************
     */
    private var isProgressDialogShowed: Boolean = false

    /**
     * dispatchTouchEvent reads this, and it is false only between onShowProgressBar and
     * onHideProgressBar.
     */
    private var isTouchEventsAvailable = true

    // Override Base View Functions
    override fun onShowProgressBar() {
        // The flag is set at the same moment as show, so a second call is ignored even before the
        // fragment manager reports the dialog as added.
        if (!progressDialog.isAdded && isProgressDialogShowed.not()) {
            isTouchEventsAvailable = false
            isProgressDialogShowed = true
            progressDialog.show(supportFragmentManager, "ProgressDialog")
        }
    }

    override fun onHideProgressBar() {
        // Touch input comes back even when no dialog was showing, so a stray hide call never
        // leaves the screen locked.
        isTouchEventsAvailable = true
        if (isProgressDialogShowed) {
            isProgressDialogShowed = false
            progressDialog.dismiss()
        }
    }

    /**
     * For the home item, back navigation runs first, and the result of super is still returned for
     * every item.
     */
    override fun onOptionsItemSelected(menuItem: MenuItem) = when (menuItem.itemId) {
        android.R.id.home -> {
            onBackPressed()
            super.onOptionsItemSelected(menuItem)
        }
        else -> {
            super.onOptionsItemSelected(menuItem)
        }
    }

    // Touches are swallowed while the progress dialog is shown
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean =
        if (isTouchEventsAvailable) super.dispatchTouchEvent(ev) else true


    /**
     * With a null color the drawable keeps its own tint, and the home-as-up indicator is turned on
     * whatever the result.
     */
    fun setToolbarIconDrawable(@DrawableRes drawableRes: Int, @ColorRes color: Int? = R.color.greyA4) {
        val upArrow = ContextCompat.getDrawable(this, drawableRes)
        if (color != null && upArrow != null) {
            upArrow.setColorFilter(ContextCompat.getColor(this, color), PorterDuff.Mode.SRC_ATOP)
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(upArrow)
    }

    fun hideToolbarIcon() {
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
    }

    fun setToolbarTitle(@StringRes strRes: Int) {
        supportActionBar?.setDisplayShowTitleEnabled(true)
        supportActionBar?.setTitle(strRes)
    }

    override fun onShowAlertDialog(message: String, isCancelable: Boolean, positiveAction: () -> Unit) {
        // The arguments passed to create apply only on first use, which is why the message and
        // listener are set again below on every call.
        if (alertDialog == null) alertDialog = AlertBottomDialog.create(message, positiveAction)

        alertDialog?.let { dialog ->
            if (!dialog.isAdded && !dialog.isShowed) {
                dialog.setMessage(message)
                dialog.setListener(positiveAction)
                // Cancelability is applied on each show, so one reused instance can switch between
                // cancelable and not.
                dialog.isCancelable = isCancelable
                dialog.show(supportFragmentManager, "AlertBottomDialog")
            }
        }
    }

    override fun onShowOptionDialog(message: String, positiveAction: () -> Unit, negativeAction: () -> Unit) {
        // A reused dialog gets only its main message updated, and non-cancelable is set only when
        // the dialog is built.
        optionDialog?.let { dialog ->
            dialog.setMessage(message)
        } ?: run {
            optionDialog = OptionBottomDialog.newInstance(message).apply {
                isCancelable = false
            }
        }
        optionDialog?.setPositiveAction(R.string.common_yes, positiveAction)
        optionDialog?.setNegativeAction(R.string.common_cancel, negativeAction)

        optionDialog?.let { dialog ->
            if (!dialog.isAdded && !dialog.isShowed) {
                // A failed show is written to the log and not passed on to the caller.
                try {
                    dialog.show(supportFragmentManager, "EditSocialNetworksFragment")
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.d("optionDialog", Unit.toString())
                }
            }
        }
    }

    fun onShowOptionAuthDialog(message: String, text: String, positiveAction: () -> Unit, negativeAction: () -> Unit) {
        optionDialog?.let { dialog ->
            dialog.setMessage(message)
            dialog.setOptionalMessage(text)
        } ?: run {
            optionDialog = OptionBottomDialog.newInstance(message, text).apply {
                isCancelable = false
            }
        }
        // The auth variant binds its own yes and no labels, and these replace any actions an
        // earlier call set on the shared dialog.
        optionDialog?.setPositiveAction(R.string.auth_dialog_yes, positiveAction)
        optionDialog?.setNegativeAction(R.string.auth_dialog_no, negativeAction)

        optionDialog?.let { dialog ->
            if (!dialog.isAdded && !dialog.isShowed) {

                try {
                    dialog.show(supportFragmentManager, "EditSocialNetworksFragment")
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.d("optionDialog", Unit.toString())
                }
            }
        }
    }

    override fun onToast(@StringRes strRes: Int, toastLength: Int) {
        // The activity's toast_layout_root view, if it exists, serves as parent for the inflated
        // toast layout.
        val layout = this.layoutInflater.inflate(
            R.layout.layout_toast_message,
            this.findViewById<ViewGroup>(R.id.toast_layout_root)
        )

        val textView = layout.findViewById<TextView>(R.id.tv_toast_text)
        textView.setText(strRes)

        val toast = Toast(this.applicationContext)
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0)
        toast.duration = toastLength
        toast.view = layout
        // The toast sits at the bottom, stretched to full width, and is raised 80dp.
        toast.setGravity(Gravity.BOTTOM or Gravity.FILL_HORIZONTAL, 0, Utils.dpToPx(this, 80).toInt())
        toast.show()
    }


    override fun onShowAlertDialog(strRes: Int, isCancelable: Boolean, positiveAction: () -> Unit) {
        // The string resource is turned into text through Utils and then sent to the String
        // overload, so both share the same reuse logic.
        onShowAlertDialog(Utils.getString(strRes), isCancelable, positiveAction)
    }

    override fun onLogout() {
        val intent = Intent(this, SignInActivity::class.java)
        // CLEAR_TASK together with NEW_TASK empties the back stack, which leaves sign-in as the
        // only activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
    }

    interface OnKeyboardEventListener {
        fun onKeyboardOpened()
        fun onKeyboardClosed()
    }

    // Treats a visible-frame shrink of more than 50dp as an open keyboard
    fun setOnKeyboardListener(listener: OnKeyboardEventListener) {
        val decorView = window.decorView

        val rect = Rect()
        // Each call adds one more listener, and none is ever removed. The listener fires on every
        // layout pass, so the same state can be reported many times.
        decorView.viewTreeObserver.addOnGlobalLayoutListener {
            decorView.getWindowVisibleDisplayFrame(rect)
            // Example: decor height 2000px with visible bottom 1200px gives an 800px gap. That is
            // more than 50dp, about 150px at density 3, so the keyboard counts as open.
            if (decorView.height - rect.bottom > Utils.dpToPx(this, 50)) {
                listener.onKeyboardOpened()
            } else {
                listener.onKeyboardClosed()
            }
        }
    }
}
