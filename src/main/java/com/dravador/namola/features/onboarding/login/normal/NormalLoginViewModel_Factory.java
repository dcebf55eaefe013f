/*
 * Dagger Factory that builds a NormalLoginViewModel from a LoginRepository provider. get pulls a
 * repository from the provider on each call and passes it to newInstance. create and newInstance
 * are static entry points, and newInstance bypasses the provider when a repository is already at
 * hand.
 */
package com.dravador.namola.features.onboarding.login.normal;

import com.dravador.namola.core.data.login.LoginRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NormalLoginViewModel_Factory implements Factory<NormalLoginViewModel> {
  public final Provider<LoginRepository> loginRepositoryProvider;

  public NormalLoginViewModel_Factory(Provider<LoginRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public NormalLoginViewModel get() {
    // Nothing is cached here, so whether two ViewModels share a repository depends on the scope of
    // the provider passed in.
    return newInstance(loginRepositoryProvider.get());
  }

  public static NormalLoginViewModel_Factory create(
      Provider<LoginRepository> loginRepositoryProvider) {
    return new NormalLoginViewModel_Factory(loginRepositoryProvider);
  }

  public static NormalLoginViewModel newInstance(LoginRepository loginRepository) {
    return new NormalLoginViewModel(loginRepository);
  }
}
