package unnamed;

import com.dravador.namola.features.onboarding.signup.dstv.DstvSignUpViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Holds the one factory instance that DstvSignUpViewModel_HiltModules_KeyModule_ProvideFactory.create() hands out.
 */
public final class DstvSignUpKeyFactoryHolder {
  public static final DstvSignUpViewModel_HiltModules_KeyModule_ProvideFactory instance = new DstvSignUpViewModel_HiltModules_KeyModule_ProvideFactory();
}
