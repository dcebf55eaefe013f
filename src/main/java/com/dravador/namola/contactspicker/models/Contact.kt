package com.dravador.namola.contactspicker.models

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * One phone number of an address-book contact. isSelected is the picker's own state and is not
 * carried in the result.
 */
@Parcelize
data class Contact(
    val contactId: Long,
    val contactName: String?,
    val contactNumber: String?,
    val photoUri: String? = null
) : Parcelable {
    @IgnoredOnParcel
    var isSelected: Boolean = false
}
