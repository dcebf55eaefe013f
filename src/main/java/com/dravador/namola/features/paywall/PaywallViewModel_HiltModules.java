/*
 * Registers PaywallViewModel with Hilt's view model support through two modules. KeyModule adds
 * the class name to the key set in the activity-retained component. BindsModule maps that same
 * name to the view model in the view model component.
 */
package com.dravador.namola.features.paywall;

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
    topLevelClass = PaywallViewModel.class
)
public final class PaywallViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey in BindsModule exactly; a mismatch leaves the key set and the map
      // out of step.
      return "com.dravador.namola.features.paywall.PaywallViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.dravador.namola.features.paywall.PaywallViewModel")
    public abstract ViewModel binds(PaywallViewModel vm);
  }
}
