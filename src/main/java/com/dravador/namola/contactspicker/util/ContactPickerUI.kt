package com.dravador.namola.contactspicker.util

import com.dravador.namola.contactspicker.models.ContactPickerItem
import com.dravador.namola.contactspicker.models.SelectionMode

/**
 * The settings the next ContactPickerActivity shows with; set them before launching it.
 */
object ContactPickerUI {
    var pickerItem: ContactPickerItem = ContactPickerItem()
        private set

    val title: String?
        get() = pickerItem.title

    val selectionMode: SelectionMode
        get() = pickerItem.selectionMode

    val theme: Int
        get() = pickerItem.theme

    fun setPickerUI(item: ContactPickerItem) {
        pickerItem = item
    }
}
