/*
 * Shows a bottom sheet listing pay options for a car wash and reports the tapped one to a listener
 * before closing. newInstance stores the option flags and the saved cards in the arguments.
 * onCreate turns them into payTypeList, and onCreateView hands that same list to the adapter, so
 * onClick can index it with the adapter position. onCreate runs before onCreateView, so the list
 * is already filled when the adapter is built.
 */
package com.ub.lejka.utils.payutils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ub.lejka.R
import com.ub.lejka.ui.base.adapters.BaseAdapter
import com.ub.lejka.ui.payment.list.models.CardViewModel
import com.ub.lejka.ui.startwashing.adapters.PayCardRVAdapter
import com.ub.lejka.ui.startwashing.models.PayCardViewModel
import com.ub.lejka.utils.Utils

/**
 * The listener is passed to newInstance and set as a field, not saved in the arguments, so after
 * the fragment is recreated it is taken from the parent fragment or activity that implements it.
 */
class PayTypeBottomSheetDialogForCarWash : BottomSheetDialogFragment(), BaseAdapter.OnItemClickListener {

    /**
     * Shared by the adapter and onClick. It is filled only while empty, so a repeated onCreate on
     * the same instance does not duplicate entries.
     */
    var payTypeList = arrayListOf<PayCardViewModel>()
    var listener: OnPayTypeListener? = null

    companion object {
        const val TAG = "PayTypeBottomSheetDialogForCarWash"

        private const val KEY_IS_USE_GOOGLE_PAY = "KEY_IS_USE_GOOGLE_PAY"
        private const val KEY_IS_USE_CORPORATE_BILL = "KEY_IS_USE_CORPORATE_BILL"
        private const val KEY_IS_USE_SBP_PAY = "KEY_IS_USE_SBP_PAY"
        private const val KEY_USER_DEFAULT_PAYMENT_CARDS = "KEY_USER_DEFAULT_PAYMENT_CARDS"

        /**
         * isUseSbpType defaults to true here, but when arguments are absent onCreate reads it as
         * false.
         */
        fun newInstance(
            isUseGooglePay: Boolean,
            onPayTypeListener: OnPayTypeListener,
            isUseCorporateBill: Boolean = false,
            isUseSbpType: Boolean = true,
            userDefaultPaymentCards: List<CardViewModel>
        ) =
            PayTypeBottomSheetDialogForCarWash().apply {
                listener = onPayTypeListener
                val bundle = Bundle()
                bundle.putBoolean(KEY_IS_USE_GOOGLE_PAY, isUseGooglePay)
                bundle.putBoolean(KEY_IS_USE_CORPORATE_BILL, isUseCorporateBill)
                bundle.putBoolean(KEY_IS_USE_SBP_PAY, isUseSbpType)
                bundle.putParcelableArrayList(
                    KEY_USER_DEFAULT_PAYMENT_CARDS,
                    ArrayList(userDefaultPaymentCards)
                )
                arguments = bundle
            }
    }

    interface OnPayTypeListener {
        fun changePayMethod(card: PayCardViewModel)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_bottom_sheet_pay_type, container, false)
        val adapter = PayCardRVAdapter(payTypeList)
        adapter.setItemClickListener(this)
        val rvCardUnlimited: RecyclerView = view.findViewById(R.id.rv_bottom_sheet_unlimited_cars)
        rvCardUnlimited.adapter = adapter

        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A listener passed to newInstance takes precedence. Otherwise the parent fragment is
        // checked before the activity, and if neither implements the interface the listener stays
        // null and a tap only dismisses the sheet.
        if (listener == null) {
            listener = (parentFragment as? OnPayTypeListener) ?: (activity as? OnPayTypeListener)
        }
        val isUseGooglePay = arguments?.getBoolean(KEY_IS_USE_GOOGLE_PAY) ?: false
        val isUseCorporateBill = arguments?.getBoolean(KEY_IS_USE_CORPORATE_BILL) ?: false
        val userDefaultPaymentCards = arguments?.getParcelableArrayList<CardViewModel>(
            KEY_USER_DEFAULT_PAYMENT_CARDS
        )
        val isUseSbpType = arguments?.getBoolean(KEY_IS_USE_SBP_PAY) ?: false
        // Entries are added in this order: Google Pay, corporate bill, each saved card, online
        // card, then new SBP; only the online card entry is always present.
        if (payTypeList.isEmpty()) {
            if (isUseGooglePay) {
                payTypeList.add(
                    PayCardViewModel(
                        R.drawable.vector_payment_google_pay,
                        Utils.getString(R.string.payment_pay_google_pay),
                        PaymentType.GOOGLE_PAY
                    )
                )
            }

            if(isUseCorporateBill){
                payTypeList.add(
                        PayCardViewModel(
                                R.drawable.vector_card_corporate,
                                Utils.getString(R.string.payment_pay_card_corporate),
                                PaymentType.CORPORATE_BILL
                        )
                )
            }

            // A saved card that is not SBP becomes a card binding labelled with its short masked
            // PAN; a missing payment system gives image resource 0 and a missing PAN gives an
            // empty label.
            if(!userDefaultPaymentCards.isNullOrEmpty()){
                for (card in userDefaultPaymentCards) {
                    // A saved card whose payment system is named SBP is shown by its title and
                    // logo URL as an SBP binding; the smart cast after the name check lets
                    // paymentSystem be used without a null check.
                    if (card.paymentSystem?.name == "SBP"){
                        payTypeList.add(
                            PayCardViewModel(
                                card.paymentSystem.cardImageRes,
                                card.title ?: "",
                                PaymentType.SBP_BINDING,
                                card.id,
                                card.cardLogoUrl
                            ))
                    } else
                    payTypeList.add(
                        PayCardViewModel(
                            card.paymentSystem?.cardImageRes ?: 0,
                            card.maskedPanShort ?: "",
                            PaymentType.CARD_BINDING,
                            card.id
                        ))
                }
            }
            payTypeList.add(
                PayCardViewModel(
                    R.drawable.vector_card,
                    Utils.getString(R.string.payment_pay_card_online),
                    PaymentType.ONLINE
                )
            )
            if(isUseSbpType) {
                payTypeList.add(
                    PayCardViewModel(
                        R.drawable.ic_sbp,
                        "Оплатить новым счетом СБП",
                        PaymentType.SBP
                    )
                )
            }
        }
    }

    override fun onClick(v: View, position: Int) {
        // position comes from the adapter built on this same list, so it indexes the entry the
        // user tapped.
        val card = payTypeList[position]
        listener?.changePayMethod(card)
        // dismissAllowingStateLoss lets the sheet close even if the tap arrives after state was
        // saved, where dismiss would throw.
        dismissAllowingStateLoss()
    }
}
