package com.dravador.namola.testing

import android.Manifest
import android.app.Activity
import androidx.test.platform.app.InstrumentationRegistry
import android.content.Context
import android.graphics.Rect
import android.os.Looper
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dravador.namola.features.places.AddPlaceScreen
import com.dravador.namola.features.places.EditPlaceScreen
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

/** The host's part for the Find tab's tests: the device's location, fresh screens, the list rows. */
object FindTestHost {

    /** The device stands at this place, with location permission granted (as a user would on first start). */
    fun deviceAt(latitude: Double, longitude: Double) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude; this.longitude = longitude; accuracy = 10f; time = System.currentTimeMillis()
        })
    }

    /**
     * Each test is a fresh app: the place screens kept in a companion's sharedInstance (AppHost
     * forgets the ones kept as instance, and the sync hashes) start anew.
     */
    fun reset() {
        EditPlaceScreen.sharedInstance = null
        AddPlaceScreen::class.java.getDeclaredField("sharedInstance").apply { isAccessible = true }.set(null, null)
    }

    /** The rows of the list as laid out on the screen. */
    fun rows(list: RecyclerView): List<View> {
        ShadowLooper.idleMainLooper()
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** The texts a row holds. */
    fun texts(row: View): List<String> =
        if (row is ViewGroup) (0 until row.childCount).flatMap { texts(row.getChildAt(it)) }
        else listOfNotNull((row as? TextView)?.text?.toString())

    /** The row of the list showing that text. */
    fun row(list: RecyclerView, text: String): View =
        rows(list).firstOrNull { row -> texts(row).any { it.contains(text) } }
            ?: error("no row with $text in " + rows(list).map { texts(it) })

    fun hasRow(list: RecyclerView, text: String) = rows(list).any { row -> texts(row).any { it.contains(text) } }

    /** Taps the row of the list showing that text. */
    fun tapRow(list: RecyclerView, text: String) = tapRow(list) { row -> texts(row).any { it.contains(text) } }

    /**
     * Taps the row picked, as a finger does: a row past the screen's edge is first brought up,
     * the list's bottom sheet pulled open and the list scrolled to it.
     */
    fun tapRow(list: RecyclerView, pick: (View) -> Boolean) {
        fun row() = rows(list).firstOrNull(pick) ?: error("no such row in " + rows(list).map { texts(it) })
        if (!onScreen(row())) {
            pullUp(list)
            list.scrollToPosition(list.getChildAdapterPosition(row()))
            settle()
        }
        AppHost.tap(row().also { check(onScreen(it)) { "the row is off the screen: ${texts(it)}" } })
    }

    /** The bottom sheet holding the view pulled open, as a finger drags it up, and come to rest. */
    fun pullUp(view: View) {
        generateSequence(view) { it.parent as? View }
            .firstOrNull { (it.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior is BottomSheetBehavior }
            ?.let { BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED }
        settle()
    }

    /** A second passes on the main looper: sheets and fades come to rest. */
    fun settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** True when some of the view lies within the window, where a finger can reach it. */
    fun onScreen(view: View) = view.getGlobalVisibleRect(Rect())

    /** The activity goes behind another app's screen and comes back to the front, as the system does it. */
    fun backToFront(activity: Activity) {
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity)
        Activity::class.java.getDeclaredMethod("performResume", Boolean::class.javaPrimitiveType, String::class.java)
            .apply { isAccessible = true }.invoke(activity, false, "back to front")
        ShadowLooper.idleMainLooper()
    }

    /** The shown dialog holding that text (the Find screen's own dialogs may sit under a loading one). */
    fun dialogWith(text: String): View? = ShadowDialog.getShownDialogs()
        .filter { it.isShowing }.map { it.window!!.decorView }.lastOrNull { texts(it).contains(text) }

    /** Taps the button with that text in the shown dialog holding it. */
    fun tapInDialogWith(text: String) {
        ShadowLooper.idleMainLooper()
        AppHost.tap(AppHost.views(dialogWith(text)!!).first { it is TextView && it.text.toString() == text })
    }
}
