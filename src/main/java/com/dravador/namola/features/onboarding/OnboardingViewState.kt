package com.dravador.namola.features.onboarding

import com.dravador.namola.core.common.view.BaseViewState

/**
 * Represents all the view state possible for onboarding including the splash screen.
 */
sealed class OnboardingViewState : BaseViewState {

    /**
     * Represents that the current screen is onboarding screen.
     */
    data object Fullscreen : OnboardingViewState()

    /**
     * Represents that the current screen is part of normal authentication.
     */
    data object NormalAuthenticationScreen : OnboardingViewState()

    /**
     * Represents that the current screen is part of DSTV authentication.
     */
    data object DstvAuthenticationScreen : OnboardingViewState()

    /**
     * Represents that the current screen is part of setup before logged in.
     */
    data object SetupScreen : OnboardingViewState()

    /**
     * Returns if the current screen is part of full screen.
     */
    fun isFullscreen() = this is Fullscreen

    /**
     * Returns if the current screen is part of normal authentication.
     */
    fun isNormalAuthenticationScreen() = this is NormalAuthenticationScreen

    /**
     * Returns if the current screen is part of DSTV authentication.
     */
    fun isDstvAuthenticationScreen() = this is DstvAuthenticationScreen

    /**
     * Returns if the current screen is part of setup.
     */
    fun isSetupScreen() = this is SetupScreen
}
