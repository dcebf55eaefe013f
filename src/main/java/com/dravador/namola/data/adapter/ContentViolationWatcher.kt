package com.dravador.namola.data.adapter

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView

/**
 * Keeps the report dialog's counter at the number of characters typed as the reason.
 */
internal class ContentViolationWatcher(var count: TextView, var reasonText: EditText) : TextWatcher {
    //--- TextWatcher --------------------------------------------------------------------------------------------------------
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        count.text = reasonText.text.length.toString()
    }
}
