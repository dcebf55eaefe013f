/*
 * Supplies saved navigation state. Kind 0 casts owner to NavHostController and returns its bundle,
 * or an empty one if that is null. Any other kind casts owner to NavHostFragment and keeps only
 * its graph id.
 */
package unnamed

import androidx.core.os.bundleOf

class NavStateSaver(private val owner: Any, private val kind: Int) : androidx.savedstate.SavedStateRegistry.SavedStateProvider {

    override fun saveState(): android.os.Bundle {
        return when (kind) {
            0 -> {
                val controller = owner as androidx.navigation.NavHostController
                val bundle = controller.saveState()
                if (bundle != null) bundle else android.os.Bundle.EMPTY
            }
            else -> {
                val fragment = owner as androidx.navigation.fragment.NavHostFragment
                // A graph id of 0 counts as unset and yields the empty bundle.
                if (fragment.graphId != 0) {
                    bundleOf(
                        "android-support-nav:fragment:graphId" to fragment.graphId
                    )
                } else {
                    android.os.Bundle.EMPTY
                }
            }
        }
    }
}
