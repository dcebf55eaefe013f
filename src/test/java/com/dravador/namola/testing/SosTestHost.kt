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
import org.robolectric.shadows.ShadowChoreographer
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

    /**
     * Puts a finger on the view (one shown on the screen), keeps it there for millis, then lifts it. The clock moves in 10 ms
     * steps with the choreographer paused, so frames come only as time passes, as under a finger.
     */
    fun hold(view: View, millis: Long) {
        check(view.isShown && view.width > 0 && view.height > 0 && view.getGlobalVisibleRect(android.graphics.Rect())) { "can't touch $view" }
        ShadowChoreographer.setPaused(true)
        touch(view, MotionEvent.ACTION_DOWN)
        for (t in 0 until millis step 10) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        touch(view, MotionEvent.ACTION_UP)
        // The frame the paused choreographer still waits for comes with the clock's next frame step.
        ShadowChoreographer.setPaused(false)
        shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay())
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
     * companion (AppHost forgets the screens kept as instance). Returns once the start-up sync has
     * answered: its "no incident" puts the SOS button back to rest, ending a hold already begun.
     */
    fun start(server: BackendServer): MainActivity {
        IncidentDetailFragment::class.java.getDeclaredField("cachedInstance").apply { isAccessible = true }.set(null, null)
        return AppHost.mainActivity(server).also { AppHost.idleUntil("the start-up sync") { Main.user!!.id != 0 } }
    }
}
