/*
 * Creates OnboardingViewModel instances that need no dependencies. Each get or newInstance call
 * returns a new object, while create returns the factory held in
 * OnboardingViewModelFactoryHolder.INSTANCE.
 */
package com.dravador.namola.features.onboarding;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.OnboardingViewModelFactoryHolder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  @Override
  public OnboardingViewModel get() {
    return newInstance();
  }

  public static OnboardingViewModel_Factory create() {
    return OnboardingViewModelFactoryHolder.INSTANCE;
  }

  public static OnboardingViewModel newInstance() {
    return new OnboardingViewModel();
  }
}
