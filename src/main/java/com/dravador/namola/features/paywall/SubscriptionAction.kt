package com.dravador.namola.features.paywall

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What a plan subscription does with the DStv account; action is the value the server is sent.
 */
@Parcelize
enum class SubscriptionAction(val action: String) : Parcelable {
    LINK("link"),
    CHANGE("change")
}
