/*
 * Shows one past wash. newInstance packs a WashStoryViewModel's fields into Intent extras, and
 * onCreate reads them back to fill the screen and decide which parts appear. The presenter is
 * built only from the wash id and date, and the receipt row's tap goes to it. onStartCheckActivity
 * and openReceiptUrl are the view methods that open the receipt. Tapping Rate opens RateActivity
 * for a result, and onActivityResult then swaps the button for the returned rating.
 */
package com.ub.lejka.ui.story.overview.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.ub.lejka.R
import com.ub.lejka.ui.base.activities.BaseActivity
import com.ub.lejka.ui.check.CheckActivity
import com.ub.lejka.ui.rate.activities.RateActivity
import com.ub.lejka.ui.story.list.models.WashStoryViewModel
import com.ub.lejka.ui.story.overview.presenters.WashStoryOverviewPresenter
import com.ub.lejka.ui.story.overview.views.WashStoryOverviewViewState
import com.ub.lejka.utils.Utils
import java.text.SimpleDateFormat
import kotlin.jvm.JvmStatic
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class WashStoryOverviewActivity : BaseActivity(), WashStoryOverviewViewState, View.OnClickListener {

    @InjectPresenter
    lateinit var presenter: WashStoryOverviewPresenter

    /**
     * Moxy calls this to create the presenter. A missing id becomes an empty string and a missing
     * date becomes 0L, so construction never lacks arguments.
     */
    @ProvidePresenter
    fun providePresenter(): WashStoryOverviewPresenter {
        val washId = intent.getStringExtra(KEY_ID) ?: ""
        val washDate = intent.getLongExtra(KEY_DATE, 0L)
        return WashStoryOverviewPresenter(washId, washDate)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wash_story_overview)

        val washName = intent.getStringExtra(KEY_ACCOUNT_NAME)

        // A missing date extra defaults to 0L, which formats as the instant 0 ms instead of
        // failing.
        val df = SimpleDateFormat(Utils.getString(R.string.date_format_template_base), Utils.getSystemLanguage())
        findViewById<TextView>(R.id.date_and_time_tv).text = df.format(intent.getLongExtra(KEY_DATE, 0L))

        findViewById<TextView>(R.id.tvWashHistoryAddress).text = intent.getStringExtra(KEY_ADDRESS)
        findViewById<TextView>(R.id.tvWashHistoryAccountName).text = intent.getStringExtra(KEY_ACCOUNT_NAME)

        // A duration of 0 hides both the value and its hint, so an absent extra and a real zero
        // look the same. A value such as 25 is formatted into common_duration_minutes as 25.
        val duration = intent.getIntExtra(KEY_DURATION, 0)
        if (duration == 0) {
            findViewById<TextView>(R.id.tvWashHistoryDuration).visibility = View.GONE
            findViewById<TextView>(R.id.tv_wash_duration_hint).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tvWashHistoryDuration).text = Utils.getString(R.string.common_duration_minutes, duration)
        }

        // -1 marks an unrated wash, and only in that case is the Rate button wired and the rating
        // panel hidden. Any other value, 0 included, is shown as text and the button is hidden.
        val rating = intent.getIntExtra(KEY_RATING, -1)
        if (rating == -1) {
            findViewById<ImageView>(R.id.iv_header_image_wash_story).setImageResource(R.drawable.ic_unlimited_item_placeholder_not_overviewed)
            findViewById<LinearLayout>(R.id.llRatingPanel).visibility = View.GONE
            findViewById<MaterialButton>(R.id.btnWashHistoryRate).setOnClickListener(this)
        } else {
            findViewById<ImageView>(R.id.iv_header_image_wash_story).setImageResource(R.drawable.ic_unlimited_item_placeholder_overviewed)
            findViewById<MaterialButton>(R.id.btnWashHistoryRate).visibility = View.GONE
            findViewById<TextView>(R.id.tvWashHistoryRating).text = rating.toString()
        }

        // Cost defaults to 0. The receipt row gets a click listener only when the amount is above
        // 0. Otherwise its label and arrow are INVISIBLE, so they keep their layout space, and no
        // listener is set.
        val amount = intent.getIntExtra(KEY_COST, 0)
        findViewById<TextView>(R.id.tvWashHistoryCost).text = Utils.getString(R.string.common_cost_int, amount)

        findViewById<ImageView>(R.id.ivWashHistoryCloseStory).setOnClickListener(this)

        if (amount > 0) {
            findViewById<TextView>(R.id.tv_check).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_check_arrow).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.cl_check_overview).setOnClickListener(this)
        } else {
            findViewById<TextView>(R.id.tv_check).visibility = View.INVISIBLE
            findViewById<ImageView>(R.id.iv_check_arrow).visibility = View.INVISIBLE
        }
    }

    /**
     * A successful rating also sets RESULT_OK for this activity's own caller. It then reverses
     * onCreate's -1 branch: the button is hidden and the panel is shown with the returned value,
     * which is read with a default of 1.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            requestCode == REQUEST_CODE_RATE && resultCode == Activity.RESULT_OK -> {
                setResult(Activity.RESULT_OK)
                val rateVal = data?.getIntExtra("KEY_RESULT_RATING", 1)
                findViewById<MaterialButton>(R.id.btnWashHistoryRate).visibility = View.GONE
                findViewById<LinearLayout>(R.id.llRatingPanel).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvWashHistoryRating).text = rateVal.toString()
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Opens CheckActivity with the receipt HTML and wash time supplied through the view contract.
     */
    override fun onStartCheckActivity(htmlCheck: String, washTime: Long) {
        startActivity(CheckActivity.newInstance(this, htmlCheck, washTime))
    }

    /**
     * Hands the receipt URL to an app that handles ACTION_VIEW.
     */
    override fun openReceiptUrl(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * The Rate branch passes KEY_WASH_NAME, not the account name shown on screen. It uses
     * REQUEST_CODE_RATE so that the answer reaches onActivityResult.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnWashHistoryRate -> {
                val washId = intent.getStringExtra(KEY_ID)
                val washName = intent.getStringExtra(KEY_WASH_NAME)
                startActivityForResult(RateActivity.newInstance(this, washId, washName), REQUEST_CODE_RATE)
            }
            R.id.cl_check_overview -> presenter.getCheckHtmlPageAndStartActivity()
            R.id.ivWashHistoryCloseStory -> finish()
        }
    }

    /**
     * These keys are the only link between newInstance and the readers in providePresenter,
     * onCreate and onClick, so a renamed key must be changed on both sides.
     */
    companion object {
        private const val REQUEST_CODE_RATE = 3213

        private const val KEY_ACCOUNT_NAME = "KEY_ACCOUNT_NAME"
        private const val KEY_WASH_NAME = "KEY_WASH_NAME"
        private const val KEY_ADDRESS = "KEY_ADDRESS"
        private const val KEY_COST = "KEY_COST"
        private const val KEY_DURATION = "KEY_DURATION"
        private const val KEY_RATING = "KEY_RATING"
        private const val KEY_DATE = "KEY_DATE"
        private const val KEY_ID = "KEY_ID"

        /**
         * Copies the model into extras. KEY_DURATION carries the model's time field, and KEY_DATE
         * carries date.time, or null when date is null.
         */
        @JvmStatic
        fun newInstance(context: Context, washStoryViewModel: WashStoryViewModel): Intent {
            return Intent(context, WashStoryOverviewActivity::class.java).apply {
                putExtra(KEY_ID, washStoryViewModel.washId)
                putExtra(KEY_WASH_NAME, washStoryViewModel.washName)
                putExtra(KEY_RATING, washStoryViewModel.rating)
                putExtra(KEY_DATE, washStoryViewModel.date?.time)
                putExtra(KEY_ADDRESS, washStoryViewModel.address)
                putExtra(KEY_ACCOUNT_NAME, washStoryViewModel.accountName)
                putExtra(KEY_COST, washStoryViewModel.amount)
                putExtra(KEY_DURATION, washStoryViewModel.time)
            }
        }

    }

}
