package com.dravador.namola.testing

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.dravador.namola.Main
import com.dravador.namola.R
import com.dravador.namola.activity.MainActivity
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * What the devices and profile tests need beyond AppHost: their server and signed-in citizen
 * (location granted), and the screen and banner shown. start() is the app's start (AppHost.mainActivity).
 */
class DevicesTestHost : ExternalResource() {
    val server = BackendServer()
    lateinit var uniqueId: String
    lateinit var activity: MainActivity

    override fun before() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        uniqueId = AppHost.signIn(server, paywallDone = true)
    }

    override fun after() {
        Main.user = null
        server.shutdown()
    }

    /** The app's start for the signed-in citizen; seed the server first. */
    fun start(): MainActivity {
        activity = AppHost.mainActivity(server)
        return activity
    }

    fun idle() = ShadowLooper.idleMainLooper()

    fun waitFor(what: String, condition: () -> Boolean) = AppHost.idleUntil(what, condition)

    /** Taps the view and runs what the tap posted. */
    fun click(view: View) {
        AppHost.tap(view)
        idle()
    }

    /** Opens the Profile tab and taps its row with that label (the rows' android:onClick names MainActivity's screen). */
    fun openFromProfile(label: Int) {
        click(activity.findViewById(R.id.sos_menu_item_profile))
        val text = activity.getString(label)
        fun find(v: View): View? = if (v is TextView && v.isShown && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        click(find(activity.findViewById(R.id.container)) ?: throw AssertionError("no row $text on the profile"))
    }

    /** The screen in the main container. */
    fun screen() = activity.supportFragmentManager.findFragmentById(R.id.container)

    /** The message of the banner on screen (ErrorToast), or "" when none shows. */
    fun banner(): String {
        val texts = ArrayList<String>()
        fun walk(v: View) {
            if (v is TextView && v.id == R.id.error_text && v.isShown) texts.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return texts.lastOrNull { it.isNotEmpty() } ?: ""
    }
}
