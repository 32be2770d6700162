/*
 * Shows a rating prompt with three choices and passes the chosen one to a listener given through
 * newInstance. onCreateDialog builds the dialog so that a touch outside it does not close it.
 * onCreate gives the window a transparent background. onCreateView removes the window title and
 * links the three buttons in the inflated layout to onClick. onClick dismisses the dialog and then
 * notifies the listener.
 */
package com.ub.lejka.ui.rate.dialogs

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.google.android.material.button.MaterialButton
import com.ub.lejka.R

class AppRateDialog : DialogFragment(), View.OnClickListener {

    /**
     * One of these methods is called per click, after dismissal has started.
     */
    interface OnRateAppListener {

        fun onClickRateButton()

        fun onClickLaterButton()

        fun onClickDontShowButton()

    }

    /**
     * If this is null, clicks still dismiss the dialog but no one is notified, because every call
     * below uses a safe call.
     */
    var rateAppListener: OnRateAppListener? = null

    companion object {

        const val TAG = "AppRateDialog"

        fun newInstance(rateClickListener: OnRateAppListener): AppRateDialog {
            return AppRateDialog().apply { rateAppListener = rateClickListener }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Only outside touches are disabled here; the back key is not affected by this setting.
        return super.onCreateDialog(savedInstanceState).apply { setCanceledOnTouchOutside(false) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A transparent window background leaves only the inflated layout's own drawing visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // A window feature has to be requested before content is added, so this happens before the
        // view is returned.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        return inflater.inflate(R.layout.dialog_rate_app, container, false).apply {

            findViewById<MaterialButton>(R.id.btn_rate_ok).setOnClickListener(this@AppRateDialog)
            findViewById<MaterialButton>(R.id.btn_rate_later).setOnClickListener(this@AppRateDialog)
            findViewById<TextView>(R.id.btn_rate_dont_ask).setOnClickListener(this@AppRateDialog)

            setStyle(DialogFragment.STYLE_NO_TITLE, theme)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {

            R.id.btn_rate_ok -> {
                // Allowing state loss avoids an exception when the click comes after the host has
                // saved its state. The listener is called after dismissal in each branch.
                dismissAllowingStateLoss()
                rateAppListener?.onClickRateButton()
            }

            R.id.btn_rate_later -> {
                dismissAllowingStateLoss()
                rateAppListener?.onClickLaterButton()
            }

            R.id.btn_rate_dont_ask -> {
                dismissAllowingStateLoss()
                rateAppListener?.onClickDontShowButton()
            }
        }
    }
}
