package com.dravador.namola.di;

import android.content.Context;

import com.google.android.vending.licensing.AESObfuscator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class GoogleIAPModule_ProvidesAESObfuscator$namola_v9_8_3_1_281__gmsReleaseFactory implements Factory<AESObfuscator> {
  /**
   * The Context is resolved lazily, on each get().
   */
  public final Provider<Context> contextProvider;

  public GoogleIAPModule_ProvidesAESObfuscator$namola_v9_8_3_1_281__gmsReleaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AESObfuscator get() {
    return providesAESObfuscator$namola_v9_8_3_1_281__gmsRelease(contextProvider.get());
  }

  public static GoogleIAPModule_ProvidesAESObfuscator$namola_v9_8_3_1_281__gmsReleaseFactory create(
      Provider<Context> contextProvider) {
    return new GoogleIAPModule_ProvidesAESObfuscator$namola_v9_8_3_1_281__gmsReleaseFactory(contextProvider);
  }

  public static AESObfuscator providesAESObfuscator$namola_v9_8_3_1_281__gmsRelease(Context context) {
    // A null result from the module is rejected here with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(GoogleIAPModule.INSTANCE.providesAESObfuscator$namola_v9_8_3_1_281__gmsRelease(context));
  }
}
