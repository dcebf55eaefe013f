package com.dravador.namola.service

import android.app.Service
import android.os.Binder
import java.lang.ref.WeakReference

/**
 * Provides access to a [Service] that is running in the foreground.
 */
class ForegroundBinder : Binder() {

    /**
     * A weak reference, so holding the binder does not keep the service alive.
     */
    private var serviceReference: WeakReference<Service>? = null

    /**
     * The [Service] that is running in the foreground, or null if none was bound or it was collected.
     */
    fun getService(): Service? {
        return serviceReference?.get()
    }

    /**
     * Binds the [Service] that is running in the foreground.
     * @param service the service to keep a weak reference to
     */
    fun onBind(service: Service) {
        // Each call replaces any service bound before.
        serviceReference = WeakReference(service)
    }
}
