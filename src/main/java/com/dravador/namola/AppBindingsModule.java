package com.dravador.namola;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

@Module(
    subcomponents = NamolaApplication_HiltComponents.ServiceC.class
)
public interface AppBindingsModule {
  @Binds
  ServiceComponentBuilder bind(ServiceComponentBuilderImpl builder);
}
