// Stand-in for the fused location client of Google Play services (which can't run here): the
// served FusedLocationProviderClient interface answered from Android's LocationManager. A request
// listens to the provider its priority implies (high accuracy: GPS; balanced or low power:
// network; passive: passive), falling back to another enabled one; each fix reaches the callback
// as a LocationResult, or the PendingIntent with the result in the extra the served
// LocationResult.extractResult reads. Members the app never calls answer that the API is not
// available here.
package com.google.android.gms.location;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

@SuppressLint("MissingPermission")
final class LocationManagerFusedLocationProviderClient implements FusedLocationProviderClient {
    private static final String EXTRA_LOCATION_RESULT_BYTES = "com.google.android.gms.location.EXTRA_LOCATION_RESULT_BYTES";
    /**
     * The map is static, so every client instance shares it and a callback or PendingIntent
     * registered through one client can be removed through another.
     */
    private static final Map<Object, LocationListener> listeners = new HashMap<>();
    private final Context context;
    private final LocationManager locationManager;

    LocationManagerFusedLocationProviderClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    @Override
    public Task<Location> getLastLocation() {
        Location last = null;
        for (String provider : locationManager.getProviders(true)) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (last == null || location.getTime() > last.getTime())) {
                last = location;
            }
        }
        return Tasks.forResult(last);
    }

    @Override
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        // Each fix becomes its own one-element LocationResult, whereas Play services can batch
        // several fixes into one result when the request allows delayed delivery.
        LocationListener listener = location -> callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
        return listen(callback, request, listener, looper != null ? looper : Looper.getMainLooper());
    }

    @Override
    public Task<Void> requestLocationUpdates(LocationRequest request, PendingIntent pendingIntent) {
        LocationListener listener = location -> {
            Intent intent = new Intent();
            SafeParcelableSerializer.serializeToIntentExtra(LocationResult.create(Collections.singletonList(location)), intent, EXTRA_LOCATION_RESULT_BYTES);
            try {
                pendingIntent.send(context, 0, intent);
            } catch (PendingIntent.CanceledException e) {
                removeLocationUpdates(pendingIntent);
            }
        };
        return listen(pendingIntent, request, listener, Looper.getMainLooper());
    }

    @Override
    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        return remove(callback);
    }

    @Override
    public Task<Void> removeLocationUpdates(PendingIntent pendingIntent) {
        return remove(pendingIntent);
    }

    /**
     * From the request, only the priority (which picks the provider), the interval and the minimum
     * distance are used; fields such as the maximum number of updates or the duration are ignored,
     * unlike in Play services, which stops updates when those limits are reached.
     */
    private Task<Void> listen(Object key, LocationRequest request, LocationListener listener, Looper looper) {
        String provider = provider(request.getPriority());
        if (provider == null) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.ERROR, "No location provider is enabled")));
        }
        // Registering again under the same key first drops the older listener, so one callback or
        // PendingIntent never has two LocationManager subscriptions.
        remove(key);
        synchronized (listeners) {
            listeners.put(key, listener);
        }
        locationManager.requestLocationUpdates(provider, request.getIntervalMillis(), request.getMinUpdateDistanceMeters(), listener, looper);
        return Tasks.forResult(null);
    }

    private Task<Void> remove(Object key) {
        LocationListener listener;
        synchronized (listeners) {
            listener = listeners.remove(key);
        }
        if (listener != null) {
            locationManager.removeUpdates(listener);
        }
        return Tasks.forResult(null);
    }

    private String provider(int priority) {
        String wanted;
        if (priority == Priority.PRIORITY_HIGH_ACCURACY) {
            wanted = LocationManager.GPS_PROVIDER;
        } else if (priority == Priority.PRIORITY_PASSIVE) {
            wanted = LocationManager.PASSIVE_PROVIDER;
        } else {
            wanted = LocationManager.NETWORK_PROVIDER;
        }
        // The wanted provider is tried first, then GPS and then network, so a passive request
        // falls back to GPS or network when the passive provider is off.
        for (String provider : new String[]{wanted, LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (locationManager.getAllProviders().contains(provider) && locationManager.isProviderEnabled(provider)) {
                return provider;
            }
        }
        return null;
    }

    private static <T> Task<T> notAvailable() {
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED, "Not available without Google Play services")));
    }

    @Override
    public ApiKey<Api.ApiOptions.NoOptions> getApiKey() {
        // Returns null here, whereas the Play services client always has a key.
        return null;
    }

    @Override
    public Task<Location> getLastLocation(LastLocationRequest request) {
        // This member and every one below it fail with API_NOT_CONNECTED here, whereas Play
        // services carries them out.
        return notAvailable();
    }

    @Override
    public Task<Location> getCurrentLocation(int priority, CancellationToken token) {
        return notAvailable();
    }

    @Override
    public Task<Location> getCurrentLocation(CurrentLocationRequest request, CancellationToken token) {
        return notAvailable();
    }

    @Override
    public Task<LocationAvailability> getLocationAvailability() {
        return notAvailable();
    }

    @Override
    public Task<Void> requestLocationUpdates(LocationRequest request, Executor executor, com.google.android.gms.location.LocationListener listener) {
        return notAvailable();
    }

    @Override
    public Task<Void> requestLocationUpdates(LocationRequest request, com.google.android.gms.location.LocationListener listener, Looper looper) {
        return notAvailable();
    }

    @Override
    public Task<Void> requestLocationUpdates(LocationRequest request, Executor executor, LocationCallback callback) {
        return notAvailable();
    }

    @Override
    public Task<Void> removeLocationUpdates(com.google.android.gms.location.LocationListener listener) {
        return notAvailable();
    }

    @Override
    public Task<Void> flushLocations() {
        return notAvailable();
    }

    @Override
    public Task<Void> setMockMode(boolean mockMode) {
        return notAvailable();
    }

    @Override
    public Task<Void> setMockLocation(Location location) {
        return notAvailable();
    }

    @Override
    public Task<Void> requestDeviceOrientationUpdates(DeviceOrientationRequest request, Executor executor, DeviceOrientationListener listener) {
        return notAvailable();
    }

    @Override
    public Task<Void> requestDeviceOrientationUpdates(DeviceOrientationRequest request, DeviceOrientationListener listener, Looper looper) {
        return notAvailable();
    }

    @Override
    public Task<Void> removeDeviceOrientationUpdates(DeviceOrientationListener listener) {
        return notAvailable();
    }
}
