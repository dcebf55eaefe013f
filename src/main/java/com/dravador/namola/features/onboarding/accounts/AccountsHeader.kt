/*
 * Supplies a bindable section header for the accounts list whose title string resource depends on
 * its subscription type.
 */
package com.dravador.namola.features.onboarding.accounts

import androidx.annotation.IntDef
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.dravador.namola.R
import com.dravador.namola.core.common.view.HeaderView
import kotlin.annotation.AnnotationRetention

class AccountsHeader(
    @AccountsHeader.SubscriptionHeaderType val subscriptionType: Int
) : BaseObservable(), HeaderView {

    companion object {
        const val NAMOLA_PLUS = 0
        const val NAMOLA_FREE = 1
    }

    @Retention(AnnotationRetention.SOURCE)
    @IntDef(
        NAMOLA_PLUS,
        NAMOLA_FREE
    )
    annotation class SubscriptionHeaderType

    /**
     * Maps the type to its title resource; any value outside the two constants, which IntDef only
     * flags at lint time, yields -1.
     */
    @get:Bindable
    override val titleResourceId: Int
        get() =
            when (subscriptionType) {
                NAMOLA_PLUS -> R.string.screen_namola_plus_accounts_header
                NAMOLA_FREE -> R.string.screen_namola_free_accounts_header
                else -> -1
            }
}
