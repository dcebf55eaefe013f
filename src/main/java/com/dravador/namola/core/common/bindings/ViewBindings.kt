/*
 * Binding adapters for TextInputLayout errors, EditText focus listeners and three boolean
 * visibility properties. The visibility setters each map true and false to a pair of visibility
 * states.
 */
package com.dravador.namola.core.common.bindings

import android.view.View
import android.widget.EditText
import androidx.databinding.BindingAdapter
import com.google.android.material.textfield.TextInputLayout
import kotlin.jvm.JvmStatic

object ViewBindings {
    @JvmStatic
    @BindingAdapter("error")
    fun bindError(textInputLayout: TextInputLayout, error: Any?) {
        // Null only disables the error. An Int is read as a string resource and a String is shown
        // as is. Any other type changes nothing.
        if (error == null) textInputLayout.isErrorEnabled = false
        if (error is Int) textInputLayout.error = textInputLayout.context.getString(error)
        if (error is String) textInputLayout.error = error
    }

    @JvmStatic
    @BindingAdapter("onFocus")
    fun bindFocusChange(editText: EditText, onFocusChangeListener: View.OnFocusChangeListener?) {
        // Only the first listener is kept. Later bindings are ignored while one is set, including
        // a null that would otherwise clear it.
        if (editText.onFocusChangeListener == null)
            editText.onFocusChangeListener = onFocusChangeListener
    }

    @JvmStatic
    var View.visible: Boolean
        get() {
            return visibility == View.VISIBLE
        }
        @BindingAdapter("visible")
        set(value) {
            visibility = if (value) View.VISIBLE else View.GONE
        }

    @JvmStatic
    var View.invisible: Boolean
        get() {
            return visibility == View.INVISIBLE
        }
        @BindingAdapter("invisible")
        set(value) {
            // Clearing invisible or gone restores VISIBLE. If one view binds several of these, the
            // last write decides its state.
            visibility = if (value) View.INVISIBLE else View.VISIBLE
        }

    @JvmStatic
    var View.gone: Boolean
        get() {
            return visibility == View.GONE
        }
        @BindingAdapter("gone")
        set(value) {
            visibility = if (value) View.GONE else View.VISIBLE
        }
}
