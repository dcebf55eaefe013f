package com.dravador.namola.features.places

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Which alert a place list edits: the contact arriving at a place or leaving it.
 */
@Parcelize
enum class PlaceAlertType : Parcelable {
    ARRIVE,
    DEPARTURE,
    UNDEFINED
}
