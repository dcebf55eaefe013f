/*
 * Starts the app through Start.launch against a local BackendServer and checks the first screen
 * the launcher activity shows: the onboarding host's current fragment, a hidden toolbar and the
 * labels of the two actions. The server is shut down after each test so none outlives it.
 */
package com.dravador.namola

import android.view.View
import android.widget.TextView
import backend.BackendServer
import com.dravador.namola.features.onboarding.OnboardingActivity
import com.dravador.namola.features.onboarding.OnboardingScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start (Start.launch): the manifest's launcher is the onboarding activity, which opens on the
 * intro screen, full screen, with its sign-up and log-in actions.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val server = BackendServer()

    @After
    fun stopServer() {
        server.shutdown()
    }

    @Test
    fun startsOnTheIntroScreenWithSignUpAndLogIn() {
        // The cast fails the test at once if the launcher activity is anything other than
        // OnboardingActivity.
        val activity = Start.launch(server) as OnboardingActivity

        val host = activity.supportFragmentManager.findFragmentById(R.id.onboarding_nav_host_container)!!
        // The nav host's child manager holds the navigation screens, and its primary navigation
        // fragment is the one currently shown, so this checks the start destination.
        assertTrue(host.childFragmentManager.primaryNavigationFragment is OnboardingScreen)
        // isShown also counts the visibility of every ancestor, so the check holds whichever of
        // them hides the toolbar.
        assertFalse(activity.findViewById<View>(R.id.toolbar).isShown)

        val signUp = activity.findViewById<TextView>(R.id.action_get_started)
        val logIn = activity.findViewById<TextView>(R.id.action_login)
        assertTrue(signUp.isShown && logIn.isShown)
        assertEquals(activity.getString(R.string.label_action_get_started), signUp.text.toString())
        assertEquals(activity.getString(R.string.label_action_login), logIn.text.toString())
    }
}
