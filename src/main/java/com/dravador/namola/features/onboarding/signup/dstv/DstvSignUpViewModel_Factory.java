/*
 * Builds DstvSignUpViewModel instances for the dependency graph, each from a DstvRepository and a
 * SignupRepository taken from their providers. The constructor, create and newInstance all take
 * the two dependencies in the same order: the DSTV repository first, then the signup repository.
 */
package com.dravador.namola.features.onboarding.signup.dstv;

import com.dravador.namola.core.data.dstv.DstvRepository;
import com.dravador.namola.core.data.signup.SignupRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DstvSignUpViewModel_Factory implements Factory<DstvSignUpViewModel> {
  /**
   * Queried anew on every get(), so the repository's lifetime is set by the provider's scope.
   */
  public final Provider<DstvRepository> dstvRepositoryProvider;

  /**
   * Treated the same way as the DSTV provider: read once per get() call.
   */
  public final Provider<SignupRepository> signupRepositoryProvider;

  public DstvSignUpViewModel_Factory(Provider<DstvRepository> dstvRepositoryProvider,
      Provider<SignupRepository> signupRepositoryProvider) {
    this.dstvRepositoryProvider = dstvRepositoryProvider;
    this.signupRepositoryProvider = signupRepositoryProvider;
  }

  @Override
  public DstvSignUpViewModel get() {
    // Each call builds a new view model from freshly obtained dependencies, and nothing is cached
    // here.
    return newInstance(dstvRepositoryProvider.get(), signupRepositoryProvider.get());
  }

  public static DstvSignUpViewModel_Factory create(Provider<DstvRepository> dstvRepositoryProvider,
      Provider<SignupRepository> signupRepositoryProvider) {
    return new DstvSignUpViewModel_Factory(dstvRepositoryProvider, signupRepositoryProvider);
  }

  /**
   * Lets a caller that already holds both repositories build the view model without providers.
   */
  public static DstvSignUpViewModel newInstance(DstvRepository dstvRepository,
      SignupRepository signupRepository) {
    return new DstvSignUpViewModel(dstvRepository, signupRepository);
  }
}
