/*
 * Collects a coupon code from the user, passes it upper-cased to a ChangePromocodeViewState
 * listener, and shows an error state when told the code was rejected. Tapping OK reads the field
 * through getPromocode, calls listener.applyNewPromoCode, then hides the keyboard. The owner later
 * calls promocodeIsWrong to mark the field and show a hint. Focusing the field again clears that
 * mark. The listener lives only in this instance, so a recreated dialog starts with it null.
 */
package com.ub.lejka.ui.promocode.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import java.util.Locale

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.ub.lejka.R
import com.ub.lejka.ui.promocode.views.ChangePromocodeViewState

class AddCouponDialog : DialogFragment(), View.OnClickListener {

    /**
     * Null until setMainListener runs; while null, OK still reads the code and hides the keyboard
     * but nothing receives the code.
     */
    var listener: ChangePromocodeViewState? = null

    fun setMainListener(listener: ChangePromocodeViewState) {
        this.listener = listener
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate so the style is set before onCreateDialog builds the dialog from it.
        setStyle(STYLE_NORMAL, R.style.ProgressBar)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_add_promocode, container, false)

        view.findViewById<LinearLayout>(R.id.dialog_add_coupon_btn_close).setOnClickListener(this)
        view.findViewById<MaterialButton>(R.id.dialog_add_coupon_btn_ok).setOnClickListener(this)
        // Focusing the field again resets the wrong-code highlight and hides the hint
        view.findViewById<TextInputEditText>(R.id.setup_amount_promocode).setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                requireView().findViewById<TextInputEditText>(R.id.setup_amount_promocode).background = ContextCompat.getDrawable(v.context, R.drawable.start_washing_fields_coupon)
                requireView().findViewById<TextView>(R.id.wrong_promocode_hint_tv).visibility = View.GONE
            }
        }

        return view
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setGravity(Gravity.CENTER)
        // requestFeature only takes effect before the window gets content, and the fragment's view
        // is attached only after this method returns.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // Only outside taps are blocked; the back key can still cancel the dialog.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.dialog_add_coupon_btn_close -> {
                dismiss()
            }
            R.id.dialog_add_coupon_btn_ok -> {
                // An empty field gives null here, so the tap does nothing and shows no error.
                getPromocode()?.let {
                    listener?.applyNewPromoCode(it)
                    activity?.window?.decorView?.clearFocus()
                    val inputManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputManager.hideSoftInputFromWindow(requireView().findViewById<TextInputEditText>(R.id.setup_amount_promocode).windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                    requireView().findViewById<TextInputEditText>(R.id.setup_amount_promocode).clearFocus()
                }
            }
        }
    }

    fun getPromocode() : String? {
        // Returns null when the view is gone or the text is empty; otherwise it upper-cases with
        // the default locale without trimming, so "sale10" becomes "SALE10" and " a" becomes " A".
        return view?.let { it.findViewById<TextInputEditText>(R.id.setup_amount_promocode).text.toString().takeIf { strCoupon -> strCoupon != "" }?.uppercase(Locale.getDefault()) }
    }

    fun promocodeIsWrong(errorMessage: String?) {
        view?.let { v ->
            v.findViewById<TextInputEditText>(R.id.setup_amount_promocode).background = ContextCompat.getDrawable(v.context, R.drawable.wrong_promocode_bachground)
            // A null message falls back to the default wrong-code string.
            v.findViewById<TextView>(R.id.wrong_promocode_hint_tv).text = errorMessage ?: getString(R.string.promocode_wrong_message)
            v.findViewById<TextView>(R.id.wrong_promocode_hint_tv).visibility = View.VISIBLE
        }
    }

}
