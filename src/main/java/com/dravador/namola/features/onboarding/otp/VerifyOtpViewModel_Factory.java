/*
 * Dagger Factory that creates a VerifyOtpViewModel from an OtpRepository provider. get asks the
 * provider for a repository on each call and passes it to newInstance. The static create wraps a
 * provider, while newInstance takes a ready repository and skips the provider.
 */
package com.dravador.namola.features.onboarding.otp;

import com.dravador.namola.core.data.otp.OtpRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VerifyOtpViewModel_Factory implements Factory<VerifyOtpViewModel> {
  public final Provider<OtpRepository> otpRepositoryProvider;

  public VerifyOtpViewModel_Factory(Provider<OtpRepository> otpRepositoryProvider) {
    this.otpRepositoryProvider = otpRepositoryProvider;
  }

  @Override
  public VerifyOtpViewModel get() {
    // No caching: whether ViewModels share one repository depends on the provider's scope.
    return newInstance(otpRepositoryProvider.get());
  }

  public static VerifyOtpViewModel_Factory create(Provider<OtpRepository> otpRepositoryProvider) {
    return new VerifyOtpViewModel_Factory(otpRepositoryProvider);
  }

  public static VerifyOtpViewModel newInstance(OtpRepository otpRepository) {
    return new VerifyOtpViewModel(otpRepository);
  }
}
