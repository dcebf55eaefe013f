/*
 * Supplies the view-model key string to the graph. Both get and the static provide delegate to
 * KeyModule.provide.
 */
package com.dravador.namola.features.onboarding.signup.normal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.SignupFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NormalSignupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NormalSignupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the instance held in SignupFactoryHolder.signupFactory instead of constructing a new
    // factory.
    return SignupFactoryHolder.signupFactory;
  }

  public static String provide() {
    // Fails if the module method ever returns null, rather than letting a null key enter the set.
    return Preconditions.checkNotNullFromProvides(NormalSignupViewModel_HiltModules.KeyModule.provide());
  }
}
