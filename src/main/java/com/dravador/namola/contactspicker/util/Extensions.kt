/*
 * Small stand-alone helpers for the contact picker: applying a theme, showing and hiding views,
 * setting up a vertical list and copying a Bundle into a map. They share no state and need no call
 * order.
 */
package com.dravador.namola.contactspicker.util

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

object Extensions {

    /** Applies the style resource; 0 keeps the activity's theme. */
    fun applyCustomTheme(activity: Activity, theme: Int) {
        // setTheme affects only views created afterwards, so this must run before the activity
        // inflates its layout.
        if (theme != 0) activity.setTheme(theme)
    }

    fun hide(view: View) {
        // GONE rather than INVISIBLE, so the hidden view takes up no layout space.
        view.visibility = View.GONE
    }

    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    /** A vertical list. */
    fun init(recyclerView: RecyclerView, context: Context) {
        recyclerView.layoutManager = LinearLayoutManager(context)
    }

    /** Every key of the bundle with its value. */
    fun toHashMap(bundle: Bundle): MutableMap<String, Any?> {
        // Each value is copied as it is, so a key stored with a null value maps to null.
        val map = HashMap<String, Any?>()
        for (key in bundle.keySet()) {
            // Bundle.get is deprecated because it is untyped. Here it is used on purpose to copy
            // values of any type.
            @Suppress("DEPRECATION")
            map[key] = bundle.get(key)
        }
        return map
    }
}
