/*
 * Declares the entry point through which the fragment component injects an
 * AddEmergencyContactScreen; Hilt_AddEmergencyContactScreen casts its component to this interface
 * and calls the one method, at most once per fragment.
 */
package com.dravador.namola.features.onboarding.setup.contacts;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddEmergencyContactScreen.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddEmergencyContactScreen_GeneratedInjector {
  void injectAddEmergencyContactScreen(AddEmergencyContactScreen addEmergencyContactScreen);
}
