// Stand-in for Backbase deferred-resources' com.backbase.deferredresources.DeferredDrawable (not served
// here): a drawable named now and resolved later against a Context.
package com.backbase.deferredresources

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources

interface DeferredDrawable {
    fun resolve(context: Context): Drawable?

    /** A drawable resource, resolved with the context's theme (vector drawables included). */
    class Resource(@DrawableRes private val resId: Int) : DeferredDrawable {
        override fun resolve(context: Context): Drawable? = AppCompatResources.getDrawable(context, resId)
    }
}
