/*
 * Shows the user's payment cards in a list and routes each tap either to linking a new card or
 * SBP, after a confirmation dialog, or to a bottom-sheet menu for an existing card. The presenter
 * owns the card list and the selected position. The adapter reads the list straight from the
 * presenter, and the activity passes taps, menu choices and payment-screen results back to it.
 * Linking runs presenter.addCardRequest, then onAddCard opens PayActivity for a result, and
 * onActivityResult maps that result to a PaymentStatus for validateAddCard.
 */
package com.ub.lejka.ui.payment.list.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

import com.ub.lejka.R
import com.ub.lejka.ui.base.activities.BaseActivity
import com.ub.lejka.ui.base.adapters.BaseAdapter
import com.ub.lejka.ui.payment.list.adapters.PaymentListRvAdapter
import com.ub.lejka.ui.payment.list.dialogs.CardMenuBottomSheet
import com.ub.lejka.ui.payment.list.models.CardType
import com.ub.lejka.ui.payment.list.models.CardViewModel
import com.ub.lejka.ui.payment.list.presenters.PaymentListPresenter
import com.ub.lejka.ui.payment.list.views.PaymentListViewState
import com.ub.lejka.ui.payment.sberbank.activities.PayActivity
import com.ub.lejka.utils.payutils.PaymentStatus

import moxy.presenter.InjectPresenter

class PaymentListActivity : BaseActivity(), PaymentListViewState,
    BaseAdapter.OnItemClickListener,
    CardMenuBottomSheet.OnItemMenuClickListener {

    @InjectPresenter
    lateinit var presenter: PaymentListPresenter

    private lateinit var adapter: PaymentListRvAdapter
    private var cardMenuDialog: CardMenuBottomSheet? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_list)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        setToolbarIconDrawable(R.drawable.vector_backarrow)
        setToolbarTitle(R.string.payment_way_title)

        // The adapter keeps the presenter itself and reads presenter.cardList on every count and
        // bind, so a list change only needs onListUpdate to redraw.
        adapter = PaymentListRvAdapter(presenter)
        adapter.setItemClickListener(this)

        findViewById<RecyclerView>(R.id.rv_payment_list).adapter = adapter
    }

    /**
     * Only ADD_CARD_REQUEST_CODE is handled here. Inside it, any result code other than the three
     * listed is ignored and validateAddCard is not called. Other request codes go to the
     * superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            ADD_CARD_REQUEST_CODE -> {
                // Result codes returned by the payment screen
                when (resultCode) {
                    202301 -> presenter.validateAddCard(PaymentStatus.SUCCESS)
                    202302 -> presenter.validateAddCard(PaymentStatus.ERROR)
                    202303 -> presenter.validateAddCard(PaymentStatus.CANCEL)
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * This is a full redraw. Every row is rebound from whatever presenter.cardList holds now.
     */
    override fun onListUpdate() { adapter.notifyDataSetChanged() }

    override fun onAddCard(formUrl: String) {
        startActivityForResult(PayActivity.newInstance(this, formUrl), ADD_CARD_REQUEST_CODE)
    }

    /**
     * The cast assumes every cardList entry is a CardViewModel. The two add rows ask for
     * confirmation and then send the payment type string, "ONLINE" or "SBP". Any other row is
     * treated as an existing card.
     */
    override fun onClick(v: View, position: Int) {
        val item = presenter.cardList[position]

        if ((item as CardViewModel).cardType == CardType.ADD_CARD) {
            onShowAlertDialog(R.string.alert_link_card_message) { presenter.addCardRequest(
                "ONLINE"
            ) }
        } else if (item.cardType == CardType.ADD_SBP) {
            onShowAlertDialog(R.string.alert_link_sbp_message) { presenter.addCardRequest(
                "SBP"
            ) }
        } else {
            // This must be set before openEditCardDialog, which reads presenter.currentCard to
            // fill the sheet.
            presenter.currentCardPosition = position
            openEditCardDialog()
        }
    }

    /**
     * The sheet is created once and reused. The isAdded check keeps a second tap from showing it
     * while it is still attached, and the card data is set again on each show.
     */
    private fun openEditCardDialog() {
        if (cardMenuDialog == null) {
            cardMenuDialog = CardMenuBottomSheet.newInstance(this)
        }

        if (cardMenuDialog != null && !cardMenuDialog!!.isAdded) {
            cardMenuDialog?.setCardData(presenter.currentCard)
            cardMenuDialog?.show(supportFragmentManager, "CardMenuBottomSheet")
        }
    }

    /**
     * Both menu callbacks leave the choice of card to the presenter, whose currentCardPosition was
     * last set in onClick.
     */
    override fun onSetAsDefault() { presenter.setDefaultCard() }

    override fun onDeleteCad() { presenter.deleteCard() }

    companion object {

        /**
         * This request code links the PayActivity result back to the branch in onActivityResult.
         */
        const val ADD_CARD_REQUEST_CODE = 231

        fun newInstance(context: Context): Intent = Intent(context, PaymentListActivity::class.java)

    }
}
