/*
 * Eager static holder: the factory is built once when the class initializes, and every read of the
 * field returns that same object.
 */
package unnamed;

import com.dravador.namola.features.onboarding.setup.contacts.AddEmergencyContactViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Holds the one factory instance that AddEmergencyContactViewModel_HiltModules_KeyModule_ProvideFactory.create() hands out.
 */
public final class AddEmergencyContactKeyFactoryHolder {
  public static final AddEmergencyContactViewModel_HiltModules_KeyModule_ProvideFactory instance = new AddEmergencyContactViewModel_HiltModules_KeyModule_ProvideFactory();
}
