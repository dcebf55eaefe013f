/*
 * Holds the paywall's selection and input state as LiveData shared with the paywall screens and
 * their listeners. It also wraps repository calls to fetch plans, look up an account by identity
 * number and subscribe. Each call converts a repository flow with asLiveData, so it returns a new
 * LiveData whose work runs while it is observed. The calls read and write app-wide settings on
 * Main. getDstvAccount must run before subscribePlan for the payload to carry the entered identity
 * number.
 */
package com.dravador.namola.features.paywall

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.dravador.namola.Main
import com.dravador.namola.core.data.dstv.DstvRepository
import com.dravador.namola.core.data.plans.SubscriptionPlansRepository
import com.dravador.namola.core.model.dstv.DstvAccountData
import com.dravador.namola.core.model.plans.SubscriptionData
import com.dravador.namola.core.model.plans.SubscriptionPayload
import com.dravador.namola.core.model.plans.SubscriptionPlanData
import com.dravador.namola.core.model.response.NetworkResponse
import com.dravador.namola.core.model.response.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.PaywallFocusListener

@HiltViewModel
class PaywallViewModel @Inject constructor(
    private val repository: SubscriptionPlansRepository,
    private val dstvRepository: DstvRepository
) : ViewModel() {

    val planSelected: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * When true, the plans click listeners show the opt-in screen instead of buying the plan
     * directly.
     */
    val checkedDstvMember: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * The plan the user picked. Its subscribeName goes into the subscribe payload, and the click
     * listeners pass it to in-app purchase.
     */
    val plan: MutableLiveData<SubscriptionPlanData.Plan> = MutableLiveData()

    val identityNumber: MutableLiveData<String> = MutableLiveData()

    val identityNumberError: MutableLiveData<Any> = MutableLiveData()

    var onFocusIdentity: View.OnFocusChangeListener = PaywallFocusListener(this)

    fun getDstvAccount(): LiveData<Resource<NetworkResponse<DstvAccountData>>> {
        // The number is stored globally because subscribePlan builds its payload from
        // Main.settingsRegisterIdentityNumber, not from identityNumber. A null input becomes an
        // empty string here and in the request.
        Main.settingsRegisterIdentityNumber = identityNumber.value ?: ""
        return dstvRepository.getDstvAccount(
            Main.user?.msisdn ?: "",
            identityNumber.value ?: ""
        ).asLiveData()
    }

    /**
     * Each read asks the server again, so observing it anew (as a pull-to-refresh does) reloads
     * the plans.
     */
    val subscriptionPlans: LiveData<Resource<NetworkResponse<SubscriptionPlanData?>>>
        get() = repository.getSubscriptionPlans(

        ).asLiveData()

    /**
     * Builds the request body from the chosen action. Any action other than LINK or CHANGE sends a
     * default SubscriptionPayload.
     */
    fun subscribePlan(action: SubscriptionAction): LiveData<Resource<NetworkResponse<SubscriptionData?>>> =
        repository.subscribePlan(
            when (action) {
                SubscriptionAction.LINK -> SubscriptionPayload(
                    userId = Main.user?.userId,
                    dstvAccountNumber = Main.settingsRegisterDstvAccountNumber,
                    identityNumber = Main.settingsRegisterIdentityNumber,
                    action = SubscriptionAction.LINK.action,
                    plan = plan.value?.subscribeName
                )
                // For CHANGE, the selected plan goes in changePlan and the current package in plan.
                SubscriptionAction.CHANGE -> SubscriptionPayload(
                    userId = Main.user?.userId,
                    dstvAccountNumber = Main.settingsRegisterDstvAccountNumber,
                    identityNumber = Main.settingsRegisterIdentityNumber,
                    action = SubscriptionAction.CHANGE.action,
                    plan = Main.userCurrentPackage,
                    changePlan = plan.value?.subscribeName
                )
                else -> SubscriptionPayload()
            }
        ).asLiveData()

    /**
     * Rejects only null, so an empty string passes.
     */
    fun checkInput(identityNumber: String?): Boolean {
        return identityNumber != null
    }
}
