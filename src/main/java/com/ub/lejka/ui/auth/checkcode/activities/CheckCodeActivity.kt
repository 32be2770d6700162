/*
 * Runs the SMS code screen: six one-character fields collect the code for the phone number passed
 * in the launching intent, and the code goes to CheckCodePresenter when the sixth field gets a
 * character or the submit button is tapped. The presenter answers through CheckCodeView to mark
 * wrong digits, block or unblock the resend link, show the countdown, log a registration event and
 * navigate away. Resending asks the presenter to request a new code, start the countdown and block
 * the link. codeFields is filled in onCreate and read by position in every callback, so its order
 * must match the layout's fields.
 */
package com.ub.lejka.ui.auth.checkcode.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View

import androidx.core.content.ContextCompat

import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.ub.lejka.R
import com.ub.lejka.ui.auth.checkcode.presenters.CheckCodePresenter
import com.ub.lejka.ui.auth.checkcode.views.CheckCodeView
import com.ub.lejka.ui.auth.setname.activities.SetNameActivity
import com.ub.lejka.ui.auth.signin.activities.SignInActivity
import com.ub.lejka.ui.base.activities.BaseActivity
import com.ub.lejka.ui.choosecity.activities.choosecityactivity.ChooseCityActivity
import com.ub.lejka.ui.main.activities.MainActivity
import com.ub.lejka.utils.TimerService
import com.ub.lejka.utils.Utils

