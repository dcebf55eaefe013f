/*
 * Holds one shared factory created at class initialization; the class is abstract and only exposes
 * this field.
 */
package unnamed;

import com.dravador.namola.features.onboarding.signup.normal.NormalSignupViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class SignupFactoryHolder {
   public static final NormalSignupViewModel_HiltModules_KeyModule_ProvideFactory signupFactory = new NormalSignupViewModel_HiltModules_KeyModule_ProvideFactory();
}
