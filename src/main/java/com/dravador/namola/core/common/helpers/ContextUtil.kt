/*
 * Reports whether a package is installed by asking the PackageManager for its info.
 */
package com.dravador.namola.core.common.helpers

import android.content.Context
import android.content.pm.PackageManager

fun Context.isPackageInstalled(packageName: String): Boolean {
    return try {
        // Flag 0 requests no extra info; only whether the lookup succeeds matters.
        this.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        false
    }
}

/**
 * Gives Java callers a distinct, non-extension name.
 */
@JvmName("isPackageInstalledOn")
fun isPackageInstalled(context: Context, packageName: String): Boolean =
    context.isPackageInstalled(packageName)
