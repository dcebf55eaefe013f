/*
 * View click listener that performs up navigation through NavigationUI with the given controller
 * and app bar configuration.
 */
package unnamed

import android.view.View
import androidx.navigation.NavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI

class NavigateUpClickListener(private val navController: NavController?,
                              private val configuration: AppBarConfiguration?,
                              private val kind: Int)  : View.OnClickListener {

    override fun onClick(v: View) {
        // Both kinds do the same thing, and a null controller or configuration throws a
        // NullPointerException on click.
        when (kind) {
            0 -> {
                NavigationUI.navigateUp(navController!!, configuration!!)
            }
            else -> {
                NavigationUI.navigateUp(navController!!, configuration!!)
            }
        }
    }
}
