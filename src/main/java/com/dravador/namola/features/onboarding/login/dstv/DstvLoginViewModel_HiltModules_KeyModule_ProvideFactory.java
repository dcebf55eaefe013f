/*
 * Dagger factory for the KeySet-qualified view-model key string; get() and provide() both return
 * the string from KeyModule.provide after a null check.
 */
package com.dravador.namola.features.onboarding.login.dstv;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.DstvKeyHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DstvLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DstvLoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns DstvKeyHolder.INSTANCE rather than allocating a new factory on each call.
    return DstvKeyHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the @Provides method yields null;
    // here that method returns a fixed literal.
    return Preconditions.checkNotNullFromProvides(DstvLoginViewModel_HiltModules.KeyModule.provide());
  }
}
