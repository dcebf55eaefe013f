/*
 * Declares the entry point through which the fragment component injects a
 * LocationPermissionsScreen; Hilt_LocationPermissionsScreen casts its component to this interface
 * and calls the one method, at most once per fragment.
 */
package com.dravador.namola.features.onboarding.setup.location;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LocationPermissionsScreen.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LocationPermissionsScreen_GeneratedInjector {
  void injectLocationPermissionsScreen(LocationPermissionsScreen locationPermissionsScreen);
}
