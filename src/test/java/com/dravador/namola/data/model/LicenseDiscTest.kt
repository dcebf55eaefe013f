/*
 * Checks that LicenseDisc reads a disc's percent-separated text into vehicle fields, and leaves
 * the fields empty when the text is null, empty or too short.
 */
package com.dravador.namola.data.model

import org.junit.Assert.assertEquals
import org.junit.Test

/** The licence disc's PDF 417 text, as the personal info screen's vehicle form reads it. */
class LicenseDiscTest {

    @Test
    fun theDiscsSegmentsFillTheVehicle() {
        val disc = LicenseDisc("%MVL1CC%0142%4024T0AV%1%4024045X2K7B%CA123456%BLV123X%Sedan%TOYOTA%COROLLA%Silver%AHT123%ENG456%2025-06-30%")
        assertEquals("TOYOTA", disc.make)
        assertEquals("COROLLA", disc.model)
        assertEquals("Sedan", disc.description)
        assertEquals("Silver", disc.colour)
        assertEquals("CA123456", disc.licenseNumber)
        assertEquals("AHT123", disc.vin)
        assertEquals("ENG456", disc.engineNumber)
    }

    @Test
    fun anUnreadableOrShortDiscFillsNothing() {
        // The third value has too few segments. The test expects none of these inputs to throw,
        // and each to leave the fields as empty strings.
        for (value in listOf(null, "", "%MVL1CC%0142%4024T0AV%1%CA123456%TOYOTA%")) {
            val disc = LicenseDisc(value)
            assertEquals("", disc.make)
            assertEquals("", disc.licenseNumber)
        }
    }
}
