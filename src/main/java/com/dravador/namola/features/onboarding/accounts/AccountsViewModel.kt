/*
 * Holds the accounts screen's selection state and turns repository account calls into LiveData for
 * the UI to observe. checkAccounts looks up the accounts for a mobile number. chooseAccount sends
 * the uniqueId of whatever account holds, so account should be set first.
 */
package com.dravador.namola.features.onboarding.accounts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.dravador.namola.core.data.accounts.AccountsRepository
import com.dravador.namola.core.model.accounts.CheckAccountsData
import com.dravador.namola.core.model.accounts.CheckAccountsPayload
import com.dravador.namola.core.model.accounts.ChooseAccountPayload
import com.dravador.namola.core.model.otp.VerifyOtpData
import com.dravador.namola.core.model.response.NetworkResponse
import com.dravador.namola.core.model.response.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AccountsViewModel @Inject constructor(
    private val repository: AccountsRepository
) : ViewModel() {

    val accountSelected = MutableLiveData<Boolean>()
    val containsPlus = MutableLiveData<Boolean>()
    /**
     * Currently chosen account; chooseAccount reads only its uniqueId.
     */
    val account = MutableLiveData<CheckAccountsData>()

    fun checkAccounts(
        mobileNumber: String
    ): LiveData<Resource<NetworkResponse<List<CheckAccountsData>>>> {
        val payload = CheckAccountsPayload(mobileNumber)
        // Each call builds a new LiveData, and asLiveData collects the repository flow only while
        // that LiveData has an active observer.
        return repository.checkAccounts(payload).asLiveData()
    }

    fun chooseAccount(): LiveData<Resource<NetworkResponse<VerifyOtpData>>> {
        // With no account set, an empty id is sent instead of failing.
        val payload = ChooseAccountPayload(account.value?.uniqueId ?: "")
        return repository.chooseAccount(payload).asLiveData()
    }
}
