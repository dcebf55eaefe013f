package com.dravador.namola;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

@Module(
    subcomponents = NamolaApplication_HiltComponents.ActivityC.class
)
public interface ActivityRetainedModule {
  @Binds
  ActivityComponentBuilder bind(ActivityComponentBuilderImpl builder);
}