import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.android.synthetic.main.activity_check_code.*

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class CheckCodeActivity : BaseActivity(), CheckCodeView, View.OnClickListener {

    companion object {
        const val KEY_PHONE_NUMBER = "KEY_PHONE_NUMBER"

        @JvmStatic
        fun newInstance(context: Context, phoneNumber: String): Intent {
            val intent = Intent(context, CheckCodeActivity::class.java)
            intent.putExtra(KEY_PHONE_NUMBER, phoneNumber)
            return intent
        }
    }

    @InjectPresenter
    lateinit var presenter: CheckCodePresenter

    /**
     * Index i holds the field for digit i+1. The same index is used for neighbour lookups and for
     * the invalidFields list in onSetFieldsInvalid.
     */
    val codeFields: MutableList<CheckCodeField> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_check_code)

        btn_submit.setOnClickListener(this)
        tv_resend_sms_code.setOnClickListener(this)

        setupFields()
    }

    private fun setupFields() {
        // Clearing keeps the list at exactly six entries if setup runs again.
        codeFields.clear()
        codeFields.add(
            CheckCodeField(etCode1, twCode1)
        )
        codeFields.add(
            CheckCodeField(etCode2, twCode2)
        )
        codeFields.add(
            CheckCodeField(etCode3, twCode3)
        )
        codeFields.add(
            CheckCodeField(etCode4, twCode4)
        )
        codeFields.add(
            CheckCodeField(etCode5, twCode5)
        )
        codeFields.add(
            CheckCodeField(etCode6, twCode6)
        )

        // Each field gets a watcher and a key listener that capture its index, and that index
        // drives forward and backward focus moves.
        codeFields.forEachIndexed { index, checkCodeField ->
            checkCodeField.editText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    // The listener is detached so the setText below does not re-enter
                    // afterTextChanged. It is attached again after the cursor is placed.
                    checkCodeField.editText.removeTextChangedListener(this)
                    try {
                        // Keeps only the newest character. For example, a field holding "3" where
                        // "7" is typed becomes "37" and then "7". On empty text, last() throws
                        // NoSuchElementException before anything else runs, which is ignored, so
                        // clearing a field moves no focus.
                        checkCodeField.editText.setText(s.last().toString())
                        // For the sixth field (index 5), index 6 is out of range and the
                        // IndexOutOfBoundsException below submits the code. Fields one to five
                        // only move focus forward.
                        val nextFilledField = codeFields[index + 1]

                        checkCodeField.editText.clearFocus()   // Clear focus before
                        nextFilledField.editText.requestFocus()   // Setup focus next
                    } catch (exception: IndexOutOfBoundsException) {
                        submitSmsCode()
                    } catch (exception: NoSuchElementException) {
                        // do not do anything
                    }

                    checkCodeField.editText.setSelection(checkCodeField.editText.length())
                    checkCodeField.editText.addTextChangedListener(this)
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            })

            checkCodeField.setupClickListener()
            // Backspace on an empty field moves focus to the previous field and clears it.
            // Clearing that field fires its watcher, which hits the ignored empty-text case. On
            // the first field getOrNull gives null, so nothing moves, but the key is still
            // consumed.
            checkCodeField.setupKeyListener { keyCode, editText ->
                if (keyCode == KeyEvent.KEYCODE_DEL && editText.length() == 0) {
                    val previousFilledField = codeFields.getOrNull(index - 1)
                    if (previousFilledField != null) {

                        checkCodeField.editText.clearFocus()   // Clear focus before
                        previousFilledField.editText.requestFocus()   // Setup focus previous

                        previousFilledField.editText.setText("")
                    }
                    return@setupKeyListener true
                }

                // Any other key, or backspace on a non-empty field, is left to the EditText's
                // default handling.
                false
            }
        }
    }

    // Navigation
    override fun onOpenNextScreen(isFirstEntry: Boolean) {
        // A first entry goes to SetNameActivity with an empty string, and any other entry goes to
        // MainActivity. Both clear the task, so the auth screens leave the back stack.
        if (isFirstEntry) {
            val intent = SetNameActivity.newInstance(this, "")
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        } else {
            val intent = MainActivity.newInstance(this)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()

        // Runs after the default back handling. When this screen was the task's root, the sign-in
        // screen is started in its place.
        if (isTaskRoot) {
            startActivity(Intent(this, SignInActivity::class.java))
            finish()
        }
    }

    override fun onSetFieldsInvalid(invalidFields: List<Boolean>) {
        // Entries line up with codeFields by index. True entries are painted fadedRed and forced
        // enabled, while false entries keep their current look.
        invalidFields.forEachIndexed { index, error ->
            if (error) {
                codeFields[index].textWrapper.setEnableColor(R.color.fadedRed)
                codeFields[index].textWrapper.setEnableForcibly(true)
            }
        }
    }

    private fun submitSmsCode() {
        // Collects one string per field in order, for example ["1","2","3","4","5","6"], and
        // disables each wrapper before the presenter gets the list.
        val sseskSavedNumber = mutableListOf<String>()
        codeFields.forEach {
            sseskSavedNumber.add(it.editText.text.toString())
            it.textWrapper.setEnable(false)
        }

        presenter.sendCode(
            intent.getStringExtra(KEY_PHONE_NUMBER) ?: "",
            sseskSavedNumber
        )
    }

    override fun onBlockResendSmsView(isBlock: Boolean) {
        // While blocked, the resend link is hidden and the countdown text is shown in white_30;
        // unblocking swaps them back.
        if (isBlock) {
            tv_resend_sms_code_timer_state.setTextColor(ContextCompat.getColor(this, R.color.white_30))
            tv_resend_sms_code.visibility = View.GONE
            tv_resend_sms_code_timer_state.visibility = View.VISIBLE
        } else {
            tv_resend_sms_code_timer_state.visibility = View.GONE
            tv_resend_sms_code.visibility = View.VISIBLE
        }
    }

    override fun onSetupRemainingTime(time: Int) {
        val timeFormat = SimpleDateFormat("m:ss", Locale.getDefault())
        // Seconds become milliseconds for the "m:ss" pattern, for example 90 → 90000 → "1:30".
        val timeString = timeFormat.format(time * 1000)

        tv_resend_sms_code_timer_state.text = Utils.getString(
            R.string.check_code_activity_send_code_again_message,
            timeString
        )
    }

    override fun onOpenChooseCityScreen() {
        startActivity(ChooseCityActivity.newInstance(this, false))
        finish()
    }

    override fun sendFBRegistrationInfo(bundleParams: Bundle) {
        // Logs Facebook's standard completed-registration event with the parameters the presenter
        // supplies.
        AppEventsLogger.newLogger(this)
            .logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION, bundleParams)
    }

    @ProvidePresenter
    fun providePresenter(): CheckCodePresenter {
        // Moxy calls this through the binder, so the presenter gets the phone number from the
        // launching intent's extras.
        return CheckCodePresenter(intent.getStringExtra(KEY_PHONE_NUMBER) ?: "")
    }

    override fun startTimer() {
        // The presenter's observer is attached on every call, and attached again right before a
        // 30-second countdown is started when no timer is running yet.
        TimerService.getTimerInstance().timerSeconds
            .observe(this, presenter.timerObserver)

        if (!TimerService.getTimerInstance().isTimerStarted) {
            TimerService.getTimerInstance().timerSeconds
                .observe(this, presenter.timerObserver)
            TimerService.getTimerInstance().startTimer(30)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_submit -> {
                submitSmsCode()
            }
            // The resend order is: request a new code, start the timer, block the link, then send
            // the SMS.
            R.id.tv_resend_sms_code -> {
                presenter.sendRequestForSmsCode()
                presenter.startTimer()
                presenter.blockTimer(isBlock = true)
                presenter.sendSms()
            }
        }
    }
}
