/*
 * Shows a bottom-sheet alert with one message and one submit button. create() puts the message
 * into the arguments bundle, which onCreateView reads, and keeps the click action in a field.
 * Tapping the button dismisses the sheet and then runs the action, and isShowed covers the span
 * from show() to onDestroy.
 */
package com.ub.lejka.ui.base.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.ub.lejka.R

class AlertBottomDialog : BottomSheetDialogFragment(), View.OnClickListener {

    private var positiveAction: (() -> Unit)? = null
    /**
     * True from the call to show() until onDestroy runs.
     */
    var isShowed = false

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_bottom_alert, container, false)
        view.findViewById<TextView>(R.id.tvAlertMessage).text = arguments?.getString(KEY_MESSAGE)
        view.findViewById<MaterialButton>(R.id.btnAlertSubmit)?.setOnClickListener(this)
        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.UserBottomSheetDialogTheme)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        isShowed = true
        super.show(manager, tag)
    }

    override fun onDestroy() {
        isShowed = false
        super.onDestroy()
    }

    /**
     * Once the fragment is added, the existing text view is updated in place. Before that, the
     * message goes into arguments for onCreateView to read, and with no arguments bundle it is not
     * stored.
     */
    fun setMessage(message: String) {
        if (isAdded) {
            view?.findViewById<TextView>(R.id.tvAlertMessage)?.text = message
        } else {
            arguments?.putString(KEY_MESSAGE, message)
        }
    }

    fun setListener(positiveAction: (() -> Unit)?) {
        this.positiveAction = positiveAction
    }

    /**
     * Dismisses with state loss allowed, so a tap after state saving does not throw, and then runs
     * the action if one is set.
     */
    override fun onClick(v: View) {
        dismissAllowingStateLoss()
        positiveAction?.invoke()
    }

    companion object {
        private const val KEY_MESSAGE = "KEY_MESSAGE"
        const val TAG = "AlertBottomDialog"

        fun create(message: String, positiveAction: (() -> Unit)?): AlertBottomDialog {
            return AlertBottomDialog().also {
                it.positiveAction = positiveAction
                val bundle = Bundle()
                bundle.putString(KEY_MESSAGE, message)
                it.arguments = bundle
            }
        }
    }
}
