/*
 * Invite dialog built through create, which stores the caller's action in onInvite. The invite
 * text runs that action and then dismisses, and the later text only dismisses.
 */
package com.ub.lejka.ui.main.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.ub.lejka.databinding.DialogFriendInviteBinding

/**
 * Offers to invite a friend; "invite" runs the given action, "later" only closes.
 */
class FriendDialog : DialogFragment() {

    companion object {
        fun create(onInvite: () -> Unit): FriendDialog {
            val dialog = FriendDialog()
            dialog.onInvite = onInvite
            return dialog
        }
    }

    /**
     * Defaults to an empty lambda, so a dialog made with the plain constructor closes on invite
     * without doing anything else.
     */
    private var onInvite: () -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogFriendInviteBinding.inflate(inflater, container, false)
        binding.tvFriendDialogInvite.setOnClickListener {
            onInvite()
            dismiss()
        }
        binding.tvFriendDialogLater.setOnClickListener { dismiss() }
        return binding.root
    }
}
