/*
 * Builds PaywallViewModel instances from a subscription-plans repository provider and a DSTV
 * repository provider. get pulls one value from each provider and passes them to newInstance,
 * which calls the constructor; create only wraps the two providers.
 */
package com.dravador.namola.features.paywall;

import com.dravador.namola.core.data.dstv.DstvRepository;
import com.dravador.namola.core.data.plans.SubscriptionPlansRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaywallViewModel_Factory implements Factory<PaywallViewModel> {
  /**
   * Held rather than resolved at construction, so dependencies are fetched only when a view model
   * is requested.
   */
  public final Provider<SubscriptionPlansRepository> subscriptionPlansRepositoryProvider;

  public final Provider<DstvRepository> dstvRepositoryProvider;

  public PaywallViewModel_Factory(
      Provider<SubscriptionPlansRepository> subscriptionPlansRepositoryProvider,
      Provider<DstvRepository> dstvRepositoryProvider) {
    this.subscriptionPlansRepositoryProvider = subscriptionPlansRepositoryProvider;
    this.dstvRepositoryProvider = dstvRepositoryProvider;
  }

  @Override
  public PaywallViewModel get() {
    // Builds a new view model on every call; this factory itself caches nothing.
    return newInstance(subscriptionPlansRepositoryProvider.get(), dstvRepositoryProvider.get());
  }

  public static PaywallViewModel_Factory create(
      Provider<SubscriptionPlansRepository> subscriptionPlansRepositoryProvider,
      Provider<DstvRepository> dstvRepositoryProvider) {
    return new PaywallViewModel_Factory(subscriptionPlansRepositoryProvider, dstvRepositoryProvider);
  }

  /**
   * Lets callers that already hold both repositories build the view model without providers, with
   * the arguments in constructor order.
   */
  public static PaywallViewModel newInstance(
      SubscriptionPlansRepository subscriptionPlansRepository, DstvRepository dstvRepository) {
    return new PaywallViewModel(subscriptionPlansRepository, dstvRepository);
  }
}
