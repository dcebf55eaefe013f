/*
 * Fills the licenseChecker and billingClient fields of a PaywallPlansHomeScreen from two
 * providers. The providers are stored at construction, and each injectMembers call pulls one value
 * from each provider and hands it to a static setter.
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
public final class PaywallPlansHomeScreen_MembersInjector implements MembersInjector<PaywallPlansHomeScreen> {
  /**
   * Both providers are read on every injectMembers call; whether the same instances come back
   * depends on their bindings' scopes.
   */
  public final Provider<LicenseChecker> licenseCheckerProvider;

  public final Provider<BillingClient> billingClientProvider;

  public PaywallPlansHomeScreen_MembersInjector(Provider<LicenseChecker> licenseCheckerProvider,
      Provider<BillingClient> billingClientProvider) {
    this.licenseCheckerProvider = licenseCheckerProvider;
    this.billingClientProvider = billingClientProvider;
  }

  public static MembersInjector<PaywallPlansHomeScreen> create(
      Provider<LicenseChecker> licenseCheckerProvider,
      Provider<BillingClient> billingClientProvider) {
    return new PaywallPlansHomeScreen_MembersInjector(licenseCheckerProvider, billingClientProvider);
  }

  @Override
  public void injectMembers(PaywallPlansHomeScreen instance) {
    // The license checker is set before the billing client; if a provider throws, the fields after
    // it stay unset.
    injectLicenseChecker(instance, licenseCheckerProvider.get());
    injectBillingClient(instance, billingClientProvider.get());
  }

  @InjectedFieldSignature("com.dravador.namola.features.paywall.PaywallPlansHomeScreen.licenseChecker")
  public static void injectLicenseChecker(PaywallPlansHomeScreen instance,
      LicenseChecker licenseChecker) {
    // Direct field writes, so both target fields must remain non-private and in this package.
    instance.licenseChecker = licenseChecker;
  }

  @InjectedFieldSignature("com.dravador.namola.features.paywall.PaywallPlansHomeScreen.billingClient")
  public static void injectBillingClient(PaywallPlansHomeScreen instance,
      BillingClient billingClient) {
    instance.billingClient = billingClient;
  }
}
