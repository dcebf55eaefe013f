package com.dravador.namola.features.paywall

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * How the paywall was reached: HOME as the Plus tab itself, UPSELL as a pop-up over another screen.
 */
@Parcelize
enum class PaywallJourney : Parcelable {
    HOME,
    UPSELL
}
