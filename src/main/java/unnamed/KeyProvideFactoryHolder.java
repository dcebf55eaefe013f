package unnamed;

import com.dravador.namola.features.contacts.EmergencyContactsViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Holds the one factory instance that EmergencyContactsViewModel_HiltModules_KeyModule_ProvideFactory.create() hands out.
 */
public final class KeyProvideFactoryHolder {
  public static final EmergencyContactsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmergencyContactsViewModel_HiltModules_KeyModule_ProvideFactory();
}
