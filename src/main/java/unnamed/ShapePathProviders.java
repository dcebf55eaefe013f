/*
 * Holds one shared default ShapeAppearancePathProvider for callers to reuse.
 */
package unnamed;

import com.google.android.material.shape.ShapeAppearancePathProvider;

public abstract class ShapePathProviders {
    public static final ShapeAppearancePathProvider DEFAULT_PATH_PROVIDER = new ShapeAppearancePathProvider();
}
