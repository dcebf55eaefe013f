package unnamed;

import com.dravador.namola.features.onboarding.OnboardingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dravador.namola.features.paywall.PaywallViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Holds the factory instances that the onboarding and paywall key factories' create() hand out.
 */
public final class KeyModuleProvideFactoryHolder {
  public static final OnboardingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingViewModel_HiltModules_KeyModule_ProvideFactory();

  public static final PaywallViewModel_HiltModules_KeyModule_ProvideFactory PAYWALL_INSTANCE = new PaywallViewModel_HiltModules_KeyModule_ProvideFactory();
}
