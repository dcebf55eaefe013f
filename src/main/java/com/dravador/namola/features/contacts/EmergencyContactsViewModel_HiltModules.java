/*
 * Registers EmergencyContactsViewModel with Hilt's ViewModel support. KeyModule adds the class
 * name to the ActivityRetained key set. BindsModule puts the view model into the
 * ViewModelComponent map under the same string, and Hilt's factory uses it to find this view model
 * by key.
 */
package com.dravador.namola.features.contacts;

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
    topLevelClass = EmergencyContactsViewModel.class
)
public final class EmergencyContactsViewModel_HiltModules {
  /**
   * Installed in ActivityRetainedComponent, so the key is known there even before a
   * ViewModelComponent exists.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {

      // Must match the StringKey in BindsModule exactly, or the key set and the map will not line
      // up.
      return "com.dravador.namola.features.contacts.EmergencyContactsViewModel"        ;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Exposes the view model as a ViewModel in the HiltViewModelMap, keyed by its fully qualified
     * class name.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.dravador.namola.features.contacts.EmergencyContactsViewModel")
    public abstract ViewModel binds(EmergencyContactsViewModel vm);
  }
}
