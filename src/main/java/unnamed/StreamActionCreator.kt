/*
 * Rebuilds StreamAction objects from a parcel, picking the class by the kind fixed when the
 * creator is made. Each Parcelable class therefore needs a creator built with its own kind.
 * createFromParcel passes the parcel to that class's parcel constructor, and newArray serves typed
 * array reads.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.dravador.namola.service.streamaction.Contactupdatedv8StreamAction
import com.dravador.namola.service.streamaction.Emergencycontactremovedv8StreamAction
import com.dravador.namola.service.streamaction.IncidentcategorychangedStreamAction
import com.dravador.namola.service.streamaction.IncidentcategorydescriptionchangedStreamAction
import com.dravador.namola.service.streamaction.IncidentcitizenlocationchangedStreamAction
import com.dravador.namola.service.streamaction.IncidentresolvedStreamAction
import com.dravador.namola.service.streamaction.IncidenttypechangedStreamAction
import com.dravador.namola.service.streamaction.OrganisationmembershipupdatedStreamAction
import com.dravador.namola.service.streamaction.StreamAction

/**
 * Reads a broadcast stream action back from a parcel; kind is the class: 19 the base StreamAction,
 * 20 to 27 the actions the stream sends.
 */
class StreamActionCreator(private val kind: Int) : Parcelable.Creator<StreamAction> {

    /**
     * Any kind outside 20 to 27, including 19 and unexpected values, yields the base StreamAction.
     */
    override fun createFromParcel(parcel: Parcel): StreamAction = when (kind) {
        20 -> Contactupdatedv8StreamAction(parcel)
        21 -> Emergencycontactremovedv8StreamAction(parcel)
        22 -> IncidentresolvedStreamAction(parcel)
        23 -> IncidenttypechangedStreamAction(parcel)
        24 -> IncidentcategorychangedStreamAction(parcel)
        25 -> IncidentcategorydescriptionchangedStreamAction(parcel)
        26 -> IncidentcitizenlocationchangedStreamAction(parcel)
        27 -> OrganisationmembershipupdatedStreamAction(parcel)
        else -> StreamAction(parcel)
    }

    /**
     * The array has the requested size and is filled with nulls, as Parcelable.Creator expects;
     * size 0 gives an empty array.
     */
    override fun newArray(size: Int): Array<StreamAction?> = arrayOfNulls(size)
}
