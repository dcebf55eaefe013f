/*
 * Turns the reply to a contact update into UpdateContactData. Fields are copied one for one, and
 * each nested object is converted into the matching data class. The contact id comes from the
 * constructor rather than the reply, so each mapper instance serves one contact.
 */
package unnamed

import com.dravador.namola.core.model.contacts.UpdateContactData
import com.dravador.namola.core.network.api.contacts.UpdateContactDto
import com.dravador.namola.core.network.mapper.RepositoryMapper

/**
 * Maps the reply to saving the settings of the emergency contact [contactId].
 */
class UpdateContactResponseMapper(val contactId: Int) :
    RepositoryMapper<UpdateContactDto, UpdateContactData> {
    /**
     * Each nested object is mapped only when present, so a null location, address, street address
     * or error stays null instead of becoming an empty object.
     */
    override fun dtoToData(dto: UpdateContactDto) = UpdateContactData(
        activityType = dto.activityType,
        alertState = dto.alertState,
        contactAlertPlaces = dto.contactAlertPlaces,
        contactId = contactId,
        contactUserId = dto.contactUserId,
        currentLocation = dto.currentLocation?.let { location ->
            UpdateContactData.CurrentLocation(
                accuracy = location.accuracy,
                address = location.address?.let {
                    // The arguments are positional, so their order must follow the Address
                    // constructor's parameters.
                    UpdateContactData.CurrentLocation.Address(
                        it.country, it.countryCode, it.county, it.geohash,
                        it.road, it.state, it.suburb, it.town
                    )
                },
                streetAddress = location.streetAddress?.let {
                    // StreetAddress takes its fields in its own order, with suburb first and hash
                    // last, unlike Address.
                    UpdateContactData.CurrentLocation.StreetAddress(
                        it.suburb, it.town, it.municipality, it.province, it.streetAddress, it.hash
                    )
                },
                geohash = location.geohash,
                id = location.id,
                latitude = location.latitude,
                longitude = location.longitude,
                placeId = location.placeId,
                timestamp = location.timestamp,
                modified = location.modified
            )
        },
        error = dto.error?.let {
            // The error keeps all five fields, including the help and share messages and
            // allowView.
            UpdateContactData.Error(it.key, it.description, it.helpMessage, it.shareMessage, it.allowView)
        },
        eventType = dto.eventType,
        isContactSharingLocation = dto.isContactSharingLocation,
        isSharingLocation = dto.isSharingLocation,
        since = dto.since,
        userId = dto.userId
    )
}
