/*
 * Keep stops shrinking from renaming the field Gson fills. loginId may be null.
 */
package com.dravador.namola.core.network.api.login

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LoginDto(
    @SerializedName("loginId") val loginId: String?
)
