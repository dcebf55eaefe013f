package com.dravador.namola;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NamolaApplication.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface NamolaApplication_GeneratedInjector {
  void injectNamolaApplication(NamolaApplication namolaApplication);
}
