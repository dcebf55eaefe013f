/*
 * Pins the text helpers on fixed inputs. LetterIcon takes uppercase initials from at most the
 * first two words, or from a first and a last name. EnglishNumberToWords spells numbers without
 * "and". Numeric.isBetween includes its upper bound.
 */
package com.dravador.namola.helper

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class DisplayTextTest {

    @Test
    fun letterIconInitialsAndColours() {
        assertEquals("SS", LetterIcon.getInitials("safe street watch"))
        assertEquals("M", LetterIcon.getInitials("  Mary "))
        assertEquals("AL", LetterIcon.getInitials("ann", "lee"))
        assertEquals("A", LetterIcon.getInitials("ann", ""))
        // A null name gives an empty string, and the colour for the same name is identical on
        // repeated calls.
        assertEquals("", LetterIcon.getInitials(null))
        assertEquals(LetterIcon.getIconBackgroundColor("Ann Lee"), LetterIcon.getIconBackgroundColor("Ann Lee"))
    }

    @Test
    fun numbersInWordsAndBatteryRanges() {
        assertEquals("five", EnglishNumberToWords.convert(5))
        assertEquals("twenty one", EnglishNumberToWords.convert(21))
        assertEquals("one hundred twelve", EnglishNumberToWords.convert(112))
        assertEquals("two thousand five", EnglishNumberToWords.convert(2005))
        assertEquals("zero", EnglishNumberToWords.convert(0))
        assertTrue(Numeric.isBetween(14, 0, 14))
        assertFalse(Numeric.isBetween(15, 0, 14))
    }
}
