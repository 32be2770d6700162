/*
 * One pager page where the user picks a washing amount on a slider, sees the price and the
 * cashback it earns, and confirms with a pay button. newInstance puts a BoxInfoViewModel into the
 * arguments, and providePresenter builds AmountPresenter from it. onCreateView finds the views.
 * The AmountView callbacks fill those lateinit views, so they must come after the view exists.
 * Slider movements go to presenter.setupAmount, and the pay button passes
 * presenter.service.selectedAmount to listener.
 */
package com.ub.lejka.ui.startwashing.fragments.pages

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.google.android.material.button.MaterialButton
import com.ub.lejka.R
import com.ub.lejka.ui.base.fragments.BaseFragment
import com.ub.lejka.ui.qrcodescanner.models.BoxInfoViewModel
import com.ub.lejka.ui.startwashing.adapters.ViewPagerAdapter
import com.ub.lejka.ui.startwashing.models.CashBackItemWithPercent
import com.ub.lejka.ui.startwashing.presenters.AmountPresenter
import com.ub.lejka.ui.startwashing.views.AmountView
import com.ub.lejka.utils.Utils
import com.ub.lejka.utils.commons.WashingSlider
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class AmountFragment : BaseFragment(), AmountView {

    companion object {
        private const val BOX_MODEL_KEY = "box_model_key"
        const val TAG = "AmountFragment"

        @JvmStatic
        fun newInstance(boxInfoViewModel: BoxInfoViewModel): AmountFragment {
            return AmountFragment().apply {
                arguments = Bundle().also {
                    it.putParcelable(BOX_MODEL_KEY, boxInfoViewModel)
                }
            }
        }
    }

    @InjectPresenter
    lateinit var presenter: AmountPresenter
    private lateinit var washingSlider: WashingSlider
    private lateinit var receivedCashbackText: TextView
    private lateinit var receivedCashbackCard: CardView
    private lateinit var btnPay: MaterialButton
    /**
     * Stays null until the host sets it; a pay tap before then does nothing.
     */
    var listener: ViewPagerAdapter.ViewPagerListener? = null

    @ProvidePresenter
    fun providePresenter(): AmountPresenter {
        // If the argument is missing, the presenter gets a default BoxInfoViewModel instead of
        // failing.
        return AmountPresenter(arguments?.getParcelable<BoxInfoViewModel>(BOX_MODEL_KEY) ?: BoxInfoViewModel())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.pager_fragment_amount, container, false)
        washingSlider = rootView.findViewById(R.id.washingSlider)
        receivedCashbackText = rootView.findViewById(R.id.cashback_text)
        receivedCashbackCard = rootView.findViewById(R.id.cashback_card)
        btnPay = rootView.findViewById(R.id.amount_pay_btn)

        btnPay.setOnClickListener {
            // The amount is read from the presenter's service at tap time, not from the button
            // text.
            listener?.amountSelected(presenter.service.selectedAmount)
        }

        return rootView
    }

    override fun setSlider(initOffset: Float, minAmount: Int, maxAmount: Int) {
        washingSlider.position = initOffset
        // Both the live position listener and the end-of-tracking listener call setupAmount; a
        // null end value is ignored.
        washingSlider.setPositionListener { onPosition ->
            presenter.setupAmount(onPosition)
        }
        washingSlider.setBeginTrackingListener {
        }
        washingSlider.setEndTrackingListener { onEnd ->
            if (onEnd != null) {
                presenter.setupAmount(onEnd)
            }
        }
    }

    override fun setCashBackColors(list: List<CashBackItemWithPercent>) {
        // An empty list leaves the current color bars as they are and skips the redraw.
        if (list.isNotEmpty()) {
            washingSlider.setColoredItems(list)
            washingSlider.configureColorBars()
            washingSlider.invalidate()
        }
    }

    override fun onUpdateSlider(selectedAmount: Int) {
        // The bubble gets the amount as a string, while the pay button text formats it as an Int.
        washingSlider.setBubbleText(
            Utils.getString(
                R.string.common_cost_str,
                selectedAmount.toString()
            )
        )
        btnPay.text = Utils.getString(R.string.start_washing_pay, selectedAmount)
    }

    override fun onUpdateReceivedCashbackAfterWashing(
        count: Int,
        multiplier: Int,
        color: String
    ) {
        // The text is set before the color is parsed, so if Color.parseColor rejects the string,
        // the new text shows while the card keeps its old color.
        try {
            receivedCashbackText.text =
                Utils.getString(
                    R.string.washing_cashback_text,
                    count,
                    multiplier
                )
            receivedCashbackCard.setCardBackgroundColor(Color.parseColor(color))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
