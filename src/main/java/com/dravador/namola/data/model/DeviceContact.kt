/*
 * Holds one contact's names and numbers along with derived display data: a trimmed full name,
 * initials and an icon background colour. It can be built from separate strings, from a JSON
 * object with a device id, or from a RealmDeviceContact. Each of these constructors copies the raw
 * fields, then calls computeFullName() and then updateInitialsAndColor(). insertUpdate() hands the
 * whole object to RealmDeviceContact.insertOrUpdate and logs any exception instead of throwing it.
 */
package com.dravador.namola.data.model

import android.os.Parcelable
import com.dravador.namola.data.realm.RealmDeviceContact
import com.dravador.namola.helper.LetterIcon
import kotlinx.parcelize.Parcelize
import org.json.JSONObject
import unnamed.MiscHelpers

@Parcelize
data class DeviceContact(
    @JvmField var id: Int = 0,
    @JvmField var deviceUniqueId: String? = null,
    @JvmField var firstName: String? = null,
    @JvmField var lastName: String? = null,
    @JvmField var contactNumber: String? = null,
    @JvmField var contactNumberDisplay: String? = null,
    @JvmField var fullName: String? = null,
    @JvmField var iconBackgroundColor: Int = 0,
    @JvmField var initials: String = "",
):  Parcelable {

    /**
     * With this constructor, id stays 0 and deviceUniqueId stays null.
     */
    constructor(
        firstName: String?, lastName: String?, contactNumber: String?, contactNumberDisplay: String?
    ) : this() {
        this.firstName = firstName
        this.lastName = lastName
        this.contactNumber = contactNumber
        this.contactNumberDisplay = contactNumberDisplay

        computeFullName()
        updateInitialsAndColor()
    }

    /**
     * A missing or mistyped key makes getInt or getString throw a JSONException, which propagates
     * to the caller.
     */
    constructor(deviceUniqueId: String?, contactItem: JSONObject): this() {
        this.deviceUniqueId = deviceUniqueId
        this.id = contactItem.getInt("id")
        this.firstName = contactItem.getString("firstName")
        this.lastName = contactItem.getString("lastName")
        this.contactNumber = contactItem.getString("contactNumber")
        this.contactNumberDisplay = contactItem.getString("contactNumberDisplay")

        computeFullName()
        updateInitialsAndColor()
    }

    constructor(deviceContact: RealmDeviceContact?): this() {
        // The parameter is nullable, but passing null throws a NullPointerException here.
        this.deviceUniqueId = deviceContact!!.deviceUniqueId
        this.id = deviceContact.id
        this.firstName = deviceContact.firstName
        this.lastName = deviceContact.lastName
        this.contactNumber = deviceContact.contactNumber
        this.contactNumberDisplay = deviceContact.contactNumberDisplay

        computeFullName()
        updateInitialsAndColor()
    }

    /*
    * Joins first and last name and trims control and space characters from both ends
    * */
    fun computeFullName() {
        val rawName = firstName + " " + lastName
        // The scan runs in two phases. It advances startIndex until it reaches a non-trimmed
        // character, then moves endIndex backward. For example, " Ann" plus "" gives " Ann ",
        // which yields startIndex 1, endIndex 3 and "Ann".
        var startIndex: Int = 0
        var endIndex: Int = rawName.length - 1
        var found: Boolean = false

        while (startIndex <= endIndex) {
            val charToCheck = if (!found) {
                rawName[startIndex]
            } else {
                rawName[endIndex]
            }

            // This matches the character test used by Java's String.trim().
            val shouldTrim: Boolean = charToCheck.code <= 32 // Any char less than or equal to the Space char in the ASCII table

            if (!found) {
                if (!shouldTrim) {
                    found = true
                } else {
                    startIndex++
                }
            } else {
                if (!shouldTrim) {
                    break
                } else {
                    endIndex--
                }
            }
        }

        // If every character is trimmed, for example when both names are "", startIndex passes
        // endIndex and fullName becomes "".
        this.fullName = rawName.substring(startIndex, endIndex + 1)
    }

    /**
     * The colour is derived from fullName, so computeFullName() must run first. Otherwise the
     * colour uses a null or outdated name.
     */
    fun updateInitialsAndColor() {
        this.initials = LetterIcon.getInitials(this.firstName, this.lastName)
        this.iconBackgroundColor = LetterIcon.getIconBackgroundColor(this.fullName)
    }

    fun insertUpdate() {
        try {
            RealmDeviceContact.insertOrUpdate(this)
        } catch (e: Exception) {
            MiscHelpers.logDebugException(e, "model.DeviceContact")
        }
    }
}
