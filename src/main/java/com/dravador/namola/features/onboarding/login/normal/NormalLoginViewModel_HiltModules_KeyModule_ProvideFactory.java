/*
 * Factory for the KeyModule key string. get delegates to provide, which calls KeyModule.provide
 * and passes the result through a non-null check. create returns
 * NormalLoginKeyFactoryHolder.INSTANCE instead of building a new factory.
 */
package com.dravador.namola.features.onboarding.login.normal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.NormalLoginKeyFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NormalLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NormalLoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return NormalLoginKeyFactoryHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method yields null; here that method returns
    // a string literal.
    return Preconditions.checkNotNullFromProvides(NormalLoginViewModel_HiltModules.KeyModule.provide());
  }
}
