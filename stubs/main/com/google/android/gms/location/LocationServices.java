// Stand-in for Play services' com.google.android.gms.location.LocationServices: the served fused
// location client talks to Google Play services, which can't run here. The client it hands out
// takes its locations from Android's LocationManager (see LocationManagerFusedLocationProviderClient).
// Only the member the app calls is here.
package com.google.android.gms.location;

import android.content.Context;

public class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new LocationManagerFusedLocationProviderClient(context);
    }
}
