/*
 * Static wrappers that store and read IBinder values in a Bundle under a string key. DoNotInline
 * keeps each call in its own method.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;

import androidx.annotation.DoNotInline;

public abstract class BundleBinderCompat {
    @DoNotInline
    public static void putBinder(Bundle bundle, String name, IBinder value) {
        bundle.putBinder(name, value);
    }

    @DoNotInline
    public static IBinder getBinder(Bundle bundle, String name) {
        return bundle.getBinder(name);
    }
}
