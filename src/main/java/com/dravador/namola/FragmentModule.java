package com.dravador.namola;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

@Module(
    subcomponents = NamolaApplication_HiltComponents.ViewWithFragmentC.class
)
public interface FragmentModule {
  @Binds
  ViewWithFragmentComponentBuilder bind(ViewWithFragmentComponentBuilderImpl builder);
}
