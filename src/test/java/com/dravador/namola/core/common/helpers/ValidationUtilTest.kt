/*
 * Checks the phone and email helpers, each of which can be called as a plain function or as a
 * String extension. South African mobile numbers are normalised to digits starting with 27.
 * Numbers that fail the rules are refused with an IllegalArgumentException that carries a message.
 * The OTP recipient gets a single plus sign in front.
 */
package com.dravador.namola.core.common.helpers

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
// A plain Application: these rules need no app start-up.
@Config(application = android.app.Application::class)
class ValidationUtilTest {

    @Test
    fun southAfricanMobileNumbersAreSentInInternationalForm() {
        // Spaces are dropped and the leading 0 becomes 27: "082 123 4567" gives "27821234567".
        assertEquals("27821234567", formatSouthAfricanMobileNumber("082 123 4567"))
        // The plus sign, brackets and dash are stripped, and the existing 27 is kept.
        assertEquals("27821234567", "+27 (82) 123-4567".formatSouthAfricanMobileNumber())
        // A number already in 27 form comes back unchanged.
        assertEquals("27611234567", formatSouthAfricanMobileNumber("27611234567"))
        assertTrue("0721234567".validateMobileNumber())
        // No number entered: nothing to format (the callers check for a required one first).
        assertEquals("", formatSouthAfricanMobileNumber(" "))
    }

    @Test
    fun numbersThatAreNotSouthAfricanMobilesAreRefusedWithAFieldMessage() {
        // The cases are a 021 landline, an 8-digit number, a 12-digit number and a UK number.
        for (number in listOf("0211234567", "08212345", "082123456789", "+44 7700 900123")) {
            try {
                validateMobileNumber(number)
                // fail throws an AssertionError, which the IllegalArgumentException catch does not
                // swallow, so an accepted number still fails the test.
                fail("accepted $number")
            } catch (e: IllegalArgumentException) {
                assertTrue(e.message!!.isNotEmpty())
            }
        }
    }

    @Test
    fun emailAddressesAndTheOtpRecipient() {
        assertTrue(validateEmailAddress("ann@example.com"))
        assertFalse("ann@".validateEmailAddress())
        assertFalse(validateEmailAddress(null))
        // The OTP screen bolds the raw number inside the shown recipient.
        val recipient = addMobileNumberPrefix("27821234567")
        assertEquals("+27821234567", recipient)
        assertTrue(recipient.contains("27821234567"))
        // Applying the prefix a second time adds no second plus sign.
        assertEquals("+27821234567", addMobileNumberPrefix(recipient))
    }
}
