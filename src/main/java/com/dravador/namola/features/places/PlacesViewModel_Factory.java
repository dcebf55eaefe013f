/*
 * Dagger factory for PlacesViewModel, which takes no dependencies: get and newInstance build a new
 * instance with the no-argument constructor, and create returns a shared factory held in
 * PlacesViewModelInstances.
 */
package com.dravador.namola.features.places;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.PlacesViewModelInstances;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlacesViewModel_Factory implements Factory<PlacesViewModel> {
  @Override
  public PlacesViewModel get() {
    // Unscoped, so every get call returns a fresh view model.
    return newInstance();
  }

  public static PlacesViewModel_Factory create() {
    return PlacesViewModelInstances.instance;
  }

  public static PlacesViewModel newInstance() {
    return new PlacesViewModel();
  }
}
