/*
 * Screen that collects a first and last name, hands them to SetNamePresenter on submit, and shows
 * or hides an animated error line. onShowInvalidFields sets the isEnable flags of tw_name and
 * tw_lastname to mark which fields failed. The text listeners clear a field's flag once its text
 * reaches MIN_CHARS characters, and fade the error out only when neither flag is still set.
 * onOpenNextScreen starts ChooseCityActivity and finishes this one, so going back does not return
 * here.
 */
package com.ub.lejka.ui.auth.setname.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.ub.lejka.R
import com.ub.lejka.ui.auth.setname.presenters.SetNamePresenter
import com.ub.lejka.ui.auth.setname.views.SetNameView
import com.ub.lejka.ui.base.activities.BaseActivity
import com.ub.lejka.ui.choosecity.activities.choosecityactivity.ChooseCityActivity
import com.ub.lejka.utils.Utils
import com.ub.lejka.utils.commons.InputLetterFilter
import com.ub.lejka.utils.commons.SpaceFilter
import com.ub.lejka.utils.extensions.textChangedListener
import kotlinx.android.synthetic.main.activity_set_name.*
import moxy.presenter.InjectPresenter

class SetNameActivity : BaseActivity(), SetNameView {

    @InjectPresenter
    lateinit var presenter: SetNamePresenter

    companion object {

        /**
         * Minimum length for each name field; SetNameInteractor imports it for validation, so the
         * screen's clearing rule and the check use the same limit.
         */
        const val MIN_CHARS = 2

        @JvmStatic
        fun newInstance(context: Context, phoneNumber: String): Intent {
            return Intent(context, SetNameActivity::class.java)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_set_name)

        // The raw text is passed on without trimming or any check here.
        btn_submit.setOnClickListener { presenter.createProfile(et_name.text.toString(), ed_lastname.text.toString()) }

        et_name.filters = arrayOf(InputLetterFilter(), SpaceFilter())
        et_name.textChangedListener {
            // Acts only while the name is flagged invalid: with "A" the flag stays, and typing a
            // second letter reaches length 2 and clears it.
            if (tw_name.isEnable && et_name.text.length >= MIN_CHARS) {
                tw_name.isEnable = false
                // The error line stays visible while the last name is still flagged.
                if (!tw_lastname.isEnable) hideErrorMessage()
            }
        }

        ed_lastname.filters = arrayOf(InputLetterFilter(), SpaceFilter())
        ed_lastname.textChangedListener {
            if (tw_lastname.isEnable && ed_lastname.text.length >= MIN_CHARS) {
                tw_lastname.isEnable = false
                // Mirrors the name listener: the error fades only once the name flag is also
                // clear.
                if (!tw_name.isEnable) hideErrorMessage()
            }
        }
    }

    override fun onOpenNextScreen() {
        startActivity(ChooseCityActivity.newInstance(this))
        finish()
    }

    /**
     * Picks the combined message when both fields fail, otherwise the message for the single
     * failing field, and an empty string when neither fails.
     */
    override fun onShowInvalidFields(isNameInvalid: Boolean, isLastnameInvalid: Boolean) {
        tw_name.isEnable = isNameInvalid
        tw_lastname.isEnable = isLastnameInvalid
        val invalidMessage = when {
            isNameInvalid && isLastnameInvalid -> Utils.getString(R.string.set_name_activity_invalid_name_and_lastname_message)
            isNameInvalid -> Utils.getString(R.string.set_name_activity_invalid_name_message)
            isLastnameInvalid -> Utils.getString(R.string.set_name_activity_invalid_lastname_message)
            else -> ""
        }
        tv_error_message.text = invalidMessage
        showErrorMessage()
    }

    private fun showErrorMessage() {
        // When the line is already visible, only its text changes and the fade-in is not
        // restarted.
        if (tv_error_message.visibility != View.VISIBLE) {
            tv_error_message.visibility = View.VISIBLE
            // Starts at zero so the fade-in, delayed 400 ms and lasting 500 ms, is visible.
            tv_error_message.alpha = 0f
            tv_error_message.animate().setStartDelay(400).setDuration(500).alpha(1f).withEndAction {
                tv_error_message.alpha = 1f
            }.start()
        }
    }

    private fun hideErrorMessage() {
        if (tv_error_message.visibility == View.VISIBLE) {
            // Stops a fade-in that is still running before the fade-out begins.
            tv_error_message.animate().cancel()
            tv_error_message.animate().setStartDelay(400).setDuration(500).alpha(0f).withEndAction {
                // Set to GONE only after the fade ends, so a later showErrorMessage sees the line
                // as hidden and fades it in again.
                tv_error_message.visibility = View.GONE
            }.start()
        }
    }
}
