/*
 * Hilt entry point installed in FragmentComponent. Hilt_EmergencyContactAlertPlacesScreen casts
 * the object from generatedComponent() to this interface and calls the method to fill the screen's
 * injected fields.
 */
package com.dravador.namola.features.contacts;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EmergencyContactAlertPlacesScreen.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EmergencyContactAlertPlacesScreen_GeneratedInjector {
  void injectEmergencyContactAlertPlacesScreen(
      EmergencyContactAlertPlacesScreen emergencyContactAlertPlacesScreen);
}
