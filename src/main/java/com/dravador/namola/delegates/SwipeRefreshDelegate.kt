/*
 * Contract for wiring a refresh callback onto a swipe-refresh layout.
 */
package com.dravador.namola.delegates

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

interface SwipeRefreshDelegate {
    fun onSwipeRefresh(swipeRefreshLayout: SwipeRefreshLayout, callback: () -> Unit)
}
