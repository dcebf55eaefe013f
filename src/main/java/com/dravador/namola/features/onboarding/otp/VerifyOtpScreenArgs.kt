/*
 * Carries the OTP screen's navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle. The to-methods write all four keys, null ids included, and the from-methods
 * read them back under the same key names, so a round trip gives an equal object. Only
 * mobileNumber is required. When their keys are absent, the ids fall back to null and
 * isDSTVSubscriber falls back to false.
 */
package com.dravador.namola.features.onboarding.otp

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class VerifyOtpScreenArgs(
  val mobileNumber: String,
  val loginId: String? = null,
  val registrationId: String? = null,
  val isDSTVSubscriber: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("mobileNumber", this.mobileNumber)
    result.putString("loginId", this.loginId)
    result.putString("registrationId", this.registrationId)
    result.putBoolean("isDSTVSubscriber", this.isDSTVSubscriber)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("mobileNumber", this.mobileNumber)
    result.set("loginId", this.loginId)
    result.set("registrationId", this.registrationId)
    result.set("isDSTVSubscriber", this.isDSTVSubscriber)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): VerifyOtpScreenArgs {
      // The class loader is set before any read so that the bundle unparcels with this class's
      // loader.
      bundle.classLoader = VerifyOtpScreenArgs::class.java.classLoader
      val __mobileNumber : String?
      if (bundle.containsKey("mobileNumber")) {
        __mobileNumber = bundle.getString("mobileNumber")
        if (__mobileNumber == null) {
          throw IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mobileNumber\" is missing and does not have an android:defaultValue")
      }
      val __loginId : String?
      if (bundle.containsKey("loginId")) {
        __loginId = bundle.getString("loginId")
      } else {
        __loginId = null
      }
      val __registrationId : String?
      if (bundle.containsKey("registrationId")) {
        __registrationId = bundle.getString("registrationId")
      } else {
        __registrationId = null
      }
      val __isDSTVSubscriber : Boolean
      if (bundle.containsKey("isDSTVSubscriber")) {
        // getBoolean cannot yield null, so unlike fromSavedStateHandle, this path has no null
        // check for the flag.
        __isDSTVSubscriber = bundle.getBoolean("isDSTVSubscriber")
      } else {
        __isDSTVSubscriber = false
      }
      // For example, a bundle holding only mobileNumber gives VerifyOtpScreenArgs(mobileNumber,
      // null, null, false).
      return VerifyOtpScreenArgs(__mobileNumber, __loginId, __registrationId, __isDSTVSubscriber)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VerifyOtpScreenArgs {
      val __mobileNumber : String?
      if (savedStateHandle.contains("mobileNumber")) {
        __mobileNumber = savedStateHandle["mobileNumber"]
        if (__mobileNumber == null) {
          throw IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mobileNumber\" is missing and does not have an android:defaultValue")
      }
      val __loginId : String?
      if (savedStateHandle.contains("loginId")) {
        __loginId = savedStateHandle["loginId"]
      } else {
        __loginId = null
      }
      val __registrationId : String?
      if (savedStateHandle.contains("registrationId")) {
        __registrationId = savedStateHandle["registrationId"]
      } else {
        __registrationId = null
      }
      // The flag is boxed here because a SavedStateHandle can hold null. An explicit null flag
      // throws, while a missing key falls back to false.
      val __isDSTVSubscriber : Boolean?
      if (savedStateHandle.contains("isDSTVSubscriber")) {
        __isDSTVSubscriber = savedStateHandle["isDSTVSubscriber"]
        if (__isDSTVSubscriber == null) {
          throw IllegalArgumentException("Argument \"isDSTVSubscriber\" of type boolean does not support null values")
        }
      } else {
        __isDSTVSubscriber = false
      }
      return VerifyOtpScreenArgs(__mobileNumber, __loginId, __registrationId, __isDSTVSubscriber)
    }
  }
}
