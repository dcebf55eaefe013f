/*
 * Walks from the app's start through log-in and the code to the account chooser, then chooses an
 * account by a touch routed through the window rather than a click call, so the radio's own touch
 * handling runs. screen and view are evaluated anew on each call, because the current destination
 * changes after each tap. The test checks that only the touched radio is checked, that Next
 * enables and that the chosen account becomes Main.user.
 */
package com.dravador.namola.features.onboarding.accounts

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.dravador.namola.Main
import com.dravador.namola.R
import com.dravador.namola.Start
import com.dravador.namola.features.onboarding.OnboardingActivity
import com.dravador.namola.features.onboarding.WelcomeScreen
import com.dravador.namola.testing.AppHost
import com.dravador.namola.testing.AppHost.idleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Choosing one of a number's accounts by touching its radio, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class ChooseAccountTest {
    private val server = BackendServer()

    @After
    fun stop() {
        server.shutdown()
        Main.clearSettings()
    }

    /** A finger put down and lifted at the middle of the view, as the window hands it on. */
    private fun touch(view: View) {
        // Window coordinates of the view's centre: at (100, 200) with width 40 and height 20, the
        // touch lands at (120, 210).
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val time = SystemClock.uptimeMillis()
        // Sent to the root view, so the hierarchy routes the events to whatever view lies under
        // that point.
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        // Runs the click handling posted by the touch before the caller asserts.
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun touchingAnAccountsRadioChoosesThatAccount() {
        server.addCitizen("Sipho", "Dube", "0831112222", "sipho@example.org")
        val work = server.addCitizen("Sipho", "Work", "0831112222", "sipho@example.org")
        val activity = Start.launch(server) as OnboardingActivity
        val screen = { activity.supportFragmentManager.findFragmentById(R.id.onboarding_nav_host_container)!!
            .childFragmentManager.primaryNavigationFragment!! }
        fun view(id: Int): View = screen().requireView().findViewById(id)
        AppHost.tap(view(R.id.action_login))
        // The log-in form asks for the e-mail address too; its binding enables Log in on the next frame.
        (view(R.id.email_address) as EditText).setText("sipho@example.org")
        (view(R.id.mobile_number) as EditText).setText("0831112222")
        idleUntil("Log in enabled") { view(R.id.action_login).isEnabled }
        AppHost.tap(view(R.id.action_login))
        // Waits for both the code and the fourth box, so the loop below has every box to type
        // into.
        idleUntil("the code") { server.lastOtpCode("0831112222") != null && screen().view?.findViewById<View>(R.id.fourth_code) != null }
        val code = server.lastOtpCode("0831112222")!!
        listOf(R.id.first_code, R.id.second_code, R.id.third_code, R.id.fourth_code)
            .forEachIndexed { i, id -> (view(id) as EditText).setText(code[i].toString()) }
        // Three items: the header plus the two accounts.
        idleUntil("the accounts") { screen() is AccountsScreen && (screen().view?.findViewById<RecyclerView>(R.id.accounts)?.adapter?.itemCount) == 3 }
        ShadowLooper.idleMainLooper()

        // Header, then the two accounts in the order the server lists them.
        val list = view(R.id.accounts) as RecyclerView
        // Each row's radio, found by its id inside the row bound at that position.
        fun radio(position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<RadioButton>(R.id.action_choose_account)
        touch(radio(2))
        assertTrue(radio(2).isChecked)
        // Position 1, the other account, stays unchecked.
        assertFalse(radio(1).isChecked)
        assertTrue(view(R.id.action_next).isEnabled)
        AppHost.tap(view(R.id.action_next))

        idleUntil("the welcome") { screen() is WelcomeScreen }
        assertEquals(work, Main.user?.userId)
    }
}
