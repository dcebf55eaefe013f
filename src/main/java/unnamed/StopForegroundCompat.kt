package unnamed

import android.app.Service

/**
 * Takes a service out of the foreground and removes its notification (Android N and later).
 */
object StopForegroundCompat {

    @JvmStatic
    fun stopForeground(service: Service) {
        service.stopForeground(Service.STOP_FOREGROUND_REMOVE)
    }
}
