// Stand-in for Play services' com.google.android.gms.maps.CameraUpdateFactory (the served one
// needs the maps module, which can't run here). Builds the camera changes the app asks for; a
// bounds change picks the largest zoom at which the bounds fit the given size less the padding,
// in the Web Mercator projection Google maps use (256 px world at zoom 0).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate((current, width, height) ->
                new CameraPosition(latLng, zoom, current.tilt, current.bearing));
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int width, int height, int padding) {
        return new CameraUpdate((current, viewWidth, viewHeight) -> {
            double east = bounds.northeast.longitude;
            double west = bounds.southwest.longitude;
            double lngFraction = ((east < west ? east + 360 : east) - west) / 360.0;
            double latFraction = (Projection.mercatorY(bounds.northeast.latitude)
                    - Projection.mercatorY(bounds.southwest.latitude)) / (2 * Math.PI);
            double zoomX = zoomToFit(width - 2 * padding, lngFraction);
            double zoomY = zoomToFit(height - 2 * padding, latFraction);
            float zoom = (float) Math.min(GoogleMap.MAX_ZOOM, Math.min(zoomX, zoomY));
            return new CameraPosition(bounds.getCenter(), zoom, current.tilt, current.bearing);
        });
    }

    private static double zoomToFit(int pixels, double worldFraction) {
        if (worldFraction <= 0 || pixels <= 0) {
            return GoogleMap.MAX_ZOOM;
        }
        return Math.log(pixels / (256.0 * worldFraction)) / Math.log(2);
    }
}
