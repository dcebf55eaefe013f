/*
 * Reads the contact and the place alert type from a Bundle, using
 * EmergencyContactAlertPlacesScreen's argument keys. Each returns null when its key is missing.
 */
package com.dravador.namola.features.contacts

import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi
import com.dravador.namola.data.model.EmergencyContact
import com.dravador.namola.features.places.PlaceAlertType

/**
 * The class-typed getParcelable overload exists only from API 33, hence the requirement on both
 * readers.
 */
@RequiresApi(Build.VERSION_CODES.TIRAMISU)
internal fun Bundle.getContact(): EmergencyContact? =
    getParcelable(EmergencyContactAlertPlacesScreen.CONTACT_ARG, EmergencyContact::class.java)

@RequiresApi(Build.VERSION_CODES.TIRAMISU)
internal fun Bundle.getPlaceAlertType(): PlaceAlertType? =
    getParcelable(EmergencyContactAlertPlacesScreen.ALERT_TYPE_ARG, PlaceAlertType::class.java)
