/*
 * String keys naming error types, kept as compile-time constants so an error type string can be
 * compared against them by plain equality.
 */
package com.dravador.namola.service.api

object ErrorConstants {
    const val ERROR_TYPE_ACCOUNT_DOES_NOT_EXIST = "citizenAccountDoesNotExist"
    const val ERROR_TYPE_USER_INVALID_VERIFICATION_CODE = "userSmsVerificationInvalidCode"
    const val ERROR_TYPE_INVALID_FACEBOOK_ACCOUNT_OR_TOKEN = "citizenFacebookAccountOrToken"
    const val ERROR_TYPE_REGISTRATION_LOCKED = "citizenRegistrationLocked"
    const val ERROR_TYPE_SMS_VERIFICATION_IN_COOL_DOWN = "userSmsVerificationInCooldown"
    const val ERROR_TYPE_REGISTER_INVALID_VERIFICATION_CODE = "citizenRegisterInvalidVerificationCode"
    const val ERROR_TYPE_REGISTER_INVALID_ID = "citizenRegisterInvalidId"
    const val ERROR_TYPE_SMS_VERIFICATION_SEND_FAILED = "userSmsVerificationSendFailed"
    /**
     * These two keys cover a missing connection and a generic failure, apart from the account,
     * registration and verification keys above.
     */
    const val NO_CONNECTION = "noConnection"
    const val SOMETHING_WENT_WRONG = "somethingWentWrong"
}
