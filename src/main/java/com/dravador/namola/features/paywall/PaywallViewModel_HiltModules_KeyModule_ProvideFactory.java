/*
 * Supplies the view model key string as a Factory. Both get and provide read KeyModule.provide,
 * and create returns a shared instance.
 */
package com.dravador.namola.features.paywall;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.KeyModuleProvideFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PaywallViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // Returns the shared factory instance kept by the holder class.
  public static PaywallViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return KeyModuleProvideFactoryHolder.PAYWALL_INSTANCE;
  }

  public static String provide() {
    // Fails if the module method returns null.
    return Preconditions.checkNotNullFromProvides(PaywallViewModel_HiltModules.KeyModule.provide());
  }
}
