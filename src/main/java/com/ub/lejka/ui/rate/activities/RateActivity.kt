/*
 * Lets the user rate a car wash from 1 to 5 by tapping one of five labels, add optional text, and
 * send both through the presenter's rateWashing. The presenter is built from the car wash id in
 * the launch intent, and the subtitle shows the car wash name in white and a custom font. After
 * onRated, the rating goes back to the caller and a thank-you alert is shown. A 5 rating, when the
 * presenter allows it, then opens AppRateDialog, whose listener callbacks open the store page,
 * turn the prompt off, or close the screen. newInstance builds the intent whose extras
 * providePresenter and onCreate read.
 */
package com.ub.lejka.ui.rate.activities

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.google.android.material.button.MaterialButton
import com.ub.lejka.R
import com.ub.lejka.ui.base.activities.BaseActivity
import com.ub.lejka.ui.rate.dialogs.AppRateDialog
import com.ub.lejka.ui.rate.presenters.RatePresenter
import com.ub.lejka.ui.rate.views.RateViewState
import com.ub.lejka.utils.Utils
import com.ub.lejka.utils.commons.FontResSpan

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class RateActivity : BaseActivity(), RateViewState, View.OnClickListener,
    AppRateDialog.OnRateAppListener {

    private var appRateDialog: AppRateDialog? = null

    @InjectPresenter
    lateinit var presenter: RatePresenter

    @ProvidePresenter
    fun providePresenter(): RatePresenter {
        // The id comes from the launch intent and is null if the activity was started without
        // KEY_CAR_WASH_ID.
        return RatePresenter(intent.getStringExtra(KEY_CAR_WASH_ID))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rate)
        val drawable = ContextCompat.getDrawable(this, R.drawable.vector_close)
        // Tints the close icon grey before it becomes the up indicator; if the drawable is null,
        // these calls are skipped.
        drawable?.setColorFilter(ContextCompat.getColor(this, R.color.greyA4), PorterDuff.Mode.SRC_ATOP)
        setSupportActionBar(findViewById<View>(R.id.rateToolbar) as Toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(drawable)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        val rootView = window.decorView
        // Runs on every layout pass and estimates the keyboard height as the decor view height
        // minus the bottom of the visible frame. For example, 2000 px minus 1200 px gives 800 px,
        // which is above the 50 dp threshold, so the header views are hidden to make room for
        // input.
        rootView.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()
            rootView.getWindowVisibleDisplayFrame(r)
            val screenHeight = rootView.height
            val keypadHeight = screenHeight - r.bottom
            if (keypadHeight > Utils.dpToPx(this, 50)) {
                // keyboard is opened
                findViewById<View>(R.id.rateToolbar).visibility = View.GONE
                findViewById<TextView>(R.id.tvRateSubtitle).visibility = View.GONE
                findViewById<TextView>(R.id.tvRateTitle).visibility = View.GONE
            } else {
                // keyboard is closed
                findViewById<View>(R.id.rateToolbar).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvRateSubtitle).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvRateTitle).visibility = View.VISIBLE
            }
        }

        val carWashName = intent.getStringExtra(KEY_CAR_WASH_NAME)
        if (carWashName != null) {
            val subtitleText = SpannableString(
                Utils.getString(
                    R.string.activity_rate_subtitle,
                    carWashName
                )
            )
            val spanFont = ResourcesCompat.getFont(this, R.font.euclid_flex_medium)
            val spanColor = ContextCompat.getColor(this, R.color.white)
            // Both spans cover exactly the name's characters inside the formatted subtitle.
            val from = subtitleText.indexOf(carWashName)
            // The font span is applied only when the font resource loads; the colour span below is
            // applied either way.
            if (spanFont != null) {
                subtitleText.setSpan(
                    FontResSpan(spanFont),
                    from,
                    from + carWashName.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            subtitleText.setSpan(
                ForegroundColorSpan(spanColor),
                from,
                from + carWashName.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            findViewById<TextView>(R.id.tvRateSubtitle).text = subtitleText
        }
        findViewById<MaterialButton>(R.id.btnRateWashing)
            .setOnClickListener(this)

        val views = listOf(
            findViewById<TextView>(R.id.tvRate1),
            findViewById<TextView>(R.id.tvRate2),
            findViewById<TextView>(R.id.tvRate3),
            findViewById<TextView>(R.id.tvRate4),
            findViewById<TextView>(R.id.tvRate5)
        )
        // Tapping the label at index i sets the rating to i + 1 and marks labels 0..i as chosen
        // and the rest as unchosen. For example, tapping index 2 gives rating 3, with labels 1–3
        // chosen and 4–5 unchosen. Until some label is tapped, currentRating keeps whatever value
        // the presenter holds.
        views.forEachIndexed { index, view ->
            view.setOnClickListener {
                presenter.currentRating = index + 1
                views.forEachIndexed { idx, currentView ->
                    if (index < idx) {
                        currentView.background = ContextCompat.getDrawable(this, R.drawable.shape_rate_text_view_unchoosed)
                    } else {
                        currentView.background = ContextCompat.getDrawable(this, R.drawable.shape_rate_text_view_choosed)
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Whatever result code the store page returns, the prompt is switched off in the presenter
        // and the screen closes.
        if (requestCode == REQUEST_CODE_RATE_IN_STORE) {
            presenter.setOffPermissionToShowDialog()
            finish()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onRated() {
        // The result is set before the alert, so the caller gets the rating whichever path later
        // closes the screen.
        setResult(Activity.RESULT_OK, Intent().putExtra(KEY_RESULT_RATING, presenter.currentRating))
        onShowAlertDialog(R.string.alert_message_thank_you_for_review, false) {
            // The store prompt follows only a 5 rating that the presenter still permits; otherwise
            // the screen closes after the alert.
            if (presenter.isHasPermissionToShowDialog() && presenter.currentRating == 5) {
                showAlertDialog()
            } else {
                finish()
            }
        }
    }

    private fun showAlertDialog() {
        // The dialog is created once and reused, and the isAdded check keeps the same fragment
        // from being shown twice.
        if (appRateDialog == null) {
            appRateDialog = AppRateDialog.newInstance(this)
        }
        appRateDialog?.let {
            if (!it.isAdded) {
                it.show(supportFragmentManager, "AppRateDialog")
            }
        }
    }

    override fun onCloseActivityWithMessage() {
        onShowAlertDialog(
            R.string.alert_dialog_rate_you_did_review_already
        ) {
            finish()
        }
    }

    override fun onClickRateButton() {
        // A market scheme link to this app's own package; if no installed activity handles it, the
        // exception is caught and the screen simply closes.
        val uri = Uri.parse("market://details?id=$packageName")
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        try {
            startActivityForResult(goToMarket, REQUEST_CODE_RATE_IN_STORE)
        } catch (e: ActivityNotFoundException) {
            finish()
        }
    }

    /**
     * Turns off future prompts before closing.
     */
    override fun onClickDontShowButton() {
        presenter.setOffPermissionToShowDialog()
        finish()
    }

    /**
     * Closes without changing the presenter's permission, so the prompt can appear again after a
     * later 5 rating.
     */
    override fun onClickLaterButton() {
        finish()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnRateWashing -> {
                // The review text is read at click time and may be empty.
                val text = findViewById<EditText>(R.id.tvRateText)
                presenter.rateWashing(text.text.toString())
            }
        }
    }

    companion object {
        const val KEY_CAR_WASH_ID = "KEY_CAR_WASH_ID"
        const val KEY_CAR_WASH_NAME = "CAR_WASH_NAME"
        const val KEY_RESULT_RATING = "KEY_RESULT_RATING"
        /**
         * Matched in onActivityResult to recognise the return from the store page.
         */
        const val REQUEST_CODE_RATE_IN_STORE = 823

        const val TAG = "RateActivity"
        @JvmStatic
        fun newInstance(context: Context, carWashId: String?, carWashName: String?): Intent {
            val intent = Intent(context, RateActivity::class.java)
            intent.putExtra(KEY_CAR_WASH_ID, carWashId)
            intent.putExtra(KEY_CAR_WASH_NAME, carWashName)
            return intent
        }
    }
}
