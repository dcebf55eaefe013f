/*
 * Holds one no-argument factory instance, created when the class initializes, in a public static
 * final field, so every reader of INSTANCE sees the same object.
 */
package unnamed;

import com.dravador.namola.di.GoogleIAPModule_ProvidesEncodedPublicKey$namola_v9_8_3_1_281__gmsReleaseFactory;

/**
 * Holds the one factory instance that GoogleIAPModule_ProvidesEncodedPublicKey$namola_v9_8_3_1_281__gmsReleaseFactory.create() hands out.
 */
public final class PublicKeyFactoryHolder {
  public static final GoogleIAPModule_ProvidesEncodedPublicKey$namola_v9_8_3_1_281__gmsReleaseFactory INSTANCE = new GoogleIAPModule_ProvidesEncodedPublicKey$namola_v9_8_3_1_281__gmsReleaseFactory();
}
