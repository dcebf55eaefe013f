/*
 * Wraps a Kotlin lambda as an API 33 back-invoked callback, running it on each back event.
 */
package unnamed

import android.window.OnBackInvokedCallback

import androidx.annotation.RequiresApi

@RequiresApi(33)
class BackInvokedCallbackAdapter(
    private val callback: () -> Unit
) : OnBackInvokedCallback {
    override fun onBackInvoked() {
        callback()
    }
}
