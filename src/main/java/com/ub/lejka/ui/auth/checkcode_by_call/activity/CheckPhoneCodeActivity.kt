/*
 * Shows a screen for entering a four-character code sent to a phone number, then routes the result
 * to the next screen. The activity reads the phone number from its launching intent and wires four
 * CheckPhoneCodeField slots. It passes the entered characters to the Moxy-injected
 * CheckPhoneCodePresenter. The presenter then drives the screen through the CheckPhoneCodeView
 * callbacks, which mark bad fields, show the resend countdown and open the name, main, city or
 * code-check screens. Typing moves focus forward field by field, filling the last field submits
 * the code, and delete on an empty field steps back.
 */
package com.ub.lejka.ui.auth.checkcode_by_call.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.google.android.material.button.MaterialButton
import com.ub.lejka.R
import com.ub.lejka.ui.auth.checkcode.activities.CheckCodeActivity
import com.ub.lejka.ui.auth.checkcode_by_call.presenters.CheckPhoneCodePresenter
import com.ub.lejka.ui.auth.checkcode_by_call.views.CheckPhoneCodeView
import com.ub.lejka.ui.auth.setname.activities.SetNameActivity
import com.ub.lejka.ui.auth.signin.activities.SignInActivity
import com.ub.lejka.ui.base.activities.BaseActivity
import com.ub.lejka.ui.choosecity.activities.choosecityactivity.ChooseCityActivity
import com.ub.lejka.ui.main.activities.MainActivity
import com.ub.lejka.utils.TimerService
import com.ub.lejka.utils.Utils
import com.ub.lejka.utils.commons.wrappers.TextWrapper
import com.ub.lejka.utils.preference.PreferenceUtils

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class CheckPhoneCodeActivity : BaseActivity(), CheckPhoneCodeView, View.OnClickListener {

    companion object {
        const val KEY_PHONE_NUMBER = "KEY_PHONE_NUMBER"

        @JvmStatic
        fun newInstance(context: Context, phoneNumber: String): Intent {
            val intent = Intent(context, CheckPhoneCodeActivity::class.java)
            intent.putExtra(KEY_PHONE_NUMBER, phoneNumber)
            return intent
        }
    }

    @InjectPresenter
    lateinit var presenter: CheckPhoneCodePresenter

    /**
     * Holds the fields in on-screen order. List positions drive focus movement and match the
     * positions in the lists passed to the presenter and to onSetFieldsInvalid.
     */
    val codeFields = mutableListOf<CheckPhoneCodeField>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_check_phone_code)

        val submitButton = findViewById<MaterialButton>(R.id.btn_submit)
        submitButton.setOnClickListener(this)

        val resendSmsView = findViewById<TextView>(R.id.tv_resend_sms_code)
        resendSmsView.setOnClickListener(this)

        setupFields()
        isNeedSmsChek()
    }

    // The SMS timer is kept only for one specific saved country id
    private fun isNeedSmsChek() {
        // A missing saved id (null) also differs from the constant, so it hides the checker as
        // well.
        if (PreferenceUtils.getPref().getString("KEY_COUNTRY_CODE_ID", null) != "5cc94efdfd189202e70c186a") {
            presenter.hideSmsChecker()
        }
    }

    private fun setupFields() {
        // Clearing the list first stops a repeated call from appending a second set of fields.
        codeFields.clear()

        val editTextCode1 = findViewById<EditText>(R.id.etCode1)
        val twCode1 = findViewById<TextWrapper>(R.id.twCode1)
        codeFields.add(CheckPhoneCodeField(editTextCode1, twCode1))

        val editTextCode2 = findViewById<EditText>(R.id.etCode2)
        val twCode2 = findViewById<TextWrapper>(R.id.twCode2)
        codeFields.add(CheckPhoneCodeField(editTextCode2, twCode2))

        val editTextCode3 = findViewById<EditText>(R.id.etCode3)
        val twCode3 = findViewById<TextWrapper>(R.id.twCode3)
        codeFields.add(CheckPhoneCodeField(editTextCode3, twCode3))

        val editTextCode4 = findViewById<EditText>(R.id.etCode4)
        val twCode4 = findViewById<TextWrapper>(R.id.twCode4)
        codeFields.add(CheckPhoneCodeField(editTextCode4, twCode4))

        codeFields.forEachIndexed { index, codeField ->
            val editText = codeField.editText
            editText.addTextChangedListener(object : TextWatcher{
                // Keeps only the last typed digit and moves focus on; after the last field the code is submitted
                override fun afterTextChanged(editable: Editable?) {

                    // The listener is detached while the text is rewritten, because setText would
                    // otherwise call afterTextChanged again.
                    editText.removeTextChangedListener(this)
                    try {
                        // Because the cursor is kept at the end, the newest character is the last
                        // one. For example, if a field holds "3" and the user types "7", the
                        // editable becomes "37" and the field is reset to "7".
                        val value = editable!!.last().toString()
                        editText.setText(value)
                        // On the last field, index + 1 is out of range, and the exception below is
                        // what triggers submission.
                        codeFields[index + 1].editText.also {
                            editText.clearFocus()
                            it.requestFocus()
                        }
                    } catch (e: java.lang.IndexOutOfBoundsException) {
                        submitSmsCode()
                    } catch (e: NoSuchElementException) {
                    }
                    // Keeps the cursor at the end so the next typed character is appended rather
                    // than inserted.
                    editText.setSelection(editText.length())
                    editText.addTextChangedListener(this)
                }
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            })
            codeField.setupClickListener()
            codeField.setupKeyListener { keyCode, editText ->
                if (keyCode == KeyEvent.KEYCODE_DEL && editText.length() == 0) {
                    codeFields.getOrNull(index - 1)?.also {
                        editText.clearFocus()
                        it.editText.requestFocus()
                        it.editText.setText("")
                    }
                    true
                } else false
            }
        }
    }

    private fun submitSmsCode() {
        // Collects one string per field in order and disables every wrapper as the code goes out.
        // The presenter therefore always receives four entries, and some may be empty when the
        // button is used early.
        codeFields.map {
            val code = it.editText.text.toString()
            it.textWrapper.setEnable(false)
            code
        }.also {
            presenter.sendCode(intent.getStringExtra(KEY_PHONE_NUMBER) ?: "", it)
        }
    }

    override fun onOpenNextScreen(isFirstEntry: Boolean) {
        if (isFirstEntry) {
            val intent = SetNameActivity.newInstance(this, "")
            // Clearing the task leaves the new screen as the only activity, so back cannot return
            // to the authentication flow.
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

    override fun onSetFieldsInvalid(invalidFields: List<Boolean>) {
        // Each entry must have a matching code field. An index past the fourth field would make
        // codeFields[index] throw.
        invalidFields.forEachIndexed { index, isInvalid ->
            if (isInvalid) {
                codeFields[index].textWrapper.also {
                    // Forcing the wrapper on with the faded red color marks the field as wrong.
                    // Focusing the field later switches it back to the accent color.
                    it.setEnableColor(R.color.fadedRed)
                    it.setEnableForcibly(true)
                }
            }
        }
    }

    override fun onOpenChooseCityScreen() {
        startActivity(ChooseCityActivity.newInstance(this, false))
        finish()
    }

    override fun sendFBRegistrationInfo(bundleParams: Bundle) {
        AppEventsLogger.newLogger(this).logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION, bundleParams)
    }

    override fun openCheckCodeScreen() {
        Utils.hideSoftKeyboard(this)
        startActivity(CheckCodeActivity.newInstance(this, intent.getStringExtra(KEY_PHONE_NUMBER) ?: ""))
        finish()
    }

    override fun hideSmsChecker() {
        // Only the timer label is hidden. The resend label keeps whatever visibility it already
        // has.
        val timerTextView = findViewById<TextView>(R.id.tv_resend_sms_code_timer_state)
        timerTextView.setVisibility(View.GONE)
    }

    override fun onBlockResendSmsView(isBlock: Boolean) {
        if (isBlock) {
            // While blocked, the dimmed timer label takes the place of the resend link. Unblocking
            // swaps them back.
            findViewById<TextView>(R.id.tv_resend_sms_code_timer_state).setTextColor(ContextCompat.getColor(this, R.color.white_30))
            findViewById<TextView>(R.id.tv_resend_sms_code).visibility = View.GONE
            findViewById<TextView>(R.id.tv_resend_sms_code_timer_state).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tv_resend_sms_code_timer_state).visibility = View.GONE
            findViewById<TextView>(R.id.tv_resend_sms_code).visibility = View.VISIBLE
        }
    }

    override fun onSetupRemainingTime(time: Int) {
        // Seconds are formatted as a duration, so no local time zone offset may apply
        val dateFormat = SimpleDateFormat("m:ss", Locale.getDefault())
                .apply { timeZone = TimeZone.getTimeZone("UTC") }
                .format(time*1000)

        findViewById<TextView>(R.id.tv_resend_sms_code_timer_state).also {
            it.text = Utils.getString(R.string.check_phone_code_activity_send_code_again_message, dateFormat)
        }
    }

    override fun startTimer() {
        // The presenter's observer is tied to this activity's lifecycle. A 30-second countdown is
        // started only when the shared timer is not already running.
        TimerService.getTimerInstance().timerSeconds.observe(this, presenter.timerObserver)
        if (!TimerService.getTimerInstance().isTimerStarted) {
            TimerService.getTimerInstance().timerSeconds.observe(this, presenter.timerObserver)
            TimerService.getTimerInstance().startTimer(30)
        }
    }

    override fun onBackPressed() {
        // super runs first and finishes this screen. If it was the only activity in its task, the
        // sign-in screen is opened so the user is not left without a screen.
        super.onBackPressed()
        if (this.isTaskRoot) {
            startActivity(Intent(this, SignInActivity::class.java))
            finish()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_submit -> submitSmsCode()
            // The resend link hands everything to the presenter, issuing these four calls in this
            // order.
            R.id.tv_resend_sms_code -> {
                presenter.sendRequestForSmsCode()
                presenter.openCheckCodeScreen()
                presenter.blockTimer(true)
                presenter.sendSms()
            }
        }
    }

    @ProvidePresenter
    fun providePresenter() = CheckPhoneCodePresenter(intent.getStringExtra(KEY_PHONE_NUMBER) ?: "")
}
