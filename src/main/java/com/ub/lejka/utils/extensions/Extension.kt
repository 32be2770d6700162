/*
 * General helpers for views, dialogs, lists, animators, byte arrays and text fields, each a thin
 * wrapper over a platform or standard-library call.
 */
package com.ub.lejka.utils.extensions

import android.animation.ObjectAnimator
import android.text.Editable
import android.text.TextWatcher
import android.util.Property
import android.util.TypedValue
import android.view.View
import android.widget.EditText

import androidx.appcompat.app.AlertDialog

/**
 * Converts using this view's display density; for example, 4 dp at a density of 2.0 gives 8.0 px.
 */
fun View.dpToPx(dp: Int): Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics)

inline fun View.getVisible() = apply { visibility = View.VISIBLE }

inline fun View.getInvisible() = apply { visibility = View.INVISIBLE }

inline fun View.getGone() = apply { visibility = View.GONE }

inline fun View.throttleClick(crossinline listener: (View) -> Unit){
    setOnClickListener {
        // Disables clicks before the listener runs, and the delayed post enables them again after
        // 600 ms, so taps in that window are ignored.
        it.isClickable = false
        postDelayed({it.isClickable = true},600)
        listener(it)
    }
}

inline val AlertDialog.isNotShowing get() = !this.isShowing

/**
 * Replaces the contents in place and returns the same list. Passing this list as its own argument
 * empties it, because clear runs before the copy.
 */
fun <T> MutableList<T>.renew(list: Collection<T>): MutableList<T> = apply {
    clear()
    addAll(list)
}

/**
 * True when any element equals the value, ignoring case; an empty collection gives false.
 */
inline fun Collection<String>.containsIgnoreCase(value: String): Boolean = any { it.equals(value, ignoreCase = true) }

fun <T : View> T.animator(property: Property<T, Float>, vararg values: Float): ObjectAnimator = ObjectAnimator.ofFloat(this, property, *values)

inline fun <T : View> T.animator(property: String, vararg values: Float): ObjectAnimator = ObjectAnimator.ofFloat(this, property, *values)

/**
 * Each byte becomes two lowercase hex digits, treated as unsigned; for example, bytes 10 and -1
 * give "0aff".
 */
fun ByteArray.toHex(): String = joinToString("") { "%02x".format(it) }

/**
 * Runs action after every change of the text.
 */
fun EditText.textChangedListener(action: () -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) = action()
    })
}
