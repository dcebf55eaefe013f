package com.dravador.namola;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

@Module(
    subcomponents = NamolaApplication_HiltComponents.ActivityRetainedC.class
)
public interface AppModule {
  @Binds
  ActivityRetainedComponentBuilder bind(ActivityRetainedComponentBuilderImpl builder);
}
