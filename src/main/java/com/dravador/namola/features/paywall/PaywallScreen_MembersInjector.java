/*
 * Fills the billingClient field of a PaywallScreen from a BillingClient provider. It is
 * constructed with the provider, and injectMembers pulls one value and passes it to the static
 * setter.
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
public final class PaywallScreen_MembersInjector implements MembersInjector<PaywallScreen> {
  /**
   * Read once per injectMembers call; scope decides whether repeated injections share one client.
   */
  public final Provider<BillingClient> billingClientProvider;

  public PaywallScreen_MembersInjector(Provider<BillingClient> billingClientProvider) {
    this.billingClientProvider = billingClientProvider;
  }

  public static MembersInjector<PaywallScreen> create(
      Provider<BillingClient> billingClientProvider) {
    return new PaywallScreen_MembersInjector(billingClientProvider);
  }

  @Override
  public void injectMembers(PaywallScreen instance) {
    injectBillingClient(instance, billingClientProvider.get());
  }

  @InjectedFieldSignature("com.dravador.namola.features.paywall.PaywallScreen.billingClient")
  public static void injectBillingClient(PaywallScreen instance, BillingClient billingClient) {
    // Assigns the field directly, so it must remain non-private and visible to this package.
    instance.billingClient = billingClient;
  }
}
