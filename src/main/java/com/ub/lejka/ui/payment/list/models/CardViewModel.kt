/*
 * Turns a saved payment card, or an add-card or add-SBP action, into display-ready row fields, and
 * makes the row parcelable. The init block picks the fields by cardType and computes them once.
 * Only cardType and card go into a Parcel, and the constructor rebuilds every derived field on
 * reading. For that reason createFromParcel must read in exactly the order writeToParcel writes.
 */
package com.ub.lejka.ui.payment.list.models

import android.os.Parcel
import android.os.Parcelable
import com.ub.lejka.R
import com.ub.lejka.di.services.api.responses.cards.PaymentCardItem
import com.ub.lejka.di.services.api.responses.cards.PaymentCardType
import com.ub.lejka.utils.Utils
import java.io.Serializable

class CardViewModel(
        val cardType: CardType,
        val card: PaymentCardItem?
): Parcelable, Serializable {

        companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<CardViewModel> {
                        // Reads the type name, then a 0/1 presence flag, and parses a card only
                        // when the flag is nonzero.
                        override fun createFromParcel(parcel: Parcel): CardViewModel =
                                CardViewModel(
                                    CardType.valueOf(parcel.readString()!!),
                                    if (parcel.readInt() != 0) PaymentCardItem.CREATOR.createFromParcel(parcel) else null
                                )

                        override fun newArray(size: Int): Array<CardViewModel?> =
                                arrayOfNulls(size)
                }
        }

    val id: String?
    val cardDrawableId: Int?
    var title: String?
    val subtitle: String?
    val cardDate: String?
    val paymentSystem: PaymentCardType?
        var cardLogoUrl: String? = null
    val maskedPanShort: String?
    val maskedPanFull: String?
        var isUsedAsDefault: Boolean = false

    init {
            // A CARD type with a null card falls through to the final branch and shows the generic
            // add-payment row.
            if (cardType == CardType.CARD && card != null) {
                    id = card.id
                    paymentSystem = card.paymentSystem
                    cardDrawableId = card.paymentSystem?.cardImageRes
                    isUsedAsDefault = card.useAsDefault ?: false
                    // SBP is detected by the payment system's enum name. Such entries show the
                    // bank name and logo instead of a card number and expiry date.
                    val isSbp = card.paymentSystem?.name == "SBP"
                    if (isSbp) {
                            subtitle = null
                            // The date is set to an empty string rather than null, while subtitle
                            // stays null.
                            cardDate = ""
                            maskedPanShort = Utils.getString(R.string.payment_card_masked_pan_short_sbp)
                            maskedPanFull = Utils.getString(R.string.payment_card_masked_pan_full_sbp)
                            // A bank named X gives the title "СБП X". A missing bank or bank name
                            // gives "СБП -".
                            title = "СБП ${card.paymentBank?.name ?: "-"}"
                            cardLogoUrl = card.paymentBank?.logoUrl
                    } else {
                            val month = card.month?.toString() ?: ""
                            // Only the last two year digits are kept, so 2031 becomes "31". A null
                            // month or year becomes an empty string in the formatted date.
                            val year = card.year?.toString()?.takeLast(2) ?: ""
                            cardDate = Utils.getString(R.string.payment_card_date, month, year)
                            val cardType = card.paymentSystem?.cardName
                            // This local shadows the property. It holds the raw last four
                            // characters, such as "1234", while the property gets the formatted
                            // short string built from them.
                            val maskedPanShort = card.maskedPan?.takeLast(4)
                            this.maskedPanShort = Utils.getString(R.string.payment_card_masked_pan_short, maskedPanShort ?: "")
                            maskedPanFull = Utils.getString(R.string.payment_card_masked_pan_full, maskedPanShort ?: "")
                            // Without a payment-system name the title is just the formatted short
                            // masked number.
                            title = if (cardType != null)
                                    Utils.getString(
                                        R.string.payment_card_title_with_masked_pan,
                                        Utils.getString(cardType),
                                        this.maskedPanShort
                                    )
                            else
                                    this.maskedPanShort
                            // For regular cards the subtitle shows the formatted expiry date.
                            subtitle = cardDate
                    }

            } else if (cardType == CardType.ADD_SBP){
                    id = null
                    paymentSystem = null
                    cardDrawableId = R.drawable.ic_sbp
                    title = Utils.getString(R.string.payment_pay_add_sbp_account)
                    subtitle = null
                    cardDate = null
                    maskedPanShort = null
                    maskedPanFull = null
            } else {
                    id = null
                    paymentSystem = null
                    cardDrawableId = R.drawable.vector_payment_add_card
                    title = Utils.getString(R.string.payment_pay_add_payment_type)
                    subtitle = null
                    cardDate = null
                    maskedPanShort = null
                    maskedPanFull = null
            }
    }

        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
                // Writes only the constructor inputs. The 0/1 flag before the card tells
                // createFromParcel whether a card follows.
                out.writeString(cardType.name)
                if (card == null) {
                        out.writeInt(0)
                } else {
                        out.writeInt(1)
                        card.writeToParcel(out, flags)
                }
        }
}
