/*
 * Turns untyped network DTOs into the app's data models and also acts as a Google Play Billing
 * purchases listener. The mode is fixed at construction and is the only state this class has.
 * dtoToData reads the mode once per call, casts its input to the DTO class for that mode, and
 * copies the fields into the matching data class. The purchases callback does nothing in any mode.
 */
package unnamed

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.dravador.namola.core.model.contacts.EmergencyContactData
import com.dravador.namola.core.model.dstv.DstvAccountData
import com.dravador.namola.core.model.login.LoginData
import com.dravador.namola.core.model.otp.CallBackData
import com.dravador.namola.core.model.otp.VerifyOtpData
import com.dravador.namola.core.model.plans.SubscriptionData
import com.dravador.namola.core.model.signup.SignupData
import com.dravador.namola.core.network.api.contacts.EmergencyContactDto
import com.dravador.namola.core.network.api.dstv.DstvAccountDto
import com.dravador.namola.core.network.api.login.LoginDto
import com.dravador.namola.core.network.api.otp.CallBackDto
import com.dravador.namola.core.network.api.otp.VerifyOtpDto
import com.dravador.namola.core.network.api.plans.SubscriptionDto
import com.dravador.namola.core.network.api.signup.SignupDto
import com.dravador.namola.core.network.mapper.RepositoryMapper

/**
 * Shared callback implementation; [mode] selects the behaviour of each callback. This is the part
 * the app's own code uses (the billing module's purchases listener and the repositories' DTO
 * mapper); the Realm-internal and library callbacks the same class carried are in
 * SwitchingCallbackHandlerLibraryGlue.
 */
