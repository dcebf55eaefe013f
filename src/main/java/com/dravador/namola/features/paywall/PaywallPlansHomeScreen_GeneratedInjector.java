/*
 * Declares the Hilt entry point, installed in FragmentComponent, through which the fragment
 * component fills in PaywallPlansHomeScreen's injected members.
 */
package com.dravador.namola.features.paywall;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PaywallPlansHomeScreen.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface PaywallPlansHomeScreen_GeneratedInjector {
  void injectPaywallPlansHomeScreen(PaywallPlansHomeScreen paywallPlansHomeScreen);
}
