package com.dravador.namola.testing

import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import backend.BackendServer
import com.dravador.namola.Main
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.data.model.Incident
import com.dravador.namola.fragment.IncidentDetailFragment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The host's part for the SOS tests: the phone's location fix, and a finger on the SOS button. */
object SosTestHost {

    /** The location the app last had from the phone's location service. */
    fun locatedAt(latitude: Double, longitude: Double) {
        Main.currentGoogleLocation = Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            accuracy = 8f
            time = System.currentTimeMillis()
        }
    }

    /** Puts a finger on the view, keeps it there for millis, then lifts it. */
    fun hold(view: View, millis: Long) {
        touch(view, MotionEvent.ACTION_DOWN)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        touch(view, MotionEvent.ACTION_UP)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun touch(view: View, action: Int) {
        val now = SystemClock.uptimeMillis()
        val event = MotionEvent.obtain(now, now, action, view.width / 2f, view.height / 2f, 0)
        view.dispatchTouchEvent(event)
        event.recycle()
    }

    /** Holds SOS through its countdown and waits for the server's incident to be the app's active one. */
    fun raiseSos(main: MainActivity): Incident {
        hold(main.viewBinding.sosNavigation.sosButton, 1600)
        AppHost.idleUntil("the active incident") { main.activeIncident != null }
        return main.activeIncident!!
    }

    /**
     * The app's start, as a fresh app: without the incident detail the SOS part caches in its
     * companion (AppHost forgets the screens kept as instance).
     */
    fun start(server: BackendServer): MainActivity {
        IncidentDetailFragment::class.java.getDeclaredField("cachedInstance").apply { isAccessible = true }.set(null, null)
        return AppHost.mainActivity(server)
    }
}
