package unnamed;

import com.dravador.namola.features.onboarding.login.normal.NormalLoginViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Holds the one factory instance that NormalLoginViewModel_HiltModules_KeyModule_ProvideFactory.create() hands out.
 */
public final class NormalLoginKeyFactoryHolder {
  public static final NormalLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NormalLoginViewModel_HiltModules_KeyModule_ProvideFactory();
}
