/*
 * Declares the Hilt entry point, installed in FragmentComponent, through which the fragment
 * component injects PaywallScreen; Hilt_PaywallScreen casts its component to this type.
 */
package com.dravador.namola.features.paywall;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PaywallScreen.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface PaywallScreen_GeneratedInjector {
  void injectPaywallScreen(PaywallScreen paywallScreen);
}
