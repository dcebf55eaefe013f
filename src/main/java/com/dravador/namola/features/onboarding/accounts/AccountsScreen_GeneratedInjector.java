/*
 * Entry-point interface that Hilt installs in the fragment component, so Hilt_AccountsScreen can
 * cast that component to it and inject AccountsScreen's fields.
 */
package com.dravador.namola.features.onboarding.accounts;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AccountsScreen.class
)
public interface AccountsScreen_GeneratedInjector {
  void injectAccountsScreen(AccountsScreen accountsScreen);
}
