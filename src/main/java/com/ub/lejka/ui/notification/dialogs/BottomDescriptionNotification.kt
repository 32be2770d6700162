/*
 * Bottom-sheet dialog that shows a notification's title and message, both passed in through
 * newInstance.
 */
package com.ub.lejka.ui.notification.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.ub.lejka.R
import com.ub.lejka.ui.base.fragments.MvpBottomSheetFragment

class BottomDescriptionNotification : MvpBottomSheetFragment() {

    companion object {
        private const val TITLE_KEY = "TITLE_KEY"
        private const val MESSAGE_KEY = "MESSAGE_KEY"

        /**
         * Puts both strings into the fragment arguments, which the system keeps when it recreates
         * the fragment, unlike constructor parameters.
         */
        fun newInstance(title: String, description: String): BottomDescriptionNotification {
            val notification = BottomDescriptionNotification()
            val bundle = Bundle()
            bundle.putString(TITLE_KEY, title)
            bundle.putString(MESSAGE_KEY, description)
            notification.arguments = bundle

            return notification
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(
            R.layout.dialog_bottom_sheet_notification_description, container, false
        )

        // Missing arguments or keys give an empty string rather than null.
        view.findViewById<TextView>(R.id.notification_description_title).text = arguments?.getString(TITLE_KEY, "")?: ""
        view.findViewById<TextView>(R.id.notification_description_description).text = arguments?.getString(MESSAGE_KEY, "")?: ""

        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setStyle has to run before the dialog is created, so it sits in onCreate, which comes
        // before onCreateView.
        setStyle(STYLE_NORMAL, R.style.UserBottomSheetDialogTheme)
    }
}
