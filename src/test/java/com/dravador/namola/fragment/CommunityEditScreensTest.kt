/*
 * Signs a citizen in, seeds one community with that citizen passed as its owner, launches the app
 * and waits until the community reaches the local store before opening its edit screen. It checks
 * the layout through screen rectangles: the header button sits above the name and type rows, and
 * the area circle lies inside the map. It then checks that the type screen's three options sit in
 * order below its header. Finally it cancels both screens in turn, checking that each fragment is
 * removed.
 */
package com.dravador.namola.fragment

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import backend.BackendServer
import com.dravador.namola.R
import com.dravador.namola.data.realm.RealmCommunity
import com.dravador.namola.testing.AppHost
import com.dravador.namola.testing.AppHost.idleUntil
import com.dravador.namola.testing.CommunitiesTestHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The community admin screens as they open: each reads its header, then its rows, without scrolling. */
@RunWith(RobolectricTestRunner::class)
class CommunityEditScreensTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own server, and
     * the host is built on it so the app talks to that server.
     */
    private val server = BackendServer()
    private val app = CommunitiesTestHost(server)

    /**
     * Shutting the server down after every test stops one test's server from outliving it.
     */
    @After
    fun stop() = server.shutdown()

    /** Where the view lies on the screen, asserting that the whole of it shows. */
    private fun whole(view: View): Rect {
        // getGlobalVisibleRect fills rect with the visible part in screen coordinates and returns
        // false when nothing shows. Comparing that size with the view's own width and height
        // catches partial clipping: a 300px row with 200px showing fails. The message uses the
        // resource entry name, so the view must have an id.
        val rect = Rect()
        assertTrue(view.resources.getResourceEntryName(view.id) + " is cut off",
            view.getGlobalVisibleRect(rect) && rect.width() == view.width && rect.height() == view.height)
        return rect
    }

    @Test
    fun theCommunityAndItsTypeScreenShowTheirHeaderAndRowsAtRest() {
        // The returned citizen id is what the next line passes to addCommunity as the community's
        // first argument.
        val me = AppHost.signIn(server, true)
        val id = server.addCommunity(me, "Parkview Watch", -26.1, 28.0, 2000)
        app.launch()
        // openCommunity looks the community up by name, so the looper is run until the local
        // lookup by id succeeds.
        idleUntil("the server's answer") { RealmCommunity.getById(id) != null }
        val screen = app.openCommunity("Parkview Watch")
        val edit = screen.requireView()

        val cancel = whole(edit.findViewById(R.id.community_edit_popup_button_cancel))
        val name = whole(edit.findViewById(R.id.community_edit_name_list_item))
        val type = whole(edit.findViewById(R.id.community_edit_type_list_item))
        // Screen y grows downwards, so these comparisons need Cancel, the name row and the type
        // row stacked top to bottom without overlap. Edges that touch still pass.
        assertTrue(cancel.bottom <= name.top && name.bottom <= type.top)
        // The area's circle is drawn over the map.
        val circle = edit.findViewById<View>(R.id.community_edit_map_circle)
        // The map is not passed through whole(), so it may be clipped, and the circle need only
        // fall inside the map's visible part. The width check rules out a circle that has not been
        // laid out.
        val map = Rect().also { edit.findViewById<View>(R.id.community_edit_map).getGlobalVisibleRect(it) }
        assertTrue(circle.width > 0 && map.contains(Rect().also { circle.getGlobalVisibleRect(it) }))

        AppHost.tap(edit.findViewById(R.id.community_edit_type_list_item))
        val typeScreen = app.screen<CommunityEditPermissionsFragment>()
        val permissions = typeScreen.requireView()
        val save = whole(permissions.findViewById(R.id.community_edit_permissions_popup_button_save))
        val types = listOf(R.id.community_edit_permissions_company, R.id.community_edit_permissions_public,
            R.id.community_edit_permissions_watch).map { permissions.findViewById<View>(it) }
        // The three types follow one another under the header, Cancel and Save beside each other.
        assertTrue(save.bottom <= whole(types[0]).top)
        // Equal tops put Cancel and Save on the same row.
        assertEquals(whole(permissions.findViewById(R.id.community_edit_permissions_popup_button_cancel)).top, save.top)
        val group = types[0].parent as ViewGroup
        // The expected indexes are the first type's index plus 0, 1 and 2. For example, if the
        // first option is child 3, the others must be children 4 and 5 of the same parent. A view
        // in another parent gives -1 and fails.
        assertEquals(listOf(0, 1, 2).map { it + group.indexOfChild(types[0]) }, types.map { group.indexOfChild(it) })

        AppHost.tap(permissions.findViewById(R.id.community_edit_permissions_popup_button_cancel))
        // settle lets the fragment transaction from the tap finish before isAdded is read.
        app.settle()
        assertFalse(typeScreen.isAdded)
        // Cancel on the type screen must leave the edit screen in place, so that its own Cancel
        // can then close it.
        AppHost.tap(edit.findViewById(R.id.community_edit_popup_button_cancel))
        app.settle()
        assertFalse(screen.isAdded)
    }
}
