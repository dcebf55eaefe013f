/*
 * Holds one place suggestion as a place id, description and address.
 */
package com.dravador.namola.data.model

class LocationAutocompleteSuggestion(
    var placeId: String,
    var description: String,
    var address: String,
)
