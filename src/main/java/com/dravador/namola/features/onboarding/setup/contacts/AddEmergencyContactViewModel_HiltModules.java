/*
 * Registers AddEmergencyContactViewModel for lookup in two halves. KeyModule adds its fully
 * qualified class name to a key set in the activity-retained component, and BindsModule maps the
 * same string to the view model in the view model component. Both strings must stay identical and
 * match the class's real name, or the key set and the map fall out of step.
 */
package com.dravador.namola.features.onboarding.setup.contacts;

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
    topLevelClass = AddEmergencyContactViewModel.class
)
public final class AddEmergencyContactViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must change together with the StringKey below if the class is renamed or moved to another
      // package.
      return "com.dravador.namola.features.onboarding.setup.contacts.AddEmergencyContactViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.dravador.namola.features.onboarding.setup.contacts.AddEmergencyContactViewModel")
    public abstract ViewModel binds(AddEmergencyContactViewModel vm);
  }
}
