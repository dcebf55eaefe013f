/*
 * Entry point in the fragment component that the Hilt base class casts to in order to fill a
 * WelcomeScreen's injected members.
 */
package com.dravador.namola.features.onboarding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WelcomeScreen.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WelcomeScreen_GeneratedInjector {
  void injectWelcomeScreen(WelcomeScreen fragment);
}
