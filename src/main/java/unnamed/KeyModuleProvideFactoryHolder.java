package unnamed;

import com.dravador.namola.features.onboarding.OnboardingViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Holds the single key factory of the onboarding view model.
 */
public final class KeyModuleProvideFactoryHolder {
    public static final OnboardingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
            new OnboardingViewModel_HiltModules_KeyModule_ProvideFactory();

    private KeyModuleProvideFactoryHolder() {
    }
}
