package com.dravador.namola.fragment

import android.os.SystemClock
import android.view.KeyEvent
import android.view.View

/** When the last click that onSingleClick let through happened; null before the first one. */
private var lastSingleClickAt: Long? = null

/**
 * Runs action for a click unless another click went through less than a second ago, so a double
 * tap sends one request.
 */
fun onSingleClick(view: View, action: (View) -> Unit) {
    val now = SystemClock.elapsedRealtime()
    val last = lastSingleClickAt
    if (last != null && now - last < 1000) return
    lastSingleClickAt = now
    action(view)
}

/**
 * Hands a key to handler once per press: on key down. The key up of the same press is left to the
 * view (false).
 */
fun onSingleKeyDown(
    view: View?,
    keyCode: Int,
    event: KeyEvent?,
    handler: (View?, Int, KeyEvent?) -> Boolean
): Boolean {
    if (event != null && event.action != KeyEvent.ACTION_DOWN) return false
    return handler(view, keyCode, event)
}
