/*
 * Declares the listener an account row reports a choice through, giving its adapter position and
 * account data.
 */
package com.dravador.namola.features.onboarding.accounts

import com.dravador.namola.core.common.recyclerview.MultiTypeDataBoundAdapter
import com.dravador.namola.core.model.accounts.CheckAccountsData

interface AccountsCallback : MultiTypeDataBoundAdapter.ActionCallback {
    fun onAccountSelected(position: Int, account: CheckAccountsData)
}
