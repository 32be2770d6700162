/*
 * Shows a bottom-sheet question with a main message, an optional second line and two answer
 * buttons. newInstance puts the texts into the arguments bundle. The setters add to or overwrite
 * that bundle and keep the two click actions in fields, and onCreateView reads everything from the
 * bundle once. Setters that write to the bundle therefore only take effect if called before the
 * view is created. A button tap dismisses the sheet and runs the matching action.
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
import com.ub.lejka.utils.Utils

class OptionBottomDialog : BottomSheetDialogFragment(), View.OnClickListener {

    /**
     * Kept only as fields, unlike the texts, which live in the arguments bundle.
     */
    var positiveAction: (() -> Unit)? = null
    var negativeAction: (() -> Unit)? = null

    var isShowed = false

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_bottom_option, container, false)
        view.findViewById<TextView>(R.id.tv_option_message).text = arguments?.getString(KEY_MESSAGE)

        // newInstance passes null by default, so the second line stays hidden unless a text is
        // given.
        val secondText = arguments?.getString(KEY_OPTIONAL_MESSAGE)
        if (secondText.isNullOrEmpty()) {
            view.findViewById<TextView>(R.id.tv_option_text).visibility = View.GONE
        } else {
            view.findViewById<TextView>(R.id.tv_option_text).text = secondText
            view.findViewById<TextView>(R.id.tv_option_text).visibility = View.VISIBLE
        }

        // Null if setPositiveAction was never called, which leaves the button without text; the
        // same holds for the negative button below.
        view.findViewById<MaterialButton>(R.id.btn_positive_answer).text =
                arguments?.getString(KEY_POSITIVE_TEXT)
        view.findViewById<MaterialButton>(R.id.btn_positive_answer)?.setOnClickListener(this)

        view.findViewById<MaterialButton>(R.id.btn_negative_answer).text =
                arguments?.getString(KEY_NEGATIVE_TEXT)
        view.findViewById<MaterialButton>(R.id.btn_negative_answer)?.setOnClickListener(this)
        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.UserBottomSheetDialogTheme)
    }

    /**
     * Only changes arguments, so unlike AlertBottomDialog.setMessage it does not update a view
     * that already exists.
     */
    fun setMessage(message: String) {
        arguments?.putString(KEY_MESSAGE, message)
    }

    /**
     * resIs goes through Utils.getString to give the button text. With no arguments bundle the
     * text is dropped, but the action is still stored.
     */
    fun setPositiveAction(resIs: Int, action: (() -> Unit)?) {
        val buttonText = Utils.getString(resIs)
        arguments?.putString(KEY_POSITIVE_TEXT, buttonText)
        this.positiveAction = action
    }

    fun setNegativeAction(resIs: Int, action: (() -> Unit)?) {
        val buttonText = Utils.getString(resIs)
        arguments?.putString(KEY_NEGATIVE_TEXT, buttonText)
        this.negativeAction = action
    }

    fun setOptionalMessage(message: String) {
        arguments?.putString(KEY_OPTIONAL_MESSAGE, message)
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
     * Dismisses first, then runs the action for the tapped button; a null action or any other view
     * id leads to nothing beyond the dismissal.
     */
    override fun onClick(v: View) {
        dismissAllowingStateLoss()
        when (v.id) {
            R.id.btn_negative_answer -> negativeAction?.invoke()
            R.id.btn_positive_answer -> positiveAction?.invoke()
        }
    }

    companion object {
        private const val KEY_MESSAGE = "KEY_MESSAGE"
        private const val KEY_OPTIONAL_MESSAGE = "KEY_OPTIONAL_MESSAGE"
        private const val KEY_POSITIVE_TEXT = "KEY_POSITIVE_TEXT"
        private const val KEY_NEGATIVE_TEXT = "KEY_NEGATIVE_TEXT"
        const val TAG = "OptionBottomDialog"

        fun newInstance(message: String?, optionalMessage: String? = null) =
                OptionBottomDialog().also {
                    val bundle = Bundle()
                    bundle.putString(KEY_MESSAGE, message)
                    bundle.putString(KEY_OPTIONAL_MESSAGE, optionalMessage)
                    it.arguments = bundle
                }

    }
}
