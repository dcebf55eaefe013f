// Stand-in for Backbase deferred-resources' com.backbase.deferredresources.DeferredDimension (not served
// here): a dimension named now and resolved later against a Context.
package com.backbase.deferredresources

import android.content.Context
import androidx.annotation.DimenRes
import androidx.annotation.Px

interface DeferredDimension {
    /** The dimension in whole pixels, as for a view size: rounded, and at least 1 if not zero. */
    @Px
    fun resolveAsSize(context: Context): Int

    class Resource(@DimenRes private val resId: Int) : DeferredDimension {
        @Px
        override fun resolveAsSize(context: Context): Int = context.resources.getDimensionPixelSize(resId)
    }
}
