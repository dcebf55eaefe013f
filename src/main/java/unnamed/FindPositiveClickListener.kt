package unnamed

import android.content.DialogInterface
import com.dravador.namola.fragment.FindFragment

/**
 * The Find screen's dialog buttons: kind 0 goes on with the SOS for the selected contact past the
 * panic-limit warning, kind 1 keeps a contact whose removal was cancelled, drawing the list again
 * so the swiped row comes back.
 */
class FindPositiveClickListener(private val fragment: FindFragment, private val kind: Int) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            0 -> fragment.mainActivity?.reportIncident("PANIC", fragment.selectedContact!!.id)
            else -> fragment.showAllContacts()
        }
    }
}
