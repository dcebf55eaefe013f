/*
 * Wraps showing and hiding a loading dialog so that both always run on the activity's UI thread.
 */
package com.dravador.namola.helper

import android.app.Activity

import kotlin.DeprecationLevel
import kotlin.jvm.JvmStatic

import unnamed.ActivityRefreshRunnable

@Deprecated(
    "Class is deprecated in favor of ContentLoadingDialogDelegate which can be implemented via delegation i.e. " +
        "`ContentLoadingDialogDelegate by ContentLoadingDialogDelegateImpl()` and " +
        "registering the context in which the alert dialog is being called from.",
    level = DeprecationLevel.WARNING
)
object LoadingDialog {
    /**
     * Shows the loading dialog on the UI thread.
     */
    @Deprecated(
        "Function deprecated in favor of showLoadingDialog() from ContentLoadingDialogDelegate class"
    )
    fun show(activity: Activity) {
        // runOnUiThread lets callers call this from any thread, for example from network
        // callbacks.
        activity.runOnUiThread(ActivityRefreshRunnable(activity, 2))
    }

    /**
     * Hides the loading dialog on the UI thread.
     */
    @Deprecated(
        "Function deprecated in favor of hideLoadingDialog() from ContentLoadingDialogDelegate class"
    )
    @JvmStatic fun hide(activity: Activity) {
        activity.runOnUiThread(ActivityRefreshRunnable(activity, 1))
    }
}
