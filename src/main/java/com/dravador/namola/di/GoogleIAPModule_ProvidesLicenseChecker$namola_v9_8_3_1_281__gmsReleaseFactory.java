package com.dravador.namola.di;

import android.content.Context;

import com.google.android.vending.licensing.LicenseChecker;
import com.google.android.vending.licensing.ServerManagedPolicy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "javax.inject.Named"
})
@DaggerGenerated
public final class GoogleIAPModule_ProvidesLicenseChecker$namola_v9_8_3_1_281__gmsReleaseFactory implements Factory<LicenseChecker> {
  public final Provider<Context> contextProvider;

  // The Named qualifier listed in QualifierMetadata keeps this String apart from other String
  // bindings in the graph.
  public final Provider<String> ePKProvider;

  public final Provider<ServerManagedPolicy> policyProvider;

  public GoogleIAPModule_ProvidesLicenseChecker$namola_v9_8_3_1_281__gmsReleaseFactory(
      Provider<Context> contextProvider, Provider<String> ePKProvider,
      Provider<ServerManagedPolicy> policyProvider) {
    this.contextProvider = contextProvider;
    this.ePKProvider = ePKProvider;
    this.policyProvider = policyProvider;
  }

  @Override
  public LicenseChecker get() {
    // The three providers are resolved in argument order: context, key, then policy.
    return providesLicenseChecker$namola_v9_8_3_1_281__gmsRelease(contextProvider.get(), ePKProvider.get(), policyProvider.get());
  }

  public static GoogleIAPModule_ProvidesLicenseChecker$namola_v9_8_3_1_281__gmsReleaseFactory create(
      Provider<Context> contextProvider, Provider<String> ePKProvider,
      Provider<ServerManagedPolicy> policyProvider) {
    return new GoogleIAPModule_ProvidesLicenseChecker$namola_v9_8_3_1_281__gmsReleaseFactory(contextProvider, ePKProvider, policyProvider);
  }

  public static LicenseChecker providesLicenseChecker$namola_v9_8_3_1_281__gmsRelease(Context context,
      String ePK, ServerManagedPolicy policy) {
    // A null checker from the module causes a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(GoogleIAPModule.INSTANCE.providesLicenseChecker$namola_v9_8_3_1_281__gmsRelease(context, ePK, policy));
  }
}
