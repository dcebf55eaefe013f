/*
 * Encodes a latitude and longitude into a geohash string of the requested length and keeps it for
 * toString. fromLocation only reads a Location's coordinates and hands them to fromCoordinates.
 * That method halves the longitude and latitude ranges in turn and packs five of these choices
 * into each base-32 character.
 */
package com.elbevio.geohash;

import android.location.Location;

/**
 * A geohash: the cell of a latitude/longitude grid named by a base-32 string. Each character adds
 * five bits, taken alternately from the longitude and the latitude range halving, longitude first.
 */
public final class GeoHash {
    private static final char[] BASE32 = "0123456789bcdefghjkmnpqrstuvwxyz".toCharArray();

    private final String hash;

    private GeoHash(String hash) {
        this.hash = hash;
    }

    public static GeoHash fromCoordinates(double latitude, double longitude, int precision) {
        double minLat = -90, maxLat = 90, minLng = -180, maxLng = 180;
        StringBuilder builder = new StringBuilder(precision);
        boolean even = true;
        int bit = 0;
        int ch = 0;
        while (builder.length() < precision) {
            if (even) {
                double mid = (minLng + maxLng) / 2;
                // A value exactly on the midpoint goes to the upper half. For (0, 0) the bits are
                // 1, 1, 0, 0, 0, which is index 24, 's'.
                if (longitude >= mid) {
                    ch = (ch << 1) | 1;
                    minLng = mid;
                } else {
                    ch = ch << 1;
                    maxLng = mid;
                }
            } else {
                double mid = (minLat + maxLat) / 2;
                if (latitude >= mid) {
                    ch = (ch << 1) | 1;
                    minLat = mid;
                } else {
                    ch = ch << 1;
                    maxLat = mid;
                }
            }
            even = !even;
            // Every fifth bit completes a character, so precision counts characters, not bits, and
            // precision 0 yields an empty hash.
            if (++bit == 5) {
                builder.append(BASE32[ch]);
                bit = 0;
                ch = 0;
            }
        }
        return new GeoHash(builder.toString());
    }

    public static GeoHash fromLocation(Location location, int precision) {
        return fromCoordinates(location.getLatitude(), location.getLongitude(), precision);
    }

    @Override
    public String toString() {
        return hash;
    }
}
