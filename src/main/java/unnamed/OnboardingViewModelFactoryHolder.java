package unnamed;

import com.dravador.namola.features.onboarding.OnboardingViewModel_Factory;

/**
 * Holds the one factory instance that OnboardingViewModel_Factory.create() hands out.
 */
public final class OnboardingViewModelFactoryHolder {
  public static final OnboardingViewModel_Factory INSTANCE = new OnboardingViewModel_Factory();
}
