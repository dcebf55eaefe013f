package com.dravador.namola.core.common.helpers

import com.dravador.namola.helper.Sanitizer

/**
 * South African mobile numbers: nine national digits starting with 6, 7 or 8, written as
 * 0XXXXXXXXX, 27XXXXXXXXX or +27XXXXXXXXX, with spaces, dashes or brackets allowed. The backend
 * form is 27XXXXXXXXX.
 */
private val SA_MOBILE_NATIONAL = Regex("[678][0-9]{8}")

/**
 * Returns the number as 27XXXXXXXXX, or "" when none is entered (the profile and device screens
 * validate an optional number with it). Throws IllegalArgumentException, whose message suits a
 * field error, when it is not a South African mobile number.
 */
fun formatSouthAfricanMobileNumber(mobileNumber: String): String {
    val digits = mobileNumber.trim().replace(Regex("[\\s\\-()]"), "")
    if (digits.isEmpty()) return ""
    val national = when {
        digits.startsWith("+27") -> digits.substring(3)
        digits.startsWith("27") && digits.length == 11 -> digits.substring(2)
        digits.startsWith("0") -> digits.substring(1)
        else -> digits
    }
    if (!SA_MOBILE_NATIONAL.matches(national)) {
        throw IllegalArgumentException("Please enter a valid South African mobile number")
    }
    return "27$national"
}

@JvmName("formatSouthAfricanMobileNumberOf")
fun String.formatSouthAfricanMobileNumber(): String = formatSouthAfricanMobileNumber(this)

/**
 * True for a valid South African mobile number; throws like formatSouthAfricanMobileNumber
 * otherwise.
 */
fun validateMobileNumber(mobileNumber: String): Boolean {
    formatSouthAfricanMobileNumber(mobileNumber)
    return true
}

@JvmName("validateMobileNumberOf")
fun String.validateMobileNumber(): Boolean = validateMobileNumber(this)

fun validateEmailAddress(emailAddress: String?): Boolean = Sanitizer.isValidEmail(emailAddress)

@JvmName("validateEmailAddressOf")
fun String.validateEmailAddress(): Boolean = validateEmailAddress(this)

/**
 * The number in international form for display: "27821234567" gives "+27821234567". A number that
 * already starts with + is returned as it is.
 */
fun addMobileNumberPrefix(mobileNumber: String): String =
    if (mobileNumber.startsWith("+")) mobileNumber else "+$mobileNumber"
