package unnamed;

import com.dravador.namola.features.onboarding.login.dstv.DstvLoginViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Holds the one factory instance that DstvLoginViewModel_HiltModules_KeyModule_ProvideFactory.create() hands out.
 */
public final class DstvKeyHolder {
  public static final DstvLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DstvLoginViewModel_HiltModules_KeyModule_ProvideFactory();
}
