/*
 * Supplies the Named String binding returned by GoogleIAPModule's encoded-public-key provides
 * method. The factory needs no dependencies, and the string itself comes from the module. The
 * LicenseChecker factory receives it through ePKProvider.
 */
package com.dravador.namola.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.PublicKeyFactoryHolder;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class GoogleIAPModule_ProvidesEncodedPublicKey$namola_v9_8_3_1_281__gmsReleaseFactory implements Factory<String> {
  @Override
  public String get() {
    return providesEncodedPublicKey$namola_v9_8_3_1_281__gmsRelease();
  }

  public static GoogleIAPModule_ProvidesEncodedPublicKey$namola_v9_8_3_1_281__gmsReleaseFactory create(
      ) {
    // Hands back the shared instance held by PublicKeyFactoryHolder instead of allocating, since
    // this factory keeps no state.
    return PublicKeyFactoryHolder.INSTANCE;
  }

  public static String providesEncodedPublicKey$namola_v9_8_3_1_281__gmsRelease() {
    return Preconditions.checkNotNullFromProvides(GoogleIAPModule.INSTANCE.providesEncodedPublicKey$namola_v9_8_3_1_281__gmsRelease());
  }
}
