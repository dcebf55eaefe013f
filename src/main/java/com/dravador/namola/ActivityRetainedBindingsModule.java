package com.dravador.namola;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

@Module(
    subcomponents = NamolaApplication_HiltComponents.ViewModelC.class
)
public interface ActivityRetainedBindingsModule {
  @Binds
  ViewModelComponentBuilder bind(ViewModelComponentBuilderImpl builder);
}
