/*
 * Shows a fragment in a container view through extension functions that any class implementing
 * this interface can call on an activity or fragment. The main activity overload has two modes. In
 * the first, a fragment already registered under the tag is reused, and every other fragment shown
 * in the same container is detached. In the second, a plain replace is done. The View and Fragment
 * overloads only resolve the container or host and then call the activity overload in reuse mode.
 */
package com.ub.lejka.ui.base.extensions

import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.FragmentTransaction.TRANSIT_FRAGMENT_FADE

interface FragmentNavigation {

    fun AppCompatActivity.attachFragment(
        containerId: Int,
        fragmentInstance: Fragment,
        tag: String?,
        isAddToBackStack: Boolean = false,
        isAttachAndDetach: Boolean = true,
        customProperties: ((ft: FragmentTransaction) -> Unit)? = null
    ) {
        // Reuse mode detaches fragments instead of removing them, so they stay in the fragment
        // manager and can be found by tag and re-attached later.
        if (isAttachAndDetach) {

            val ft = this.supportFragmentManager.beginTransaction()
            // The caller's hook runs on the new transaction before any add, attach or detach is
            // queued, so its settings apply to all of them.
            customProperties?.invoke(ft)

            val currentFragment = this.supportFragmentManager.findFragmentByTag(tag)

            val to: Fragment
            if (currentFragment == null) {
                to = fragmentInstance
                ft.add(
                    containerId,
                    to,
                    tag
                )
            } else {
                to = currentFragment

                // A fragment found by tag but detached earlier is re-attached; one that is already
                // added needs no operation.
                if (!to.isAdded) {
                    ft.attach(to)
                }
            }

            var isDetached = false
            // Siblings are matched by the id of their view's parent; a fragment with no view gets
            // 0 and so is skipped unless containerId is also 0.
            for (fr in this.supportFragmentManager.fragments) {

                val isFlowFragment = fr.parentId == containerId

                if (fr != to && fr.isAdded && isFlowFragment) {
                    ft.detach(fr)
                    isDetached = true
                }
            }

            // A back stack entry is recorded only if something was detached, so the first fragment
            // put into an empty container never creates one.
            if (isAddToBackStack && isDetached) {
                ft.addToBackStack(tag)
            }

            ft.setTransition(TRANSIT_FRAGMENT_FADE)
                .setReorderingAllowed(true).commit()

        } else {
            val ft = this.supportFragmentManager.beginTransaction()

            customProperties?.invoke(ft)

            // Replace mode removes whatever occupies the container, so the old fragment is not
            // kept for reuse by tag.
            ft.replace(containerId, fragmentInstance, tag)
            if (isAddToBackStack) {
                ft.addToBackStack(tag)
            }
            ft.setTransition(TRANSIT_FRAGMENT_FADE)
                .setReorderingAllowed(true).commit()
        }

    }

    fun AppCompatActivity.attachFragment(
        containerView: View,
        fragmentInstance: Fragment,
        tag: String?,
        isAddToBackStack: Boolean = false,
        customProperties: ((ft: FragmentTransaction) -> Unit)? = null
    ) {
        // The container view needs a real id, because fragments are placed and matched by that id.
        this.attachFragment(
            containerView.id, fragmentInstance, tag, isAddToBackStack, true, customProperties
        )
    }

    fun Fragment.attachFragment(
        containerId: Int,
        fragmentInstance: Fragment,
        tag: String?,
        isAddToBackStack: Boolean = false,
        customProperties: ((ft: FragmentTransaction) -> Unit)? = null
    ) {
        // If the host is not an AppCompatActivity this returns without doing anything;
        // requireActivity throws if the fragment is not attached.
        if (this.requireActivity() !is AppCompatActivity) return

        (this.requireActivity() as AppCompatActivity).attachFragment(
            containerId, fragmentInstance, tag, isAddToBackStack, true, customProperties
        )
    }

    fun AppCompatActivity.clearBackstack() {
        // Entries are popped synchronously one at a time until the count reaches zero, so the loop
        // ends once the stack is empty.
        while (this.supportFragmentManager.backStackEntryCount > 0) {
            this.supportFragmentManager.popBackStackImmediate()
        }
    }

    private val Fragment.parentId: Int
        get() {
            // Returns 0 when the fragment has no view yet or its parent is not a ViewGroup.
            val p = view?.parent as? ViewGroup ?: return 0
            return p.id
        }
}
