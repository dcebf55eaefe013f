/*
 * Passes each navigation bar selection to NavigationUI.onNavDestinationSelected with the held
 * NavController and stateSaving flag, returning its answer as whether the selection is accepted.
 */
package unnamed

import android.view.MenuItem
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import com.google.android.material.navigation.NavigationBarView

class NavItemSelectedListener
(private val navController: NavController, private val stateSaving: Boolean) :
    NavigationBarView.OnItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        return NavigationUI.onNavDestinationSelected(item, navController, stateSaving)
    }

}
