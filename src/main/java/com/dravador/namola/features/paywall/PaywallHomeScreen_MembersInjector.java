/*
 * Fills the billingClient field of a PaywallHomeScreen from a BillingClient provider. create or
 * the constructor stores the provider, and injectMembers pulls one value from it on each call and
 * hands that value to the static setter.
 */
package com.dravador.namola.features.paywall;

import com.android.billingclient.api.BillingClient;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PaywallHomeScreen_MembersInjector implements MembersInjector<PaywallHomeScreen> {
  /**
   * Queried anew on every injectMembers call; whether the same client comes back depends on the
   * binding's scope.
   */
  public final Provider<BillingClient> billingClientProvider;

  public PaywallHomeScreen_MembersInjector(Provider<BillingClient> billingClientProvider) {
    this.billingClientProvider = billingClientProvider;
  }

  public static MembersInjector<PaywallHomeScreen> create(
      Provider<BillingClient> billingClientProvider) {
    return new PaywallHomeScreen_MembersInjector(billingClientProvider);
  }

  @Override
  public void injectMembers(PaywallHomeScreen instance) {
    injectBillingClient(instance, billingClientProvider.get());
  }

  @InjectedFieldSignature("com.dravador.namola.features.paywall.PaywallHomeScreen.billingClient")
  public static void injectBillingClient(PaywallHomeScreen instance, BillingClient billingClient) {
    // Writes the field directly, so the field must stay visible to this package and non-private.
    instance.billingClient = billingClient;
  }
}
