/*
 * Registers PlacesViewModel with Hilt's view-model lookup in two halves. KeyModule adds the class
 * name to a key set in the activity-retained component. BindsModule maps that same name to the
 * view model inside the view-model component. A view model is found only when both halves use the
 * same string.
 */
package com.dravador.namola.features.places;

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
    topLevelClass = PlacesViewModel.class
)
public final class PlacesViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on BindsModule.binds character for character, or the key set and
      // the map disagree.
      return "com.dravador.namola.features.places.PlacesViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.dravador.namola.features.places.PlacesViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PlacesViewModel vm);
  }
}
