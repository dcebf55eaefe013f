// Stand-in for the Huawei maps utility library's KmlLayer
// (me.tatiyanupanwong.supasin.android.libraries.huawei.maps.utils.data.kml; not served here).
// Reads the placemarks of a KML document (Point, LineString, Polygon with its holes) and adds them
// to a HuaweiMap as markers, lines and areas. Styles are not read.
package me.tatiyanupanwong.supasin.android.libraries.huawei.maps.utils.data.kml;

import android.content.Context;
import android.util.Xml;

import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.MarkerOptions;
import com.huawei.hms.maps.model.PolygonOptions;
import com.huawei.hms.maps.model.PolylineOptions;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class KmlLayer {
    private final HuaweiMap map;
    private final List<Placemark> placemarks = new ArrayList<>();

    public KmlLayer(HuaweiMap map, InputStream stream, Context context) throws XmlPullParserException, IOException {
        this.map = map;
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(stream, null);
        parse(parser);
    }

    public void addLayerToMap() {
        for (Placemark placemark : placemarks) {
            switch (placemark.kind) {
                case "Point":
                    map.addMarker(new MarkerOptions().position(placemark.rings.get(0).get(0)).title(placemark.name));
                    break;
                case "LineString": {
                    PolylineOptions line = new PolylineOptions();
                    for (LatLng point : placemark.rings.get(0)) {
                        line.add(point);
                    }
                    map.addPolyline(line);
                    break;
                }
                default: {
                    PolygonOptions area = new PolygonOptions();
                    for (LatLng point : placemark.rings.get(0)) {
                        area.add(point);
                    }
                    for (int i = 1; i < placemark.rings.size(); i++) {
                        area.addHole(placemark.rings.get(i));
                    }
                    map.addPolygon(area);
                }
            }
        }
    }

    private void parse(XmlPullParser parser) throws XmlPullParserException, IOException {
        Placemark current = null;
        boolean inner = false;
        List<LatLng> outer = null;
        List<List<LatLng>> holes = new ArrayList<>();
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                String tag = parser.getName();
                if ("Placemark".equals(tag)) {
                    current = new Placemark();
                } else if (current == null) {
                    continue;
                } else if ("name".equals(tag)) {
                    current.name = parser.nextText().trim();
                } else if ("Point".equals(tag) || "LineString".equals(tag) || "Polygon".equals(tag)) {
                    current.kind = tag;
                    outer = null;
                    holes = new ArrayList<>();
                } else if ("innerBoundaryIs".equals(tag)) {
                    inner = true;
                } else if ("outerBoundaryIs".equals(tag)) {
                    inner = false;
                } else if ("coordinates".equals(tag)) {
                    List<LatLng> points = coordinates(parser.nextText());
                    if (inner) {
                        holes.add(points);
                    } else {
                        outer = points;
                    }
                }
            } else if (event == XmlPullParser.END_TAG && current != null) {
                String tag = parser.getName();
                // Each geometry that closes appends its rings to the same placemark, and the kind
                // becomes the last geometry tag seen. So a MultiGeometry placemark still becomes a
                // single marker, line or polygon in this stub, which addLayerToMap builds from the
                // first ring. The library draws each child geometry of a MultiGeometry.
                if (("Point".equals(tag) || "LineString".equals(tag) || "Polygon".equals(tag))
                        && outer != null && !outer.isEmpty()) {
                    current.rings.add(outer);
                    current.rings.addAll(holes);
                } else if ("Placemark".equals(tag)) {
                    if (current.kind != null && !current.rings.isEmpty()) {
                        placemarks.add(current);
                    }
                    current = null;
                }
            }
        }
    }

    /** KML writes each point as "longitude,latitude[,altitude]", points apart by white space. */
    private static List<LatLng> coordinates(String text) {
        List<LatLng> points = new ArrayList<>();
        for (String tuple : text.trim().split("\\s+")) {
            String[] parts = tuple.split(",");
            if (parts.length >= 2) {
                points.add(new LatLng(Double.parseDouble(parts[1]), Double.parseDouble(parts[0])));
            }
        }
        return points;
    }

    private static final class Placemark {
        String name;
        String kind;
        final List<List<LatLng>> rings = new ArrayList<>();
    }
}
