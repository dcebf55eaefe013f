package com.dravador.namola.di;

import android.content.Context;

import com.google.android.vending.licensing.AESObfuscator;
import com.google.android.vending.licensing.ServerManagedPolicy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class GoogleIAPModule_ProvidesServerManagedPolicy$namola_v9_8_3_1_281__gmsReleaseFactory implements Factory<ServerManagedPolicy> {
  public final Provider<Context> contextProvider;

  public final Provider<AESObfuscator> obfuscatorProvider;

  public GoogleIAPModule_ProvidesServerManagedPolicy$namola_v9_8_3_1_281__gmsReleaseFactory(
      Provider<Context> contextProvider, Provider<AESObfuscator> obfuscatorProvider) {
    this.contextProvider = contextProvider;
    this.obfuscatorProvider = obfuscatorProvider;
  }

  @Override
  public ServerManagedPolicy get() {
    return providesServerManagedPolicy$namola_v9_8_3_1_281__gmsRelease(contextProvider.get(), obfuscatorProvider.get());
  }

  public static GoogleIAPModule_ProvidesServerManagedPolicy$namola_v9_8_3_1_281__gmsReleaseFactory create(
      Provider<Context> contextProvider, Provider<AESObfuscator> obfuscatorProvider) {
    return new GoogleIAPModule_ProvidesServerManagedPolicy$namola_v9_8_3_1_281__gmsReleaseFactory(contextProvider, obfuscatorProvider);
  }

  public static ServerManagedPolicy providesServerManagedPolicy$namola_v9_8_3_1_281__gmsRelease(
      Context context, AESObfuscator obfuscator) {
    // Rejects a null policy from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(GoogleIAPModule.INSTANCE.providesServerManagedPolicy$namola_v9_8_3_1_281__gmsRelease(context, obfuscator));
  }
}
