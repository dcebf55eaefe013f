/*
 * Supplies SignupApi to the dependency graph: get() pulls the Retrofit from its provider and
 * delegates to NetworkModule's providesSignupApi$network_release, which builds the API. The static
 * create and provide methods let a component build the factory or call the module directly without
 * an instance.
 */
package com.dravador.namola.core.network.di;

import com.dravador.namola.core.network.api.signup.SignupApi;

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
public final class NetworkModule_ProvidesSignupApi$network_releaseFactory implements Factory<SignupApi> {
  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesSignupApi$network_releaseFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SignupApi get() {
    // A fresh Retrofit lookup on every call, so any caching depends on that provider.
    return providesSignupApi$network_release(retrofitProvider.get());
  }

  public static NetworkModule_ProvidesSignupApi$network_releaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesSignupApi$network_releaseFactory(retrofitProvider);
  }

  public static SignupApi providesSignupApi$network_release(Retrofit retrofit) {
    // Guards against the module returning null by throwing instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providesSignupApi$network_release(retrofit));
  }
}
