package com.dravador.namola.contactspicker.models

/**
 * How a contact's picture is drawn. TextMode draws a round badge coloured from the name, or the
 * contact's photo when one is known.
 */
sealed class ImageMode {
    object TextMode : ImageMode()
}
