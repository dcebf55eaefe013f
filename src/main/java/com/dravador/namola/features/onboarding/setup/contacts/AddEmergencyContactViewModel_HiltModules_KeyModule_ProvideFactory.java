/*
 * Supplies the AddEmergencyContactViewModel key string to the graph by delegating to
 * KeyModule.provide.
 */
package com.dravador.namola.features.onboarding.setup.contacts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.AddEmergencyContactKeyFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AddEmergencyContactViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddEmergencyContactViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the instance shared through the holder rather than a new factory, since this factory
    // has no fields.
    return AddEmergencyContactKeyFactoryHolder.instance;
  }

  public static String provide() {
    // Fails with an exception if KeyModule.provide ever returns null, so a null key never enters
    // the set.
    return Preconditions.checkNotNullFromProvides(AddEmergencyContactViewModel_HiltModules.KeyModule.provide());
  }
}
