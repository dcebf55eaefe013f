/*
 * Entry point in the fragment component that the Hilt base class casts to so it can fill an
 * OnboardingScreen's injected members.
 */
package com.dravador.namola.features.onboarding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnboardingScreen.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OnboardingScreen_GeneratedInjector {
  void injectOnboardingScreen(OnboardingScreen fragment);
}
