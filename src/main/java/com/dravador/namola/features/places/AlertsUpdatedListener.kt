/*
 * Interface through which an edited list of contact place alerts is handed back.
 */
package com.dravador.namola.features.places

import com.dravador.namola.data.model.ContactPlaceAlert

interface AlertsUpdatedListener {

    fun onAlertsUpdated(alertsList: MutableList<ContactPlaceAlert>)
}
