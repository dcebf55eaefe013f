/*
 * Fills the licenseChecker and billingClient fields of a PaywallPlansScreen from two providers.
 * The providers are stored at construction, and each injectMembers call pulls one value from each
 * provider and passes it to a static setter.
 */
package com.dravador.namola.features.paywall;

import com.android.billingclient.api.BillingClient;
import com.google.android.vending.licensing.LicenseChecker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PaywallPlansScreen_MembersInjector implements MembersInjector<PaywallPlansScreen> {
  /**
   * Both providers are read on every injectMembers call; scope decides whether the instances are
   * shared.
   */
  public final Provider<LicenseChecker> licenseCheckerProvider;

  public final Provider<BillingClient> billingClientProvider;

  public PaywallPlansScreen_MembersInjector(Provider<LicenseChecker> licenseCheckerProvider,
      Provider<BillingClient> billingClientProvider) {
    this.licenseCheckerProvider = licenseCheckerProvider;
    this.billingClientProvider = billingClientProvider;
  }

  public static MembersInjector<PaywallPlansScreen> create(
      Provider<LicenseChecker> licenseCheckerProvider,
      Provider<BillingClient> billingClientProvider) {
    return new PaywallPlansScreen_MembersInjector(licenseCheckerProvider, billingClientProvider);
  }

  @Override
  public void injectMembers(PaywallPlansScreen instance) {
    // Order matters only on failure: if the license checker provider throws, billingClient is
    // never assigned.
    injectLicenseChecker(instance, licenseCheckerProvider.get());
    injectBillingClient(instance, billingClientProvider.get());
  }

  @InjectedFieldSignature("com.dravador.namola.features.paywall.PaywallPlansScreen.licenseChecker")
  public static void injectLicenseChecker(PaywallPlansScreen instance,
      LicenseChecker licenseChecker) {
    // Assigns the field directly, so it must stay non-private and in this package.
    instance.licenseChecker = licenseChecker;
  }

  @InjectedFieldSignature("com.dravador.namola.features.paywall.PaywallPlansScreen.billingClient")
  public static void injectBillingClient(PaywallPlansScreen instance, BillingClient billingClient) {
    instance.billingClient = billingClient;
  }
}
