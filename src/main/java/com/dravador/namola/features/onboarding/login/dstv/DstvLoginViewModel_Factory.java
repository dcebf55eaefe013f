/*
 * Builds DstvLoginViewModel instances for Dagger from providers of DstvRepository and
 * LoginRepository. It asks both providers for an instance on each get() call and passes the
 * results to the constructor in that order.
 */
package com.dravador.namola.features.onboarding.login.dstv;

import com.dravador.namola.core.data.dstv.DstvRepository;
import com.dravador.namola.core.data.login.LoginRepository;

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
    "KotlinInternalInJava",
    "cast"
})
public final class DstvLoginViewModel_Factory implements Factory<DstvLoginViewModel> {
  public final Provider<DstvRepository> dstvRepositoryProvider;

  public final Provider<LoginRepository> loginRepositoryProvider;

  public DstvLoginViewModel_Factory(Provider<DstvRepository> dstvRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.dstvRepositoryProvider = dstvRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public DstvLoginViewModel get() {
    // Each call returns a new view model. Java evaluates the arguments left to right, so the
    // DstvRepository provider is queried before the LoginRepository one, and whether either
    // repository is shared depends on its provider's scope.
    return newInstance(dstvRepositoryProvider.get(), loginRepositoryProvider.get());
  }

  public static DstvLoginViewModel_Factory create(Provider<DstvRepository> dstvRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new DstvLoginViewModel_Factory(dstvRepositoryProvider, loginRepositoryProvider);
  }

  // Lets a caller that already holds both repositories build the view model without providers; the
  // parameter order mirrors the constructor, DstvRepository first.
  public static DstvLoginViewModel newInstance(DstvRepository dstvRepository,
      LoginRepository loginRepository) {
    return new DstvLoginViewModel(dstvRepository, loginRepository);
  }
}
