package unnamed

import com.dravador.namola.core.model.contacts.EmergencyContactData
import com.dravador.namola.core.network.api.contacts.EmergencyContactDto
import com.dravador.namola.core.network.mapper.RepositoryMapper

/**
 * Maps the reply to adding an emergency contact; [mode] is the caller's mapper id.
 */
class AddContactResponseMapper(val mode: Int) :
    RepositoryMapper<EmergencyContactDto, EmergencyContactData> {
    override fun dtoToData(dto: EmergencyContactDto): EmergencyContactData {
        val config = dto.contactConfig
        // A new contact may have no location yet.
        val location = dto.contactLocation?.let {
            EmergencyContactData.ContactLocation(
                it.activityType,
                it.contactId,
                EmergencyContactData.ContactLocation.Error(
                    it.error.allowView,
                    it.error.description,
                    it.error.helpMessage,
                    it.error.key,
                    it.error.shareMessage
                ),
                it.eventType,
                it.location,
                it.since,
                EmergencyContactData.ContactLocation.Telemetry(
                    it.telemetry.batteryLevel,
                    it.telemetry.motionMode
                )
            )
        }
        return EmergencyContactData(
            config.id,
            config.uniqueId,
            config.alertState,
            config.contactAlertPlaces,
            config.contactNumber,
            config.contactNumberDisplay,
            config.firstName,
            config.fullName,
            config.isContactSharingLocation,
            config.isSharingLocation,
            config.lastName,
            config.position,
            config.profileImageUrl,
            config.type,
            location
        )
    }
}
