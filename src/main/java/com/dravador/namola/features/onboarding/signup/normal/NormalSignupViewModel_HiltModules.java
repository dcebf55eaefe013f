/*
 * Registers NormalSignupViewModel for injection through two modules. One binds the instance into a
 * view-model map inside ViewModelComponent. The other adds the class name to a key set inside
 * ActivityRetainedComponent.
 */
package com.dravador.namola.features.onboarding.signup.normal;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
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
    topLevelClass = NormalSignupViewModel.class
)
public final class NormalSignupViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The map key and the key-set entry below are the same string, the view model's fully
     * qualified class name. Lookup goes by that name, so both must change together if the class is
     * renamed or moved.
     */
    @Binds
    @IntoMap
    @StringKey("com.dravador.namola.features.onboarding.signup.normal.NormalSignupViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(NormalSignupViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Runs in the activity-retained scope, so the name is known before any ViewModelComponent
     * exists.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dravador.namola.features.onboarding.signup.normal.NormalSignupViewModel";
    }
  }
}
