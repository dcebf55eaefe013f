/*
 * Handles contact picker clicks by action code: 0 goes back, and any other code finishes with the
 * selected contacts or shows a toast when none are selected.
 */
package unnamed

import android.view.View
import android.widget.Toast

import com.dravador.namola.contactspicker.ContactPickerActivity
import com.dravador.namola.contactspicker.R

internal class ContactPickerClickListener(private val activity: ContactPickerActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> activity.onBackPressed()
            else -> if (activity.selectedContacts.isNotEmpty()) activity.finishWithSelection() else Toast.makeText(activity, activity.getString(R.string.continue_error), Toast.LENGTH_SHORT).show()
        }
    }
}
