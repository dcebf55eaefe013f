/*
 * Hilt entry point installed in FragmentComponent. The fragment component implements it so that
 * the method below can fill EmergencyContactsScreen's injected fields.
 */
package com.dravador.namola.features.contacts;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EmergencyContactsScreen.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EmergencyContactsScreen_GeneratedInjector {
  void injectEmergencyContactsScreen(EmergencyContactsScreen emergencyContactsScreen);
}
