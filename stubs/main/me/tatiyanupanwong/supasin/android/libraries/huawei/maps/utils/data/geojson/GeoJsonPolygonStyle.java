// Stand-in for the Huawei maps utility library's GeoJsonPolygonStyle (not served here): the fill
// and stroke colours a GeoJsonLayer gives its areas.
package me.tatiyanupanwong.supasin.android.libraries.huawei.maps.utils.data.geojson;

public class GeoJsonPolygonStyle {
    private int fillColor = 0;
    private int strokeColor = 0xff000000;

    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
    }
}
