/*
 * Static bodies for LocationListenerCompat's defaulted callbacks. A batch of locations is passed
 * to onLocationChanged one at a time in list order, and an empty list makes no calls. Flush,
 * provider and status callbacks ignore their input.
 */
package unnamed;

import android.location.Location;
import android.os.Bundle;

import androidx.core.location.LocationListenerCompat;

import java.util.List;

public abstract class LocationListenerDispatch {
    public static void dispatchLocations(LocationListenerCompat comp, List<Location> list) {
        int n = list.size();
        for (int j = 0; j < n; ++j) {
            Location loc = (Location)list.get(j);
            comp.onLocationChanged(loc);
        }

    }

    public static void onFlushComplete(LocationListenerCompat comp, int i) {
    }

    public static void onProviderDisabled(LocationListenerCompat comp, String string) {
    }

    public static void onProviderEnabled(LocationListenerCompat comp, String string) {
    }

    public static void onStatusChanged(LocationListenerCompat comp, String string, int i, Bundle bundle) {
    }
}
