// Stand-in for the Huawei maps utility library's GeoJsonLayer
// (me.tatiyanupanwong.supasin.android.libraries.huawei.maps.utils.data.geojson; not served here).
// Reads the Polygon and MultiPolygon geometries of a GeoJSON object (a geometry, a Feature or a
// FeatureCollection) and adds them to a HuaweiMap as areas in the default polygon style.
package me.tatiyanupanwong.supasin.android.libraries.huawei.maps.utils.data.geojson;

import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.PolygonOptions;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class GeoJsonLayer {
    private final HuaweiMap map;
    private final List<List<List<LatLng>>> polygons = new ArrayList<>();
    private final GeoJsonPolygonStyle defaultPolygonStyle = new GeoJsonPolygonStyle();

    public GeoJsonLayer(HuaweiMap map, JSONObject geoJson) {
        this.map = map;
        if (geoJson != null) {
            read(geoJson);
        }
    }

    public GeoJsonPolygonStyle getDefaultPolygonStyle() {
        return defaultPolygonStyle;
    }

    public void addLayerToMap() {
        for (List<List<LatLng>> rings : polygons) {
            PolygonOptions area = new PolygonOptions();
            for (LatLng point : rings.get(0)) {
                area.add(point);
            }
            for (int i = 1; i < rings.size(); i++) {
                area.addHole(rings.get(i));
            }
            // Only the two colours of the default style are applied; the library's polygon style
            // also sets stroke width, z-index, geodesic and visibility.
            map.addPolygon(area.fillColor(defaultPolygonStyle.getFillColor()).strokeColor(defaultPolygonStyle.getStrokeColor()));
        }
    }

    /**
     * Only Polygon and MultiPolygon geometries are read; Point, LineString, their Multi forms and
     * GeometryCollection are skipped, while the library draws them as markers and polylines.
     */
    private void read(JSONObject object) {
        String type = object.optString("type");
        if ("FeatureCollection".equals(type)) {
            JSONArray features = object.optJSONArray("features");
            for (int i = 0; features != null && i < features.length(); i++) {
                read(features.optJSONObject(i));
            }
        } else if ("Feature".equals(type)) {
            JSONObject geometry = object.optJSONObject("geometry");
            if (geometry != null) {
                read(geometry);
            }
        } else if ("Polygon".equals(type)) {
            polygons.add(rings(object.optJSONArray("coordinates")));
        } else if ("MultiPolygon".equals(type)) {
            JSONArray parts = object.optJSONArray("coordinates");
            for (int i = 0; parts != null && i < parts.length(); i++) {
                polygons.add(rings(parts.optJSONArray(i)));
            }
        }
    }

    /** GeoJSON writes each position as [longitude, latitude]; the first ring is the outline. */
    private static List<List<LatLng>> rings(JSONArray coordinates) {
        List<List<LatLng>> rings = new ArrayList<>();
        for (int r = 0; coordinates != null && r < coordinates.length(); r++) {
            JSONArray ring = coordinates.optJSONArray(r);
            List<LatLng> points = new ArrayList<>();
            for (int p = 0; ring != null && p < ring.length(); p++) {
                JSONArray position = ring.optJSONArray(p);
                points.add(new LatLng(position.optDouble(1), position.optDouble(0)));
            }
            rings.add(points);
        }
        return rings;
    }
}
