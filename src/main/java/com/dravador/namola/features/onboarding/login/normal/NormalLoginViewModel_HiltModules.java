/*
 * Registers NormalLoginViewModel with Hilt's ViewModel lookup in two halves keyed by the same
 * class-name string. KeyModule, in ActivityRetainedComponent, adds the name to the key set Hilt
 * consults to decide whether a ViewModel class is Hilt-managed. BindsModule, in
 * ViewModelComponent, maps that name to the injected instance, upcast to ViewModel.
 */
package com.dravador.namola.features.onboarding.login.normal;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = NormalLoginViewModel.class
)
public final class NormalLoginViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on BindsModule.binds exactly, or the key set and the map disagree
      // and the lookup by name fails.
      return "com.dravador.namola.features.onboarding.login.normal.NormalLoginViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.dravador.namola.features.onboarding.login.normal.NormalLoginViewModel")
    public abstract ViewModel binds(NormalLoginViewModel vm);
  }
}
