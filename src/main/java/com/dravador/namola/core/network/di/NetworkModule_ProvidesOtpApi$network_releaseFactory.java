/*
 * Builds the OtpApi binding by passing a Retrofit from the injected provider to NetworkModule's
 * providesOtpApi$network_release. The Retrofit is resolved inside get(), not when the factory is
 * built. The singleton scope metadata tells the component to reuse the one instance it gets.
 */
package com.dravador.namola.core.network.di;

import com.dravador.namola.core.network.api.otp.OtpApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata({})
@ScopeMetadata("javax.inject.Singleton")
public final class NetworkModule_ProvidesOtpApi$network_releaseFactory implements Factory<OtpApi> {
  // Kept as a provider so the Retrofit is looked up only when get() runs.
  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesOtpApi$network_releaseFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OtpApi get() {
    return providesOtpApi$network_release(retrofitProvider.get());
  }

  public static NetworkModule_ProvidesOtpApi$network_releaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesOtpApi$network_releaseFactory(retrofitProvider);
  }

  public static OtpApi providesOtpApi$network_release(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so get() never hands out
    // a null OtpApi.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providesOtpApi$network_release(retrofit));
  }
}
