/*
 * Helpers that let tests find a dialog fragment by tag anywhere in an activity's fragment tree,
 * read its visible texts, and click views inside it.
 */
package com.ub.lejka.ui.profile

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/** The dialog fragments (alerts, option and menu sheets) the app shows, as a user sees them. */
internal object Sheets {
    /**
     * Checks this manager first and counts a DialogFragment only if it is added and has a view.
     * Otherwise it searches each child fragment's manager depth-first and returns the first match,
     * or null.
     */
    private fun find(fm: FragmentManager, tag: String): DialogFragment? {
        (fm.findFragmentByTag(tag) as? DialogFragment)?.takeIf { it.isAdded && it.view != null }?.let { return it }
        return fm.fragments.asSequence().mapNotNull { find(it.childFragmentManager, tag) }.firstOrNull()
    }

    fun shown(a: Activity, tag: String): DialogFragment? = find((a as FragmentActivity).supportFragmentManager, tag)

    /** The texts of the sheet shown under this tag ("" where none is shown). */
    fun text(a: Activity, tag: String): String {
        val out = StringBuilder()
        fun walk(v: View) {
            // A view that is not VISIBLE ends the walk for its whole subtree, so texts inside
            // hidden containers are left out.
            if (v.visibility != View.VISIBLE) return
            if (v is TextView) out.append(v.text).append('\n')
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        shown(a, tag)?.view?.let { walk(it) }
        return out.toString()
    }

    fun click(a: Activity, tag: String, id: Int) {
        // Throws if no sheet with this tag is shown, or if the id is not in its view.
        shown(a, tag)!!.requireView().findViewById<View>(id).performClick()
    }

    /**
     * Unlike shown, this looks only in the activity's top-level manager and does not require the
     * fragment to be added or to have a view.
     */
    fun fragment(a: Activity, tag: String): Fragment? = (a as FragmentActivity).supportFragmentManager.findFragmentByTag(tag)
}
