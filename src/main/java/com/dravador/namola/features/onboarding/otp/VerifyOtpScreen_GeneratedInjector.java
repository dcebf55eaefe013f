/*
 * Entry-point interface installed in FragmentComponent; Hilt_VerifyOtpScreen.inject casts the
 * fragment component to it and calls injectVerifyOtpScreen to populate the screen's fields.
 */
package com.dravador.namola.features.onboarding.otp;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)@OriginatingElement(
    topLevelClass = VerifyOtpScreen.class
)
@GeneratedEntryPoint
public interface VerifyOtpScreen_GeneratedInjector {
  void injectVerifyOtpScreen(VerifyOtpScreen verifyOtpScreen);
}
