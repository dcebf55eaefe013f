package com.dravador.namola.helper;

import com.dravador.namola.wrapper.maps.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Decodes the encoded polyline format (five decimal places): each coordinate is the delta from the
 * previous point, zig-zag signed, sent in 5-bit chunks offset by 63.
 */
public class PolylineDecoder {

    /**
     * Returns null for a null string. A truncated string ends the list at the last whole point.
     */
    public List<LatLng> decode(String encoded) {
        if (encoded == null) return null;

        List<LatLng> points = new ArrayList<>();
        int index = 0;
        int length = encoded.length();
        int latitude = 0;
        int longitude = 0;

        while (index < length) {
            int[] result = new int[1];
            index = readValue(encoded, index, result);
            if (index < 0) break;
            int deltaLatitude = result[0];

            index = readValue(encoded, index, result);
            if (index < 0) break;
            int deltaLongitude = result[0];

            latitude += deltaLatitude;
            longitude += deltaLongitude;
            points.add(new LatLng(latitude / 1E5, longitude / 1E5));
        }
        return points;
    }

    /** Reads one signed value from index; returns the next index, or -1 if the string ends first. */
    private static int readValue(String encoded, int index, int[] out) {
        int shift = 0;
        int value = 0;
        int chunk;
        do {
            if (index >= encoded.length()) return -1;
            chunk = encoded.charAt(index++) - 63;
            value |= (chunk & 0x1f) << shift;
            shift += 5;
        } while (chunk >= 0x20);
        out[0] = (value & 1) != 0 ? ~(value >> 1) : (value >> 1);
        return index;
    }
}
