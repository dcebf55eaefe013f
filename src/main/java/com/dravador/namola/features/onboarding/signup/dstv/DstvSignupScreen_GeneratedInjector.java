/*
 * Declares the entry point through which the fragment component injects a DstvSignupScreen;
 * Hilt_DstvSignupScreen casts its component to this interface and calls the one method, at most
 * once per fragment.
 */
package com.dravador.namola.features.onboarding.signup.dstv;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DstvSignupScreen.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DstvSignupScreen_GeneratedInjector {
  void injectDstvSignupScreen(DstvSignupScreen dstvSignupScreen);
}
