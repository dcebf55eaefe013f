/*
 * App-wide Dagger component that holds the singleton-scoped bindings and creates the builders for
 * activity-retained and service components. Each binding is a SingletonSwitchingProvider that
 * carries this component and a numeric id, wrapped in DoubleCheck so that the first get() builds
 * the object and later calls return the cached instance. Other components, such as the fragment
 * component, read these public provider fields directly.
 */
package com.dravador.namola;

import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;

import java.util.Set;

import javax.inject.Provider;

import unnamed.SingletonSwitchingProvider;

public final class SingletonComponentImpl extends NamolaApplication_HiltComponents.SingletonC {
  public final ApplicationContextModule applicationContextModule;

  /**
   * Set by a field initializer, which Java runs before the constructor body, so this field already
   * equals this when the providers below are created.
   */
  public final SingletonComponentImpl singletonComponentImpl = this;

  // Scoped providers; the number passed to the switching provider selects the binding.
  public final Provider plusCheckerProvider;

  /**
   * Switching id 1. All provider fields are raw Provider, so get() returns Object and callers must
   * cast, as the fragment component does for BillingClient and LicenseChecker.
   */
  public final Provider billingClient;

  /**
   * Each scopedProviderN field uses switching id N; ids 0, 1 and 2 belong to plusCheckerProvider,
   * billingClient and licenseChecker.
   */
  public final Provider scopedProvider4;

  public final Provider scopedProvider3;

  /**
   * Switching id 2, although it is created after ids 4 and 3.
   */
  public final Provider licenseChecker;

  public final Provider scopedProvider9;

  public final Provider scopedProvider10;

  public final Provider scopedProvider8;

  public final Provider scopedProvider7;

  public final Provider scopedProvider6;

  public final Provider scopedProvider5;

  public final Provider scopedProvider12;

  public final Provider scopedProvider11;

  public final Provider scopedProvider14;

  public final Provider scopedProvider13;

  public final Provider scopedProvider16;

  public final Provider scopedProvider15;

  public final Provider scopedProvider18;

  public final Provider scopedProvider17;

  public final Provider scopedProvider20;

  public final Provider scopedProvider19;

  public final Provider scopedProvider22;

  public final Provider scopedProvider21;

  public SingletonComponentImpl(ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    // The creation order below does not follow id order. DoubleCheck.provider does not call its
    // delegate until the first get(), so each binding is built when a caller first asks for it,
    // not in the order these lines run.
    this.plusCheckerProvider = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponentImpl, 0));
    this.billingClient = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponentImpl, 1));
    this.scopedProvider4 = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponentImpl, 4));
    this.scopedProvider3 = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponentImpl, 3));
    this.licenseChecker = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponentImpl, 2));
    this.scopedProvider9 = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponentImpl, 9));
    this.scopedProvider10 = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponentImpl, 10));
    this.scopedProvider8 = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponentImpl, 8));
    this.scopedProvider7 = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponentImpl, 7));
    this.scopedProvider6 = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponentImpl, 6));
    this.scopedProvider5 = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponentImpl, 5));
    this.scopedProvider12 = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponentImpl, 12));
    this.scopedProvider11 = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponentImpl, 11));
    this.scopedProvider14 = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponentImpl, 14));
    this.scopedProvider13 = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponentImpl, 13));
    this.scopedProvider16 = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponentImpl, 16));
    this.scopedProvider15 = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponentImpl, 15));
    this.scopedProvider18 = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponentImpl, 18));
    this.scopedProvider17 = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponentImpl, 17));
    this.scopedProvider20 = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponentImpl, 20));
    this.scopedProvider19 = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponentImpl, 19));
    this.scopedProvider22 = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponentImpl, 22));
    this.scopedProvider21 = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponentImpl, 21));
  }

  @Override
  public void injectNamolaApplication(NamolaApplication NamolaApplication) {
  }

  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    // Returns an empty immutable set on every call, so this component supplies no Boolean value
    // for this setting.
    return ImmutableSet.<Boolean>of();
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Each call returns a new builder bound to this component, so every activity-retained
    // component built from it reaches these same cached singletons.
    return new ActivityRetainedComponentBuilderImpl(singletonComponentImpl);
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    // Each call returns a new builder that gets no reference to this component, so service
    // components built from it cannot reach these providers.
    return new ServiceComponentBuilderImpl();
  }
}
