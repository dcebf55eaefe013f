/*
 * Registers AccountsViewModel with Hilt in two places. BindsModule puts it into the view-model map
 * under its class-name string, and KeyModule adds that same string to the KeySet-qualified set.
 */
package com.dravador.namola.features.onboarding.accounts;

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
    topLevelClass = AccountsViewModel.class
)
public final class AccountsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.dravador.namola.features.onboarding.accounts.AccountsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AccountsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Installed in the activity-retained component rather than the view-model component that holds
     * the map binding above.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dravador.namola.features.onboarding.accounts.AccountsViewModel";
    }
  }
}
