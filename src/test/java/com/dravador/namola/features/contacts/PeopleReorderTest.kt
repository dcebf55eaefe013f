package com.dravador.namola.features.contacts

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.dravador.namola.contactspicker.ContactPicker
import com.dravador.namola.contactspicker.models.Contact
import com.dravador.namola.data.adapter.RealmEmergencyContact
import com.dravador.namola.fragment.FindFragment
import com.dravador.namola.service.API
import com.dravador.namola.testing.AppHost
import com.dravador.namola.testing.AppHost.shown
import com.dravador.namola.testing.FindTestHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The People screen (the Find tab's map menu): contacts dragged to another row keep their places. */
@RunWith(RobolectricTestRunner::class)
class PeopleReorderTest {
    private val server = BackendServer()

    @After
    fun stop() = server.shutdown()

    /** A finger held on the row until the drag starts, moved onto the target row's upper edge and lifted. */
    private fun drag(list: RecyclerView, row: View, target: View) {
        val down = SystemClock.uptimeMillis()
        fun touch(action: Int, y: Float) = list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, row.width / 2f, y, 0))
        touch(MotionEvent.ACTION_DOWN, row.top + row.height / 2f)
        ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout() + 50L, TimeUnit.MILLISECONDS)
        // The touch helper takes the first move to start intercepting and follows the second.
        repeat(2) { touch(MotionEvent.ACTION_MOVE, target.top + 1f) }
        touch(MotionEvent.ACTION_UP, target.top + 1f)
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun twoDragsStoreTheNewOrder() {
        FindTestHost.reset()
        val me = AppHost.signIn(server, true)
        server.addContact(me, server.addCitizen("Thabo", "Nkosi", "082 555 0202", "thabo@example.org"))
        server.addContact(me, server.addCitizen("Naledi", "Mokoena", "082 555 0303", "naledi@example.org"))
        val activity = AppHost.mainActivity(server)
        AppHost.idleUntil("the Find tab") { activity.shown(FindFragment::class.java) != null }
        val find = activity.shown(FindFragment::class.java)!!
        AppHost.tap(find.viewBinding.actionExpandMapMenuOptions)
        AppHost.idleUntil("the map menu") { find.viewBinding.actionMenuPeople.isShown }
        AppHost.tap(find.viewBinding.actionMenuPeople)
        AppHost.idleUntil("the People screen") { activity.shown(EmergencyContactsScreen::class.java) != null }
        val screen = activity.shown(EmergencyContactsScreen::class.java)!!
        // Sipho, picked from the phone's contacts, has no account yet: the server lists him disabled.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        AppHost.tap(screen.viewBinding.actionAddContact)
        val picker = shadowOf(activity).nextStartedActivityForResult
        val picked = arrayListOf(Contact(7L, "Sipho Ndlovu", "0825550404"))
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putParcelableArrayListExtra(ContactPicker.EXTRA_SELECTED_CONTACTS, picked))
        FindTestHost.backToFront(activity)
        val list = screen.viewBinding.emergencyContactsList
        AppHost.idleUntil("Sipho listed") { FindTestHost.hasRow(list, "Sipho") }
        // The sync that adding him starts has answered, and his row is laid out, before the finger goes down.
        AppHost.idleUntil("the app's requests answered") { synchronized(API) { API.currentItem == null && API.queue.isEmpty() } }
        AppHost.idleUntil("the rows laid out") { FindTestHost.rows(list).all { it.height > 0 } }

        drag(list, FindTestHost.row(list, "Sipho"), FindTestHost.row(list, "Naledi"))
        drag(list, FindTestHost.row(list, "Sipho"), FindTestHost.row(list, "Thabo"))

        assertEquals(listOf("Sipho", "Thabo", "Naledi"), RealmEmergencyContact.all!!.map { it.user!!.firstName })
    }
}
