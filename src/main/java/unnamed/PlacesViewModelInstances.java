package unnamed;

import com.dravador.namola.features.places.PlacesViewModel_Factory;

/**
 * Holds the one factory instance that PlacesViewModel_Factory.create() hands out.
 */
public final class PlacesViewModelInstances {
  public static final PlacesViewModel_Factory instance = new PlacesViewModel_Factory();
}
