/*
 * Connects the bottom sheet's lifecycle callbacks to a single Moxy delegate. The delegate's view
 * is attached on start and resume and detached on stop and when the view is destroyed. onDestroy
 * decides whether the presenters really end: they do when the activity finishes, or when this
 * fragment or any ancestor is being removed, but not when state has already been saved.
 */
package com.ub.lejka.ui.base.fragments

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import moxy.MvpDelegate
import moxy.MvpDelegateHolder

/**
 * Bottom sheet dialog fragment that drives a lazily created Moxy MvpDelegate through its lifecycle.
 */

@Suppress("MemberVisibilityCanBePrivate")
open class MvpBottomSheetFragment : BottomSheetDialogFragment(),
    MvpDelegateHolder {

    private var mvpDelegate: MvpDelegate<out MvpBottomSheetFragment>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getMvpDelegate().onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // Attaching in both onStart and onResume means the view is re-attached when the sheet
        // comes back from either the stopped or the paused state.
        getMvpDelegate().onAttach()
    }

    override fun onResume() {
        super.onResume()
        getMvpDelegate().onAttach()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets the delegate write its own data into the bundle alongside the fragment state, so it
        // can restore its presenters after recreation.
        getMvpDelegate().onSaveInstanceState(outState)
    }

    override fun onStop() {
        super.onStop()
        getMvpDelegate().onDetach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching before destroying the view stops presenters from sending commands to a view
        // that is being torn down.
        getMvpDelegate().onDetach()
        getMvpDelegate().onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        when {
            requireActivity().isFinishing -> { //Destroying because Activity is actually dying
                getMvpDelegate().onDestroy() //Just destroy
            }
            // If the state was saved, the fragment is expected to be recreated, so this branch is
            // skipped and the presenters are kept.
            !isStateSaved -> { //Trying to understand should fragment be destroyed
                var anyParentIsRemoving = false
                var parent: Fragment? = parentFragment
                // Walks up the parent chain and stops at the first parent that is being removed;
                // for example, a child of a fragment being removed is destroyed even though its
                // own isRemoving is false.
                while (!anyParentIsRemoving && parent != null) {
                    anyParentIsRemoving = parent.isRemoving
                    parent = parent.parentFragment
                }

                if (isRemoving || anyParentIsRemoving) {
                    getMvpDelegate().onDestroy()
                }
            } // else => state is already saved => don't do anything
        }
    }

    override fun getMvpDelegate(): MvpDelegate<*> {
        // The delegate is created on the first call and the same instance is returned on every
        // later call.
        if (mvpDelegate == null) {
            mvpDelegate = MvpDelegate(this)
        }

        return mvpDelegate!!
    }
}
