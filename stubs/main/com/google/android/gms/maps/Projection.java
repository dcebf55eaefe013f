// Stand-in for Play services' com.google.android.gms.maps.Projection (the served one needs the
// maps module, which can't run here): screen pixels of a position for the stand-in map's camera
// and view size, in the Web Mercator projection (256 px world at zoom 0).
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class Projection {
    private final CameraPosition camera;
    private final int width;
    private final int height;

    Projection(CameraPosition camera, int width, int height) {
        this.camera = camera;
        this.width = width;
        this.height = height;
    }

    public Point toScreenLocation(LatLng location) {
        double scale = 256.0 * Math.pow(2, camera.zoom);
        double x = (location.longitude - camera.target.longitude) / 360.0 * scale;
        double y = (mercatorY(camera.target.latitude) - mercatorY(location.latitude)) / (2 * Math.PI) * scale;
        return new Point((int) Math.round(width / 2.0 + x), (int) Math.round(height / 2.0 + y));
    }

    static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.0511, Math.min(85.0511, latitude))));
        return 0.5 * Math.log((1 + sin) / (1 - sin));
    }
}
