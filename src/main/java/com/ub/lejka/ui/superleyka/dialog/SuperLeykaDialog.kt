/*
 * Builds a plain Android dialog with a title, a message and one or two buttons from a single
 * layout. The init block removes the window title, sets the content view, makes the window
 * background transparent and only then wires the controls, because findViewById needs the content
 * view in place. The StateDialog value decides whether the cancel button is shown. Each button
 * passes the dialog to its lambda, and both default lambdas just dismiss it.
 */
package com.ub.lejka.ui.superleyka.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.ub.lejka.R

class SuperLeykaDialog(
    context: Context,
    val message: String,
    val title: String,
    val state: StateDialog,
    val buttonOkText: String = "\u041e\u043a",
    val buttonCancelText: String = "\u0417\u0430\u043a\u0440\u044b\u0442\u044c",
    val okListener: (Dialog) -> Unit = {
        it.dismiss()
    },
    val cancelListener: (Dialog) -> Unit = {
        it.dismiss()
    }
) : Dialog(context) {

    init {
        // Window features must be requested before setContentView, otherwise Android throws when
        // the feature is requested.
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.super_leyka_dialog)
        // A transparent decor view lets only the layout's own background and shape show around the
        // content.
        window?.decorView?.setBackgroundResource(android.R.color.transparent)
        initControls()
    }

    private fun initControls() {

        when (state) {
            StateDialog.Message -> {
                findViewById<TextView>(R.id.title_tv).text = title
                findViewById<TextView>(R.id.message_tv).text = message
                findViewById<MaterialButton>(R.id.ok_btn).visibility = View.VISIBLE
                // In Message mode, cancel is hidden and gets no click handler, so buttonCancelText
                // and cancelListener have no effect.
                findViewById<MaterialButton>(R.id.cancel_btn).visibility = View.GONE
                findViewById<MaterialButton>(R.id.ok_btn).text = buttonOkText
                findViewById<MaterialButton>(R.id.ok_btn).setOnClickListener {
                    okListener(this)
                }
            }
            StateDialog.Choice -> {

                findViewById<TextView>(R.id.title_tv).text = title
                findViewById<TextView>(R.id.message_tv).text = message
                findViewById<MaterialButton>(R.id.ok_btn).visibility = View.VISIBLE
                findViewById<MaterialButton>(R.id.cancel_btn).visibility = View.VISIBLE
                findViewById<MaterialButton>(R.id.ok_btn).text = buttonOkText
                findViewById<MaterialButton>(R.id.cancel_btn).text = buttonCancelText

                findViewById<MaterialButton>(R.id.ok_btn).setOnClickListener {
                    okListener(this)
                }
                findViewById<MaterialButton>(R.id.cancel_btn).setOnClickListener {
                    cancelListener(this)
                }

            }
        }

    }

}
