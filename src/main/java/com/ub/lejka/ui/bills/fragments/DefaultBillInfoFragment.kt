/*
 * Shows the default bill info screen. newInstance stores a client count in the arguments bundle,
 * and onCreateView reads it back to fill or hide the count subtitle. The fragment itself handles
 * clicks on the pay story button.
 */
package com.ub.lejka.ui.bills.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import com.ub.lejka.R
import com.ub.lejka.ui.base.fragments.BaseFragment
import com.ub.lejka.ui.story.list.activities.StoryActivity
import com.ub.lejka.utils.Utils

import kotlin.jvm.JvmStatic

class DefaultBillInfoFragment : BaseFragment(), View.OnClickListener {

    companion object {
        const val TAG: String = "DefaultBillInfoFragment"

        const val KEY_CLIENTS_NUMBER = "KEY_CLIENTS_NUMBER"

        @JvmStatic
        fun newInstance(clientsNumber: Int) =
            DefaultBillInfoFragment().apply {
                arguments = Bundle().apply {
                    putInt(KEY_CLIENTS_NUMBER, clientsNumber)
                }
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_default_bill_info, container, false)

        view.findViewById<FrameLayout>(R.id.fl_pay_story_btn).setOnClickListener(this)

        // Missing arguments or a stored 0 both give 0, which hides the subtitle; any other count,
        // including a negative one, is formatted into the divide bill subtitle.
        val clientCount = arguments?.getInt(KEY_CLIENTS_NUMBER, 0) ?: 0
        if (clientCount == 0) {
            view.findViewById<TextView>(R.id.tv_bill_info_client_count).visibility = View.GONE
        } else {
            view.findViewById<TextView>(R.id.tv_bill_info_client_count).text =
                Utils.getString(R.string.activity_bills_info_divide_bill_subtitle, clientCount)
        }

        return view
    }

    override fun onClick(v: View) {
        // Only the pay story button is registered with this listener; a click from any other id
        // falls through with no action.
        when (v.id) {
            R.id.fl_pay_story_btn -> {
                startActivity(
                    StoryActivity.newInstance(requireContext(), 1)
                )
            }
        }
    }
}
