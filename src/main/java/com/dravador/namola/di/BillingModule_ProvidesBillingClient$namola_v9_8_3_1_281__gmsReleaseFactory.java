/*
 * Dagger factory for the BillingClient binding. get() fetches the application Context from
 * contextProvider and passes it to BillingModule.INSTANCE's provides method, which creates the
 * client. The Singleton scope metadata means any caching is done by the component that holds this
 * factory. The factory itself calls the module again on every get().
 */
package com.dravador.namola.di;

import android.content.Context;

import com.android.billingclient.api.BillingClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class BillingModule_ProvidesBillingClient$namola_v9_8_3_1_281__gmsReleaseFactory implements Factory<BillingClient> {
  /**
   * Queried on each get(), not when the factory is constructed.
   */
  public final Provider<Context> contextProvider;

  public BillingModule_ProvidesBillingClient$namola_v9_8_3_1_281__gmsReleaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BillingClient get() {
    return providesBillingClient$namola_v9_8_3_1_281__gmsRelease(contextProvider.get());
  }

  public static BillingModule_ProvidesBillingClient$namola_v9_8_3_1_281__gmsReleaseFactory create(
      Provider<Context> contextProvider) {
    return new BillingModule_ProvidesBillingClient$namola_v9_8_3_1_281__gmsReleaseFactory(contextProvider);
  }

  public static BillingClient providesBillingClient$namola_v9_8_3_1_281__gmsRelease(
      Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, because
    // this binding is declared non-nullable.
    return Preconditions.checkNotNullFromProvides(BillingModule.INSTANCE.providesBillingClient$namola_v9_8_3_1_281__gmsRelease(context));
  }
}
