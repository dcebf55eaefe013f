package com.dravador.namola.contactspicker.models

/**
 * The picker's settings for one launch. theme is a style resource; 0 keeps the activity's own.
 */
class ContactPickerItem {
    var title: String? = null
    var selectionMode: SelectionMode = SelectionMode.Single
    var imageMode: ImageMode = ImageMode.TextMode
    var includePhotoUri: Boolean = false
    var theme: Int = 0
}
