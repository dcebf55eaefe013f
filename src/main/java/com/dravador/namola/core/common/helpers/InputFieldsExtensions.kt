/*
 * Limits a text field to the UppercaseAlphanumericFilter and a maximum length.
 */
package com.dravador.namola.core.common.helpers

import android.text.InputFilter
import com.google.android.material.textfield.TextInputEditText
import unnamed.UppercaseAlphanumericFilter

fun TextInputEditText.addAlphaNumericOnlyFilter(length: Int = 13) {
    // Assigning the array replaces any filters already on the field.
    filters = arrayOf(UppercaseAlphanumericFilter(), InputFilter.LengthFilter(length))
}
