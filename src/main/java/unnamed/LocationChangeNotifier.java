/*
 * Carries one Location and passes it to each LocationListener a ListenerHolder notifies; a failed
 * notification does nothing.
 */
package unnamed;

import android.location.Location;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationListener;

public final class LocationChangeNotifier implements ListenerHolder.Notifier {
   public final Location location;

   public LocationChangeNotifier(Location location) {
      this.location = location;
   }

   /**
    * The cast is unchecked, so a listener of another type throws ClassCastException.
    */
   public final void notifyListener(Object listener) {
      ((LocationListener)listener).onLocationChanged(this.location);
   }

   public final void onNotifyListenerFailed() {
   }
}
