/*
 * Entry-point interface installed in FragmentComponent; Hilt_NormalLoginScreen.inject casts the
 * fragment's component to it and calls injectNormalLoginScreen to fill the screen's injected
 * members.
 */
package com.dravador.namola.features.onboarding.login.normal;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)@OriginatingElement(
    topLevelClass = NormalLoginScreen.class
)
@GeneratedEntryPoint
public interface NormalLoginScreen_GeneratedInjector {
  void injectNormalLoginScreen(NormalLoginScreen normalLoginScreen);
}
