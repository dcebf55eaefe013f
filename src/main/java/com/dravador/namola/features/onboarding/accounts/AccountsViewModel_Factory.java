/*
 * Builds AccountsViewModel instances for Dagger from a provider of AccountsRepository, asking the
 * provider for a repository on each get() call and passing it to the constructor.
 */
package com.dravador.namola.features.onboarding.accounts;

import com.dravador.namola.core.data.accounts.AccountsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountsViewModel_Factory implements Factory<AccountsViewModel> {
  public final Provider<AccountsRepository> repositoryProvider;

  public AccountsViewModel_Factory(Provider<AccountsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AccountsViewModel get() {
    // Nothing is cached here, so each call returns a new view model; whether the repository is
    // shared depends on how its provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static AccountsViewModel_Factory create(
      Provider<AccountsRepository> repositoryProvider) {
    return new AccountsViewModel_Factory(repositoryProvider);
  }

  // Lets a caller that already holds a repository build the view model without going through a
  // provider.
  public static AccountsViewModel newInstance(AccountsRepository repository) {
    return new AccountsViewModel(repository);
  }
}
