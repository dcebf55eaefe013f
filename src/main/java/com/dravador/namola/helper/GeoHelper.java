package com.dravador.namola.helper;

import com.dravador.namola.wrapper.maps.LatLng;
import com.dravador.namola.wrapper.maps.Marker;

/**
 * Geometry on map positions.
 */
public class GeoHelper {

    /**
     * Returns the south-west and north-east corners of the smallest box holding every position;
     * null positions are skipped.
     */
    public static LatLng[] calculateBoundingBox(LatLng[] positions) {
        double minLatitude = Double.MAX_VALUE;
        double minLongitude = Double.MAX_VALUE;
        double maxLatitude = -Double.MAX_VALUE;
        double maxLongitude = -Double.MAX_VALUE;

        for (LatLng position : positions) {
            if (position == null) continue;
            minLatitude = Math.min(minLatitude, position.getLatitude());
            minLongitude = Math.min(minLongitude, position.getLongitude());
            maxLatitude = Math.max(maxLatitude, position.getLatitude());
            maxLongitude = Math.max(maxLongitude, position.getLongitude());
        }
        return new LatLng[]{new LatLng(minLatitude, minLongitude), new LatLng(maxLatitude, maxLongitude)};
    }

    /**
     * The box around the markers' live positions.
     */
    public static LatLng[] calculateBoundingBox(Marker[] markers) {
        LatLng[] positions = new LatLng[markers.length];
        for (int i = 0; i < markers.length; i++) {
            positions[i] = markers[i] == null ? null : markers[i].getPosition();
        }
        return calculateBoundingBox(positions);
    }
}
