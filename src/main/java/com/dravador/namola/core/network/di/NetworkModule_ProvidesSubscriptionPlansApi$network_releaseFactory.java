/*
 * Resolves SubscriptionPlansApi for injection by fetching the Retrofit at get() time and passing
 * it to NetworkModule's providesSubscriptionPlansApi$network_release. The factory holds no state
 * beyond the Retrofit provider. The same path is open without an instance through the static
 * create and provide methods, as with the sibling API factories.
 */
package com.dravador.namola.core.network.di;

import com.dravador.namola.core.network.api.plans.SubscriptionPlansApi;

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
public final class NetworkModule_ProvidesSubscriptionPlansApi$network_releaseFactory implements Factory<SubscriptionPlansApi> {
  // Not resolved in the constructor, so building the factory does not force Retrofit to be
  // created.
  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesSubscriptionPlansApi$network_releaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SubscriptionPlansApi get() {
    // Delegates to the static method, so both entry points share the same null check.
    return providesSubscriptionPlansApi$network_release(retrofitProvider.get());
  }

  public static NetworkModule_ProvidesSubscriptionPlansApi$network_releaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesSubscriptionPlansApi$network_releaseFactory(retrofitProvider);
  }

  public static SubscriptionPlansApi providesSubscriptionPlansApi$network_release(
      Retrofit retrofit) {
    // A null from the module fails here with an exception rather than surfacing later at an
    // injection site.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providesSubscriptionPlansApi$network_release(retrofit));
  }
}
