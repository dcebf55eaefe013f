/*
 * Declares the account operations as flows. Checking accounts for a payload yields a list of
 * CheckAccountsData, and choosing an account yields VerifyOtpData. Each result is wrapped in
 * NetworkResponse inside Resource, so callers handle loading, success and error states per
 * emission.
 */
package com.dravador.namola.core.data.accounts

import com.dravador.namola.core.model.accounts.CheckAccountsData
import com.dravador.namola.core.model.accounts.CheckAccountsPayload
import com.dravador.namola.core.model.accounts.ChooseAccountPayload
import com.dravador.namola.core.model.otp.VerifyOtpData
import com.dravador.namola.core.model.response.NetworkResponse
import com.dravador.namola.core.model.response.Resource
import kotlinx.coroutines.flow.Flow

interface AccountsRepository {

    fun checkAccounts(
        payload: CheckAccountsPayload
    ): Flow<Resource<NetworkResponse<List<CheckAccountsData>>>>

    fun chooseAccount(
        payload: ChooseAccountPayload
    ): Flow<Resource<NetworkResponse<VerifyOtpData>>>
}
