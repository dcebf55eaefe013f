package com.dravador.namola.helper

import android.os.Parcel
import android.os.Parcelable

@SuppressWarnings("WeakerAccess")
object ParcelableUtil {
    /**
     * Write a parcelable into a byte array and return that byte array
     * @param parcelable The parcelable to convert into a byte array
     * @return The converted parcelable in byte array format
     */
    @JvmStatic
    fun marshall(parcelable: Parcelable): ByteArray {
        val parcel = Parcel.obtain()
        // Flags of 0 means PARCELABLE_WRITE_RETURN_VALUE is not set.
        parcelable.writeToParcel(parcel, 0)
        val bytes = parcel.marshall()
        // The parcel must not be touched after recycle, so the bytes are taken first.
        parcel.recycle()
        return bytes
    }

    /**
     * Turns a parcelable of byte arrays back into it's parcelable format
     * @param bytes The raw byte array to un-marshall into a parcelable
     * @param creator The parcelable creator function used to convert the byte array into the supplied parcelable
     * @return The returned parcelable from the byte array
     */
    @JvmStatic
    fun <T : Parcelable> unmarshall(bytes: ByteArray, creator: Parcelable.Creator<T>): T {
        return creator.createFromParcel(unmarshall(bytes))
    }

    /**
     * Prepares a parcel for unmarshalling a parcelable
     * @param bytes The raw byte array to unmarshall into a parcelable
     * @return The parcel containing the object representation of the provided byte array
     */
    fun unmarshall(bytes: ByteArray): Parcel {
        val parcel = Parcel.obtain()
        // The whole array is read in. The caller owns the returned parcel.
        parcel.unmarshall(bytes, 0, bytes.size)
        // unmarshall leaves the position at the end, so without rewinding, createFromParcel would
        // read nothing.
        parcel.setDataPosition(0)
        return parcel
    }
}
