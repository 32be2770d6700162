/*
 * Shows a bottom sheet with one card's masked number, date text and logo, and offers delete and
 * cancel actions. The card model travels in the fragment arguments: setCardData stores it, and
 * onStart reads it back to fill the views each time the sheet starts. Delete opens a confirmation
 * dialog through the hosting BaseActivity, and only a positive answer dismisses the sheet and
 * calls the listener given to newInstance. Cancel just dismisses.
 */
package com.ub.lejka.ui.payment.list.dialogs

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ub.lejka.R
import com.ub.lejka.ui.base.activities.BaseActivity
import com.ub.lejka.ui.payment.list.commons.CardNumberView
import com.ub.lejka.ui.payment.list.models.CardViewModel
import com.ub.lejka.utils.Utils

class CardMenuBottomSheet : BottomSheetDialogFragment(), View.OnClickListener {

    var onItemMenuClickListener: OnItemMenuClickListener? = null

    companion object {
        const val TAG: String = "CardMenuBottomSheet"
        const val EXTRA_CARD_MODEL = "EXTRA_CARD_MODEL"

        /**
         * The card is not passed here; setCardData has to be called on the returned sheet before
         * it is shown.
         */
        fun newInstance(onItemMenuClickListener: OnItemMenuClickListener): CardMenuBottomSheet {
            val fragment = CardMenuBottomSheet().apply {
                this.onItemMenuClickListener = onItemMenuClickListener
            }
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_bottom_sheet_edit_payment_card, container, false)
        view.findViewById<FrameLayout>(R.id.fl_card_menu_delete).setOnClickListener(this)
        view.findViewById<FrameLayout>(R.id.fl_card_menu_cancel).setOnClickListener(this)
        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate so the theme is in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.UserBottomSheetDialogTheme)
    }

    override fun onStart() {
        super.onStart()
        // From API 33 the typed getParcelable overload is used; older levels use the untyped one
        // with a cast.
        val card = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The card model is stored with putParcelable in setCardData and read back the same way.
            arguments?.getParcelable(EXTRA_CARD_MODEL, CardViewModel::class.java)
        } else {
            arguments?.getParcelable(EXTRA_CARD_MODEL) as CardViewModel?
        }

        // A null card leads to setMask(null), which draws one empty group. view is non-null here
        // because onCreateView returned it.
        view!!.findViewById<CardNumberView>(R.id.card_number_view).setMask(card?.maskedPanFull)
        view!!.findViewById<TextView>(R.id.tv_payment_card_date).text =
            card?.cardDate

        // A logo URL takes priority over a drawable id; with neither, the image view keeps
        // whatever the layout gave it.
        if (card?.cardLogoUrl != null) {
            Glide.with(this)
                .load(card.cardLogoUrl)
                .into(view!!.findViewById<ImageView>(R.id.iv_payment_card_picture))
        } else if (card?.cardDrawableId != null) {
            view!!.findViewById<ImageView>(R.id.iv_payment_card_picture)
                .setImageResource(card.cardDrawableId)
        }


    }

    /**
     * Only the delete and cancel frames are registered with this listener, so any other id is
     * treated as cancel.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.fl_card_menu_delete) {
            // The sheet stays open while the dialog shows, and a negative answer leaves it open;
            // if the activity is not a BaseActivity, no dialog appears.
            val message = Utils.getString(R.string.alert_message_are_you_sure_you_want_to_delete_a_card)
            (requireActivity() as? BaseActivity)?.onShowOptionDialog(
                message = message,
                positiveAction = {
                    dismiss()
                    onItemMenuClickListener?.onDeleteCad()
                },
                negativeAction = {}
            )


        } else {
            dismiss()
        }
    }

    fun setCardData(cardViewModel: CardViewModel?) {
        // Creates the bundle on first use, so later calls overwrite the same key in the existing
        // arguments.
        if (arguments == null) {
            arguments = Bundle()
        }
        arguments?.putParcelable(EXTRA_CARD_MODEL, cardViewModel)
    }

    /**
     * onDeleteCad fires only after the user confirms deletion in the dialog.
     */
    interface OnItemMenuClickListener {
        fun onSetAsDefault()
        fun onDeleteCad()
    }
}
