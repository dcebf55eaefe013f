package unnamed

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.features.searchlocation.LocationSearchFragment

/**
 * While the location search field has focus the popup's header is hidden to leave room for the
 * suggestions; losing focus brings it back and hides the keyboard.
 */
class SearchFocusChangeListener(
    private val header: ConstraintLayout?,
    private val fragment: LocationSearchFragment
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        header?.visibility = if (hasFocus) View.GONE else View.VISIBLE
        if (!hasFocus) {
            (fragment.requireActivity() as MainActivity).hideKeyboard(view)
        }
    }
}
