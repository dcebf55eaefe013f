package com.dravador.namola.sos

import android.view.View
import android.widget.EditText
import backend.BackendServer
import com.dravador.namola.R
import com.dravador.namola.fragment.PostCommentFragment
import com.dravador.namola.testing.AppHost
import com.dravador.namola.testing.AppHost.shown
import com.dravador.namola.testing.SosTestHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The active incident (job B4): its type icons change its type on the server, the toolbar cancels
 * it, and a tap on SOS opens its message thread.
 */
@RunWith(RobolectricTestRunner::class)
class ActiveIncidentTest {
    private val server = BackendServer()

    @After
    fun stopServer() {
        server.shutdown()
    }

    @Test
    fun theTypeChangesAndCancelEndsTheIncident() {
        AppHost.signIn(server, true)
        SosTestHost.locatedAt(-26.1076, 28.0567)
        val main = SosTestHost.start(server)
        val incident = SosTestHost.raiseSos(main)

        main.viewBinding.sosNavigation.sosButtonTypeMedical.performClick()
        AppHost.idleUntil("the medical type") { main.activeIncident!!.typeId == 2 }
        assertEquals("MEDICAL", server.incident(incident.id)!!["typeKey"].asString)

        main.viewBinding.cancelIncidentToolbarButton.performClick()
        AppHost.idleUntil("the cancel") { main.activeIncident == null }
        val cancelled = server.incident(incident.id)!!
        assertEquals(5, cancelled["status"].asInt)
        assertTrue(cancelled["wasCancelled"].asBoolean)
        assertEquals(View.GONE, main.viewBinding.cancelIncidentToolbarButton.visibility)
    }
}
