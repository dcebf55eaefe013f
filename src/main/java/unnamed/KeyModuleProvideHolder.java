package unnamed;

import com.dravador.namola.features.places.PlacesViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Holds the one factory instance that PlacesViewModel_HiltModules_KeyModule_ProvideFactory.create() hands out.
 */
public final class KeyModuleProvideHolder {
  public static final PlacesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlacesViewModel_HiltModules_KeyModule_ProvideFactory();
}
