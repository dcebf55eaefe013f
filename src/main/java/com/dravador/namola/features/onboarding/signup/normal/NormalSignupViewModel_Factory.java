/*
 * Builds NormalSignupViewModel instances for the dependency graph by pulling a SignupRepository
 * from a provider and passing it to the view model constructor.
 */
package com.dravador.namola.features.onboarding.signup.normal;

import com.dravador.namola.core.data.signup.SignupRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NormalSignupViewModel_Factory implements Factory<NormalSignupViewModel> {
  public final Provider<SignupRepository> repositoryProvider;

  public NormalSignupViewModel_Factory(Provider<SignupRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NormalSignupViewModel get() {
    // Asks the provider for the repository on every call and constructs a new view model each
    // time, so nothing is cached here.
    return newInstance(repositoryProvider.get());
  }

  public static NormalSignupViewModel_Factory create(
      Provider<SignupRepository> repositoryProvider) {
    return new NormalSignupViewModel_Factory(repositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository construct the view model without a provider.
   */
  public static NormalSignupViewModel newInstance(SignupRepository repository) {
    return new NormalSignupViewModel(repository);
  }
}
