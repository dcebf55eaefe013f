package com.dravador.namola;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

@Module(
    subcomponents = NamolaApplication_HiltComponents.FragmentC.class
)
public interface ActivityModule {
  @Binds
  FragmentComponentBuilder bind(FragmentComponentBuilderImpl builder);
}
