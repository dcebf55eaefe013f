package com.dravador.namola;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;

@Module(
    subcomponents = NamolaApplication_HiltComponents.ViewC.class
)
public interface ActivityBindingsModule {
  @Binds
  ViewComponentBuilder bind(ViewComponentBuilderImpl builder);
}
