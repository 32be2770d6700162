/*
 * Drives the phone-number sign-in screen. It formats the typed number with an input mask, lets the
 * user pick a country code through a child activity, and hands the number and device id to
 * SignInPresenter, which answers through the SignInView callbacks. The stored KEY_COUNTRY_CODE
 * preference, defaulting to 7, decides whether submitting needs the policy checkbox.
 * checkButtonForActive sets the starting gated or open state, the checkbox listener toggles it
 * afterwards, and a country-code result resets it through checkButtonForActive again.
 */
package com.ub.lejka.ui.auth.signin.activities

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.Html
import android.view.View

import androidx.core.content.ContextCompat

import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.squareup.picasso.Picasso
import com.ub.lejka.R
import com.ub.lejka.databinding.ActivityAuthBinding
import com.ub.lejka.di.services.api.ApiService
import com.ub.lejka.ui.auth.checkcode.activities.CheckCodeActivity
import com.ub.lejka.ui.auth.signin.presenters.SignInPresenter
import com.ub.lejka.ui.auth.signin.views.SignInView
import com.ub.lejka.ui.base.activities.BaseActivity
import com.ub.lejka.ui.countrycode.activity.CountryCodeActivity
import com.ub.lejka.ui.main.activities.MainActivity
import com.ub.lejka.utils.TimerService
import com.ub.lejka.utils.Utils
import com.ub.lejka.utils.extensions.throttleClick
import com.ub.lejka.utils.preference.PreferenceUtils

import moxy.presenter.InjectPresenter

class SignInActivity : BaseActivity(), SignInView, View.OnClickListener {

    private var _binding: ActivityAuthBinding? = null
    /**
     * Valid only between onCreate and onDestroy; once onDestroy clears _binding, any access throws
     * a NullPointerException.
     */
    private val binding get() = _binding!!

    @InjectPresenter
    lateinit var presenter: SignInPresenter

    private var textMaskListener: MaskedTextChangedListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityAuthBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs before the checkbox listener is attached, so unchecking the box here does not
        // trigger that listener.
        checkButtonForActive()

