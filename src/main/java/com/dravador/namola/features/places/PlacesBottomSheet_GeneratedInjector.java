/*
 * Hilt entry point in the fragment component. Its single method performs members injection on a
 * PlacesBottomSheet, and the base class casts its generated component to this interface to call
 * it.
 */
package com.dravador.namola.features.places;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PlacesBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PlacesBottomSheet_GeneratedInjector {
  void injectPlacesBottomSheet(PlacesBottomSheet placesBottomSheet);
}
