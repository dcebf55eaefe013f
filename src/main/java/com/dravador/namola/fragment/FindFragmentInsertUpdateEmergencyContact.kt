/*
 * Places or replaces one contact's marker on the fragment's map. The marker is keyed by `hashKey`
 * in `contactMarkers`, so each key holds at most one marker. The call builds the contact icon on
 * the calling thread, then does all map work in a coroutine on the main dispatcher tied to the
 * fragment's lifecycle. After each marker is added, the map is zoomed to fit all contacts.
 */
package com.dravador.namola.fragment

import androidx.lifecycle.lifecycleScope
import com.dravador.namola.Main
import com.dravador.namola.data.model.EmergencyContact
import com.dravador.namola.wrapper.maps.LatLng
import com.dravador.namola.wrapper.maps.Marker
import java.security.SecureRandom
import java.util.Random
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FindFragmentInsertUpdateEmergencyContact(
    private val fragment: FindFragment,
    private val contact: EmergencyContact,
    private val hashKey: Int,
    private val contactLatLng: LatLng,
    private val anchorX: Ref.FloatRef,
    private val anchorY: Ref.FloatRef,
    private val zIndex: Ref.IntRef
) {
    /**
     * The anchor and z-index are passed as `Ref` holders and read inside the coroutine. They take
     * the values held when the coroutine runs, not when `invoke` is called.
     */
    operator fun invoke() {
        val contactIcon = fragment.getContactMapIcon(contact)
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            // If the map is gone by the time the coroutine runs, nothing is removed, moved or
            // added.
            if (fragment.map == null) {
                return@launch
            }

            val markers = fragment.contactMarkers!!
            // The old marker under the same key is removed before the new one is made, so repeated
            // updates do not stack markers.
            if (markers.containsKey(hashKey)) {
                val oldMarker = markers[hashKey]
                oldMarker?.let {
                    try {
                        it.remove()
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }

            // Shift the position by a small random offset of up to 0.0001 degrees
            val random: Random = SecureRandom()
            // `nextFloat()*2-1` lies in [-1, 1). For example, 0.75 becomes 0.5, which moves the
            // point by +0.00005 degrees. The shift is written into `contactLatLng` itself, so the
            // caller's object also changes.
            contactLatLng.latitude = contactLatLng.latitude + ((random.nextFloat() * 2) - 1) * 0.00010
            contactLatLng.longitude = contactLatLng.longitude + ((random.nextFloat() * 2) - 1) * 0.00010

            try {
                // If `addMarker` throws, the old marker has already been removed but `markers`
                // still maps the key to it.
                val marker: Marker = fragment.map!!.addMarker(
                    Marker()
                        .position(contactLatLng)
                        .anchor(anchorX.element, anchorY.element)
                        .icon(contactIcon)
                        .zIndex(zIndex.element),
                )
                // The tag stores the same key as the map, so a marker can be traced back to its
                // entry.
                marker.tag = hashKey
                // `Main.user` must be non-null here. A contact whose user id matches it becomes
                // the fragment's `selectedMarker`.
                if (contact.user?.userId == Main.user!!.userId) {
                    fragment.selectedMarker = marker
                }
                markers.put(hashKey, marker)
                fragment.zoomMapToContacts()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }
}
