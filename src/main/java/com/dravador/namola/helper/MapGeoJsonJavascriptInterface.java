package com.dravador.namola.helper;

import android.content.Context;
import android.webkit.JavascriptInterface;

import org.json.JSONObject;

/**
 * What the coverage map page (raw/map.html, reached as "AndroidInterface") reads at load: the
 * GeoJSON to draw and the initial centre and zoom.
 */
public class MapGeoJsonJavascriptInterface {
    private final String geoJson;
    private final double latitude;
    private final double longitude;
    private final int zoom;

    public MapGeoJsonJavascriptInterface(Context context, JSONObject geoJson, double latitude, double longitude, int zoom) {
        this.geoJson = geoJson == null ? null : geoJson.toString();
        this.latitude = latitude;
        this.longitude = longitude;
        this.zoom = zoom;
    }

    @JavascriptInterface
    public String getGeoJson() {
        return geoJson;
    }

    @JavascriptInterface
    public double getLatitude() {
        return latitude;
    }

    @JavascriptInterface
    public double getLongitude() {
        return longitude;
    }

    @JavascriptInterface
    public int getZoom() {
        return zoom;
    }
}
