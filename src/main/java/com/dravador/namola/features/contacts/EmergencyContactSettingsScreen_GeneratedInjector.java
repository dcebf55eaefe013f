/*
 * Hilt entry point in FragmentComponent. Hilt_EmergencyContactSettingsScreen casts its component
 * to this type and calls the method below to inject the settings screen.
 */
package com.dravador.namola.features.contacts;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EmergencyContactSettingsScreen.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EmergencyContactSettingsScreen_GeneratedInjector {
  void injectEmergencyContactSettingsScreen(
      EmergencyContactSettingsScreen emergencyContactSettingsScreen);
}
