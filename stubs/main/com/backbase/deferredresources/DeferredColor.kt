// Stand-in for Backbase deferred-resources' com.backbase.deferredresources.DeferredColor (not served
// here): a colour named now and resolved later against a Context.
package com.backbase.deferredresources

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

interface DeferredColor {
    @ColorInt
    fun resolve(context: Context): Int

    /** A colour resource, resolved with the context's theme. */
    class Resource(@ColorRes private val resId: Int) : DeferredColor {
        @ColorInt
        override fun resolve(context: Context): Int = ContextCompat.getColor(context, resId)
    }
}
