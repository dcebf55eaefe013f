/*
 * Entry-point interface that Hilt installs in the fragment component, so Hilt_DstvLoginScreen can
 * cast that component to it and inject DstvLoginScreen's fields.
 */
package com.dravador.namola.features.onboarding.login.dstv;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = DstvLoginScreen.class
)
public interface DstvLoginScreen_GeneratedInjector {
  void injectDstvLoginScreen(DstvLoginScreen dstvLoginScreen);
}
