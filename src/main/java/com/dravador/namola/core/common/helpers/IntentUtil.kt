/*
 * Reads a typed Parcelable from an Intent's extras or from a Bundle.
 */
package com.dravador.namola.core.common.helpers

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.BundleCompat

inline fun <reified T : Parcelable> Intent.parcelable(key: String): T? =
    when {
        // From API 33 the class-checked lookup is used. Below that, the untyped result is cast,
        // which gives null when the key is missing or the type differs.
        Build.VERSION.SDK_INT >= 33 -> extras?.let { BundleCompat.getParcelable(it, key, T::class.java) }
        else -> extras?.getParcelable(key) as? T
    }

inline fun <reified T : Parcelable> Bundle.parcelable(key: String) : T? {
    return if(Build.VERSION.SDK_INT >= 33)
            BundleCompat.getParcelable(this, key, T::class.java)
        else
            getParcelable(key) as? T
}