        // Mirrors the two stylings of checkButtonForActive. Ticking the box also installs the
        // guest-login handler, while unticking only marks the guest button unclickable.
        binding.authPoliticCheckBox.setOnCheckedChangeListener { button, isChecked ->

            if (isChecked) {
                binding.btnSubmit.isClickable = true
                binding.btnSubmit.isEnabled = true
                binding.authByGuestTxtBtn.throttleClick {
                    presenter.authByGuest()
                }

                binding.btnSubmit.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorPrimary
                    )
                )
                binding.btnSubmit.backgroundTintList =
                    ContextCompat.getColorStateList(this, R.color.colorAccent)
                binding.authByGuestTxtBtn.setTextColor(Color.parseColor("#FFF200"))
            } else {
                binding.btnSubmit.isClickable = false
                binding.btnSubmit.isEnabled = false
                binding.authByGuestTxtBtn.isClickable = false
                binding.btnSubmit.setTextColor(Color.parseColor("#424242"))
                binding.btnSubmit.backgroundTintList =
                    ContextCompat.getColorStateList(this, R.color.deactive_btn)
                binding.authByGuestTxtBtn.setTextColor(Color.parseColor("#7b7b7b"))
            }
        }

        binding.btnSubmit.setOnClickListener {
            // The timer is started with 30 on every tap, even when the gated case below sends
            // nothing.
            TimerService.getTimerInstance().startTimer(30)
            // Codes 375 and 7 need the policy checkbox ticked, and so does a missing stored code,
            // because the default is 7. Other codes submit directly. In both paths the device id
            // reaches the presenter before the auth call.
            if (PreferenceUtils.getPref()
                    .getInt("KEY_COUNTRY_CODE", 7) == 375 || (PreferenceUtils.getPref()
                    .getInt("KEY_COUNTRY_CODE", 7) == 7)
            ) {
                if (binding.authPoliticCheckBox.isChecked) {
                    saveDeviceId()
                    submitAuth()
                }
            } else {
                saveDeviceId()
                submitAuth()
            }
        }

        // The starting mask takes ten digits, e.g. 9123456789 shows as (912) 345-67-89.
        // onSetupCountryCode swaps in a mask for the chosen country.
        textMaskListener = MaskedTextChangedListener(
            "([000]) [000]-[00]-[00]", binding.etPhoneNumber,
            object : MaskedTextChangedListener.ValueListener {
                override fun onTextChanged(
                    maskFilled: Boolean,
                    extractedValue: String,
                    formattedValue: String
                ) {
                    // Runs on every edit, clearing the invalid-number state that
                    // onShowInvalidNumber sets.
                    binding.twPhoneNumber.setEnable(false)
                }
            }
        ).apply {
            autocomplete = false
        }
        // The same listener formats and watches the field. Keeping the reference lets
        // onSetupCountryCode change its primaryFormat later.
        binding.etPhoneNumber.addTextChangedListener(textMaskListener!!)
        binding.bwCountryCodeSelector.setOnClickListener {
            // Passes the presenter's current selection to the picker. The result returns in
            // onActivityResult under REQUEST_CODE_COUNTRY_CODE.
            startActivityForResult(
                CountryCodeActivity.newInstance(
                    context = this,
                    currentCountryCodeId = presenter.selectedCountryCodeId
                ),
                REQUEST_CODE_COUNTRY_CODE
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /**
     * Resets the checkbox to unchecked, then styles the buttons from the stored code: disabled and
     * dimmed for 375 or 7, enabled otherwise. When called from onActivityResult the listener is
     * already attached, so unchecking a ticked box first runs its disabled branch.
     */
    private fun checkButtonForActive() {
        binding.authPoliticCheckBox.isChecked = false

        // For codes 375 and 7 the policy checkbox must be accepted before submitting
        if (PreferenceUtils.getPref()
                .getInt("KEY_COUNTRY_CODE", 7) == 375
            || (PreferenceUtils.getPref()
                .getInt("KEY_COUNTRY_CODE", 7) == 7)
        ) {
            binding.btnSubmit.isClickable = false
            binding.btnSubmit.isEnabled = false
            binding.authByGuestTxtBtn.isClickable = false
            binding.btnSubmit.setTextColor(Color.parseColor("#424242"))
            binding.btnSubmit.backgroundTintList =
                ContextCompat.getColorStateList(this, R.color.deactive_btn)
            binding.authByGuestTxtBtn.setTextColor(Color.parseColor("#7b7b7b"))
        } else {
            binding.btnSubmit.isClickable = true
            binding.btnSubmit.isEnabled = true

            binding.authByGuestTxtBtn.throttleClick {
                presenter.authByGuest()
            }

            binding.btnSubmit.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
            binding.btnSubmit.backgroundTintList =
                ContextCompat.getColorStateList(this, R.color.colorAccent)
            binding.authByGuestTxtBtn.setTextColor(Color.parseColor("#FFF200"))
        }
    }

    /**
     * Missing extras fall back to code 7 and 10 digits. checkButtonForActive runs after every
     * result, including cancelled ones and other request codes, so returning here always clears
     * the checkbox.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            requestCode == REQUEST_CODE_COUNTRY_CODE && resultCode == Activity.RESULT_OK -> data?.let { data ->
                presenter.saveCountryCode(
                    countryCodeId = data.getStringExtra("EXTRA_COUNTRY_CODE_ID"),
                    countryCode = data.getIntExtra("EXTRA_COUNTRY_CODE", 7),
                    pictureId = data.getStringExtra("EXTRA_PICTURE_ID"),
                    numberLength = data.getIntExtra(
                        "EXTRA_NUMBER_OF_DIGITS",
                        10
                    ),
                    privacyLink = data.getStringExtra("EXTRA_PRIVACY_LINK")
                )
                presenter.setNamePoliticDescription()
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
        checkButtonForActive()
    }

    override fun onSetupCountryCode(code: Int, pictureId: String?, numberLength: Int) {
        binding.tvCountryCode.text = Utils.getString(R.string.common_country_code, code)
        binding.etPhoneNumber.hint = Utils.getNumberHintByNumberCodeOrLength(code, numberLength)
        // Clearing the field fires the mask listener, which also clears any invalid-number state,
        // before the new mask is set.
        binding.etPhoneNumber.setText("")
        textMaskListener?.primaryFormat =
            Utils.getNumberMaskByNumberCodeOrLength(code, numberLength)
        // Without a picture id the selector button is hidden, so the country picker cannot be
        // opened.
        if (pictureId == null) {
            binding.bwCountryCodeSelector.visibility = View.GONE
        } else {
            binding.bwCountryCodeSelector.visibility = View.VISIBLE
            Picasso.get()
                .load(ApiService.getPictureUrl(pictureId))
                .into(binding.ivCountryCodeSelector)
        }
    }

    /**
     * Shows the plain policy text and hides the checkbox row; installPoliticDescriptionCheckBox
     * does the reverse. In both cases taps on the text go to onClick.
     */
    override fun installPoliticDescription(stringResource: Int) {
        binding.authPolitic.visibility = View.VISIBLE
        binding.authRussiaBelarusPoliticCheck.visibility = View.GONE
        binding.authPolitic.text = Html.fromHtml(getString(stringResource))
        binding.authPolitic.setOnClickListener(this)
    }

    override fun installPoliticDescriptionCheckBox(stringResource: Int) {
        binding.authPolitic.visibility = View.GONE
        binding.authRussiaBelarusPoliticCheck.visibility = View.VISIBLE
        // outlineSpotShadowColor exists only from API 28.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            binding.authPoliticCheckBox.outlineSpotShadowColor = Color.BLUE
        }
        binding.authPoliticCheckBoxText.text = Html.fromHtml(getString(stringResource))
        binding.authPoliticCheckBoxText.setOnClickListener(this)
    }

    override fun openUrlToBrowser(intent: Intent) {
        startActivity(intent)
    }

    private fun saveDeviceId() {
        val deviceIds = getDeviceIds()
        presenter.saveDeviceId(deviceIds)
    }

    /**
     * Returns ANDROID_ID, or an empty string if the lookup throws.
     */
    private fun getDeviceIds(): String {
        return try {
            Settings.Secure.getString(applicationContext.contentResolver, Settings.Secure.ANDROID_ID)
        } catch (e: Exception) {
            ""
        }
    }

    private fun openAppSettings() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        startActivity(intent)
    }

    private fun submitAuth() {
        // Joins the displayed country code with the masked text, so formatting characters such as
        // parentheses and dashes stay in the string sent to the presenter.
        val phoneNumber = "${binding.tvCountryCode.text}${binding.etPhoneNumber.text}"
        presenter.auth(phoneNumber)
    }

    override fun onOpenNextScreen(phoneNumber: String) {
        Utils.hideSoftKeyboard(this)
        startActivity(CheckCodeActivity.newInstance(this, phoneNumber))
        // finish removes sign-in from the back stack, so Back does not return here.
        finish()
    }

    override fun onOpenMainScreen() {
        startActivity(MainActivity.newInstance(this))
        finish()
    }

    override fun onShowInvalidNumber() {
        binding.twPhoneNumber.setEnable(true)
    }

    /**
     * Both policy text views share this handler. The clicked view is ignored and the presenter
     * decides what to open.
     */
    override fun onClick(v: View?) {
        presenter.installUriForIntent()
    }

    override fun setCountryWithLocale() {
        // Get info about country
        val tm = applicationContext.getSystemService(TELEPHONY_SERVICE) as TelephonyManager
        // Uses the country of the current mobile network, not the device locale, to let the
        // presenter choose the default code.
        val countryIsoCode = tm.networkCountryIso
        presenter.setDefaultCountry(countryIsoCode)
    }

    companion object {
        private const val REQUEST_CODE_COUNTRY_CODE = 9334
    }
}
