package com.dravador.namola.contactspicker.models

/**
 * Single returns the first tapped contact at once; Multiple and Custom collect taps until
 * continue, Custom refusing more than limit contacts.
 */
sealed class SelectionMode {
    object Single : SelectionMode()
    object Multiple : SelectionMode()
    data class Custom(val limit: Int) : SelectionMode()
}
