/*
 * Declares the one method through which the fragment component, where this interface is installed,
 * injects a NormalSignupScreen instance; inject in the fragment base class calls it after a cast.
 */
package com.dravador.namola.features.onboarding.signup.normal;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = NormalSignupScreen.class
)
public interface NormalSignupScreen_GeneratedInjector {
  void injectNormalSignupScreen(NormalSignupScreen normalSignupScreen);
}
