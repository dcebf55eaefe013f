/*
 * Supplies the app's singleton component by building it with a module that wraps the stored
 * application object. Each get() call builds a new component with its own cached providers, so
 * objects scoped to one component are not shared with a component from a later call.
 */
package com.dravador.namola;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * A component supplier for {@link NamolaApplication}'s singleton component.
 */
public final class SingletonComponentSupplier implements ComponentSupplier {
  public final Hilt_NamolaApplication application;

  public SingletonComponentSupplier(Hilt_NamolaApplication application) {
    this.application = application;
  }

  @Override
  public Object get() {
    return DaggerNamolaApplication_HiltComponents_SingletonC.builder()
        .applicationContextModule(new ApplicationContextModule(application)).build();
  }
}
