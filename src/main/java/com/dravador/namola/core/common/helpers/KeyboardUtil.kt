/*
 * Shows or hides the soft keyboard for a fragment.
 */
package com.dravador.namola.core.common.helpers

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

fun Fragment.hideKeyboard() {
    // requireContext and requireView throw if the fragment is detached or has no view yet.
    val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(requireView().windowToken, 0)
}

fun Fragment.showKeyboard(view: View? = null) {
    val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Without a view argument, the fragment's root view is the target. SHOW_IMPLICIT marks the
    // request as implicit rather than one the user asked for explicitly.
    imm.showSoftInput(view ?: requireView(), InputMethodManager.SHOW_IMPLICIT)
}

/**
 * The JvmName annotations give Java callers plain static functions under names distinct from the
 * extensions.
 */
@JvmName("hideKeyboardOf")
fun hideKeyboard(fragment: Fragment) = fragment.hideKeyboard()

@JvmName("showKeyboardOf")
fun showKeyboard(fragment: Fragment, view: View?) = fragment.showKeyboard(view)
