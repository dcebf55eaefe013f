package unnamed;

import com.dravador.namola.features.onboarding.accounts.AccountsViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Holds the one factory instance that AccountsViewModel_HiltModules_KeyModule_ProvideFactory.create() hands out.
 */
public final class AccountsKeyHolder {
  public static final AccountsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountsViewModel_HiltModules_KeyModule_ProvideFactory();
}
