/*
 * Entry point in the fragment component that the Hilt base class casts its component to in order
 * to fill a CoverageScreen's injected members.
 */
package com.dravador.namola.features.coverage;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CoverageScreen.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CoverageScreen_GeneratedInjector {
  void injectCoverageScreen(CoverageScreen fragment);
}
