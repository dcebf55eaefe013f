/*
 * Holds a citizen's profile as a Parcelable record of mutable fields defaulting to empty, zero or
 * false, and can be filled from OTP verification data.
 */
package com.dravador.namola.data.model

import android.os.Parcelable
import com.dravador.namola.core.model.otp.VerifyOtpData
import kotlinx.parcelize.Parcelize

/**
 * Data structure describing a citizen on Namola on NamolaApp
 */
@Parcelize
data class Citizen(
    @JvmField var id: Int = 0,
    @JvmField var userId: String = "",
    @JvmField var firstName: String = "",
    @JvmField var lastName: String = "",
    @JvmField var msisdn: String = "",
    @JvmField var email: String = "",
    @JvmField var profileImageUrl: String = "",
    @JvmField var token: String = "",
    @JvmField var signInMethod: String = "",
    @JvmField var subscribedMailingList: Boolean = false,
    @JvmField var subscribedSponsor: Boolean = false,
    @JvmField var fullName: String = "",
    @JvmField var isDisconnected: Boolean = false,
    @JvmField var awaitingPayment: Boolean = false,
    @JvmField var settingsRegisterDSTVaccNumber: String = "",
    @JvmField var settingsRegisterIDPassportNumber: String = "",
    @JvmField var isDstvUserNew: String = "",
) : Parcelable {
    /**
     * Starts from the all-default constructor and copies only identity and contact fields, so id,
     * token, sign-in method, subscription flags and the rest keep their defaults.
     */
    constructor(verifyOtpData: VerifyOtpData) : this() {
        this.userId = verifyOtpData.uniqueId
        this.firstName = verifyOtpData.firstName
        this.lastName = verifyOtpData.lastName
        // Joined with one space, so "Ann" and "" give "Ann ".
        this.fullName = verifyOtpData.firstName + " " + verifyOtpData.lastName
        this.email = verifyOtpData.emailAddress
        this.msisdn = verifyOtpData.contactNumber
        // A null image URL becomes an empty string, matching the field's default.
        this.profileImageUrl = verifyOtpData.profileImageUrl ?: ""
    }
}
