package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.dravador.namola.data.model.GeohashLocation

/**
 * Reads a GeohashLocation back from a parcel (kind 4, the only kind GeohashLocation uses).
 */
class GeohashLocationCreator(private val kind: Int) : Parcelable.Creator<GeohashLocation> {

    override fun createFromParcel(parcel: Parcel): GeohashLocation = GeohashLocation(parcel)

    override fun newArray(size: Int): Array<GeohashLocation?> = arrayOfNulls(size)
}
