package com.dravador.namola.features.onboarding

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravador.namola.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class OnboardingViewModel
@Inject
constructor() : ViewModel() {

    val onboardingState = MutableLiveData<OnboardingViewState>()

    private val splashScreenLoading = MutableStateFlow(true)

    init {
        // Splash loading reads true for two seconds after this view model is created, then false;
        // the job is bound to viewModelScope, so if the model is cleared sooner the value stays
        // true.
        viewModelScope.launch {
            delay(2.seconds)
            splashScreenLoading.value = false
        }
    }

    /**
     * Returns the flow for checking whether the splash screen is loading.
     */
    val isSplashScreenLoading: StateFlow<Boolean>
        get() = splashScreenLoading.asStateFlow()

    companion object {

        /**
         * Holds the list of screens which needs to be on fullscreen.
         */
        val FULLSCREEN =
            setOf(
                R.id.onboardingScreen
            )

        /**
         * Holds the list of screens that are part of normal authentication, that is login and sign up
         * using email and then verifying with OTP.
         */
        val NORMAL_AUTHENTICATION =
            setOf(
                R.id.normalLoginScreen,
                R.id.normalSignupScreen,
                R.id.verifyOtpScreen
            )

        /**
         * Holds the list of screens that are part of DSTV authentication, that is login and sign up
         * using DSTV, email, etc and then verifying with email and OTP.
         */
        val DSTV_AUTHENTICATION =
            setOf(
                R.id.dstvLoginScreen,
                R.id.dstvSignupScreen,
                R.id.verifyOtpScreen,
                R.id.paywallDstvOptinScreen
            )

        /**
         * Holds the list of screens that are part of setup, that is before user enters home screen.
         */
        val SETUP =
            setOf(
                R.id.accountsScreen,
                R.id.paywallPlansScreen
            )
    }
}
