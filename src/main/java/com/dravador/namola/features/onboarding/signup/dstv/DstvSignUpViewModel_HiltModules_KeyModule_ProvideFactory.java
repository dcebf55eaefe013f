/*
 * Supplies the DstvSignUpViewModel key string to the graph by delegating to KeyModule.provide.
 */
package com.dravador.namola.features.onboarding.signup.dstv;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.DstvSignUpKeyFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DstvSignUpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DstvSignUpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the instance shared through the holder rather than a new factory, since this factory
    // has no fields.
    return DstvSignUpKeyFactoryHolder.instance;
  }

  public static String provide() {
    // Fails with an exception if KeyModule.provide ever returns null, so a null key never enters
    // the set.
    return Preconditions.checkNotNullFromProvides(DstvSignUpViewModel_HiltModules.KeyModule.provide());
  }
}
