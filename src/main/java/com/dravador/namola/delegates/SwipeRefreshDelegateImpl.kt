/*
 * Sets up a swipe-refresh layout by giving its spinner the app colors and installing a refresh
 * listener built from the callback. Each call replaces any refresh listener set earlier.
 */
package com.dravador.namola.delegates

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dravador.namola.R
import unnamed.HuaweiFailureListenerAdapter

class SwipeRefreshDelegateImpl : SwipeRefreshDelegate {

    override fun onSwipeRefresh(swipeRefreshLayout: SwipeRefreshLayout, callback: () -> Unit) {
        // The spinner cycles through these three colors in the order given.
        swipeRefreshLayout.setColorSchemeResources(
            R.color.color_primary_variant,
            R.color.color_primary,
            R.color.color_error
        )
        // The callback is wrapped in HuaweiFailureListenerAdapter with the value 10, and that
        // adapter serves as the refresh listener.
        swipeRefreshLayout.setOnRefreshListener(
            HuaweiFailureListenerAdapter(
                callback,
                10
            )
        )
    }

}
