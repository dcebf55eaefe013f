/*
 * Dagger factory that supplies KeyModule's view-model key string for the HiltViewModelMap.KeySet
 * set. create returns a shared instance held in KeyModuleProvideHolder, and provide passes the
 * module's result through a not-null check before returning it.
 */
package com.dravador.namola.features.places;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.KeyModuleProvideHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PlacesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PlacesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return KeyModuleProvideHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module method fails here with a NullPointerException instead of reaching the
    // set.
    return Preconditions.checkNotNullFromProvides(PlacesViewModel_HiltModules.KeyModule.provide());
  }
}