class SwitchingCallbackHandler(val mode: Int) : RepositoryMapper<Any?, Any>, PurchasesUpdatedListener {
    /**
     * The result is typed Any, so the caller casts it to the data class for its mode. A null dto,
     * or a dto of another class, fails the branch's non-null cast with ClassCastException. Map: 0
     * is an emergency contact, 1 a DStv account, 2 a login, 3 and 5 OTP verification, 4 a
     * callback, 6 a subscription, and anything else a signup.
     */
    override fun dtoToData(dto: Any?) =
        when (mode) {
            2 -> {
                // Shadowing the parameter with its cast copy lets the rest of the branch read DTO
                // fields without repeating the cast.
                val dto = dto as LoginDto
                LoginData(
                    loginId = dto.loginId,
                )
            }

            3 -> {
                val dto = dto as VerifyOtpDto
                // Flattens the nested citizen and config.devices objects into one record, with
                // token and hasDuplicates taken from the top level. Only panicCount gets a
                // fallback: a citizen whose panicCount is null maps to panicCount 0. Every other
                // field is copied as it stands.
                VerifyOtpData(
                    firstName = dto.citizen.firstName,
                    lastName = dto.citizen.lastName,
                    emailAddress = dto.citizen.emailAddress,
                    contactNumber = dto.citizen.contactNumber,
                    maskedContactNumber = dto.citizen.maskedContactNumber,
                    maskedEmailAddress = dto.citizen.maskedEmailAddress,
                    profileImageUrl = dto.citizen.profileImageUrl,
                    token = dto.token,
                    uniqueId = dto.citizen.uniqueId,
                    subscriptionStatus = dto.citizen.subscriptionStatus,
                    hasSubscription = dto.citizen.hasSubscription,
                    accountSuspended = dto.citizen.accountSuspended,
                    hasDuplicates = dto.hasDuplicates,
                    panicCount = dto.citizen.panicCount ?: 0,
                    panicLimitsEnabled = dto.citizen.panicLimitsEnabled,
                    paymentMethod = dto.citizen.paymentMethod,
                    devicePurchaseUrl = dto.config.devices.purchaseUrl,
                    devicePaymentMethodUrl = dto.config.devices.paymentMethodUrl,
                    deviceDirectCheckoutUrl = dto.config.devices.directCheckoutUrl
                )
            }

            // Only the message of the callback reply is carried over.
            4 -> {
                val dto = dto as CallBackDto
                CallBackData(
                    message = dto.message,
                )
            }

            0 -> {
                val dto = dto as EmergencyContactDto
                // The contactConfig fields are passed by position, not by name. Their order must
                // match EmergencyContactData's constructor parameters, because swapping two fields
                // of the same type compiles and silently exchanges their values. The contact
                // location is mapped only when present. When it is missing, null is passed, so the
                // data object has no location rather than an empty one.
                EmergencyContactData(
                    dto.contactConfig.id,
                    dto.contactConfig.uniqueId,
                    dto.contactConfig.alertState,
                    dto.contactConfig.contactAlertPlaces,
                    dto.contactConfig.contactNumber,
                    dto.contactConfig.contactNumberDisplay,
                    dto.contactConfig.firstName,
                    dto.contactConfig.fullName,
                    dto.contactConfig.isContactSharingLocation,
                    dto.contactConfig.isSharingLocation,
                    dto.contactConfig.lastName,
                    dto.contactConfig.position,
                    dto.contactConfig.profileImageUrl,
                    dto.contactConfig.type,
                    // A new contact's reply can lack its location (Gson leaves the field null).
                    (dto.contactLocation as EmergencyContactDto.ContactLocation?)?.let { EmergencyContactData.ContactLocation(
                        dto.contactLocation.activityType,
                        dto.contactLocation.contactId,
                        EmergencyContactData.ContactLocation.Error(
                            dto.contactLocation.error.allowView,
                            dto.contactLocation.error.description,
                            dto.contactLocation.error.helpMessage,
                            dto.contactLocation.error.key,
                            dto.contactLocation.error.shareMessage
                        ),
                        dto.contactLocation.eventType,
                        dto.contactLocation.location,
                        dto.contactLocation.since,
                        EmergencyContactData.ContactLocation.Telemetry(
                            dto.contactLocation.telemetry.batteryLevel,
                            dto.contactLocation.telemetry.motionMode
                        )
                    ) }
                )
            }

            1 -> {
                val dto = dto as DstvAccountDto
                // Copies each account field by name with no conversion or defaults.
                DstvAccountData(
                    customerNumber = dto.customerNumber,
                    dstvMember = dto.dstvMember,
                    awaitingPayment = dto.awaitingPayment,
                    dstvMobileNumber = dto.dstvMobileNumber,
                    mobileNumberMatch = dto.mobileNumberMatch,
                    syncTo = dto.syncTo,
                    disconnected = dto.disconnected,
                    dstvPackage = dto.dstvPackage
                )
            }

            // Repeats mode 3 field for field, so both modes give equal VerifyOtpData for the same
            // DTO. An edit to one branch leaves the two modes different unless it is made in both.
            5 -> {
                val dto = dto as VerifyOtpDto
                VerifyOtpData(
                    firstName = dto.citizen.firstName,
                    lastName = dto.citizen.lastName,
                    emailAddress = dto.citizen.emailAddress,
                    contactNumber = dto.citizen.contactNumber,
                    maskedContactNumber = dto.citizen.maskedContactNumber,
                    maskedEmailAddress = dto.citizen.maskedEmailAddress,
                    profileImageUrl = dto.citizen.profileImageUrl,
                    token = dto.token,
                    uniqueId = dto.citizen.uniqueId,
                    subscriptionStatus = dto.citizen.subscriptionStatus,
                    hasSubscription = dto.citizen.hasSubscription,
                    accountSuspended = dto.citizen.accountSuspended,
                    hasDuplicates = dto.hasDuplicates,
                    panicCount = dto.citizen.panicCount ?: 0,
                    panicLimitsEnabled = dto.citizen.panicLimitsEnabled,
                    paymentMethod = dto.citizen.paymentMethod,
                    devicePurchaseUrl = dto.config.devices.purchaseUrl,
                    devicePaymentMethodUrl = dto.config.devices.paymentMethodUrl,
                    deviceDirectCheckoutUrl = dto.config.devices.directCheckoutUrl
                )
            }

            6 -> {
                // The cast only checks the input's class and throws on a mismatch.
                // SubscriptionData is built with no arguments, so no DTO value reaches it.
                dto as SubscriptionDto
                SubscriptionData()
            }

            else -> {
                // Every mode not matched above, such as 7 or -1, lands here and must be given a
                // SignupDto.
                val dto = dto as SignupDto
                SignupData(
                    loginId = dto.loginId,
                    registrationId = dto.registrationId
                )
            }
        }

    /**
     * With an empty body, each purchase update delivered here, whether successful or failed, is
     * received and dropped in every mode.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
    }
}
