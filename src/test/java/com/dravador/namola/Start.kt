package com.dravador.namola

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app's start with Robolectric as the host (README, "Start the app"): starts the backend
 * replacement on this machine, points the app's server settings at it, launches the manifest's
 * launcher activity in the NamolaApplication that Robolectric created, and prints the views the
 * screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class Start {

    private val server = BackendServer()

    @After
    fun stopServer() {
        server.shutdown()
    }

    @Test
    fun start() {
        val activity = launch(server)
        println("Started ${activity.javaClass.name}; visible views (class #id \"text\"):")
        visibleViews(activity).forEach(::println)
    }

    companion object {

        /** Starts the server, points the app at it and launches the launcher activity. */
        fun launch(server: BackendServer): Activity {
            val baseUrl = server.start()
            Main.settingsApiServerUrl = baseUrl
            Main.settingsPushStreamServerUrl = server.pushStreamUrl()
            Main.settingsBackendServerUrl = baseUrl
            Main.settingsGooglePlacesApiUrl = server.placesApiUrl()

            val application = RuntimeEnvironment.getApplication() as NamolaApplication
            val intent = application.packageManager.getLaunchIntentForPackage(application.packageName)!!
            val launcher = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            val activity = Robolectric.buildActivity(launcher, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            return activity
        }

        /** One line per shown view under the content root, indented by depth. */
        fun visibleViews(activity: Activity): List<String> {
            val lines = ArrayList<String>()
            fun walk(view: View, depth: Int) {
                if (!view.isShown) return
                val line = StringBuilder("  ".repeat(depth)).append(view.javaClass.simpleName)
                if (view.id != View.NO_ID) {
                    line.append(" #").append(runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.id.toString()))
                }
                if (view is TextView && view.text.isNotEmpty()) line.append(" \"").append(view.text).append('"')
                lines.add(line.toString())
                if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i), depth + 1)
            }
            walk(activity.findViewById(android.R.id.content), 0)
            return lines
        }
    }
}
