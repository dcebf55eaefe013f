/*
 * Dismisses the places bottom sheet on click, whatever kind the listener was built with.
 */
package unnamed

import android.view.View
import com.dravador.namola.features.places.PlacesBottomSheet

/**
 * The places sheet's close button.
 */
class NavigationClickListener(private val sheet: PlacesBottomSheet, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        sheet.dismiss()
    }
}
