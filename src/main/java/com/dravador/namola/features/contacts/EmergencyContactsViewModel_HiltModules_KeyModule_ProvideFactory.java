/*
 * Dagger factory for the String that KeyModule adds to the HiltViewModelMap key set. It has no
 * dependencies and returns the view model's class name from KeyModule.provide.
 */
package com.dravador.namola.features.contacts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.KeyProvideFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class EmergencyContactsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EmergencyContactsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Returns the shared instance held by KeyProvideFactoryHolder, since a factory without inputs
    // needs only one.
    return KeyProvideFactoryHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if KeyModule.provide ever returns null.
    return Preconditions.checkNotNullFromProvides(EmergencyContactsViewModel_HiltModules.KeyModule.provide());
  }
}
