package unnamed

import android.view.View
import com.dravador.namola.data.adapter.ContactsAdapter
import com.dravador.namola.data.model.EmergencyContact
import com.dravador.namola.fragment.FindFragment

/**
 * The Find list's rows: a tapped contact is selected on the map, the empty list's button adds a
 * contact.
 */
class ContactsAdapterListener(private val fragment: FindFragment) :
    ContactsAdapter.RecyclerViewClickListener, ContactsAdapter.NoContactsClickListener {
    override fun recyclerViewListClicked(v: View, position: Int, emergencyContact: EmergencyContact) {
        fragment.selectContact(emergencyContact)
    }

    override fun onAddContactClicked() {
        fragment.mainActivity?.addContact()
    }
}
