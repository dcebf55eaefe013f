package unnamed

import android.os.Handler
import android.os.Looper
import com.google.maps.android.data.geojson.GeoJsonLayer
import com.dravador.namola.wrapper.maps.MapWrapper
import org.json.JSONObject

/**
 * Builds a GeoJSON layer off the main thread for the map the kind names (0 Google, 1 Huawei),
 * styles its polygons, then adds it to the map on the main thread.
 */
class GeoJsonLayerTask(
    private val mapWrapper: MapWrapper,
    private val geoJson: JSONObject?,
    private val fillColour: Int,
    private val strokeColour: Int,
    private val kind: Int
) : Runnable {
    override fun run() {
        val mainHandler = Handler(Looper.getMainLooper())
        if (kind == 0) {
            val layer = GeoJsonLayer(mapWrapper.googleMap, geoJson)
            layer.defaultPolygonStyle.fillColor = fillColour
            layer.defaultPolygonStyle.strokeColor = strokeColour
            mainHandler.post { layer.addLayerToMap() }
        } else {
            val layer = me.tatiyanupanwong.supasin.android.libraries.huawei.maps.utils.data.geojson.GeoJsonLayer(mapWrapper.huaweiMap, geoJson)
            layer.defaultPolygonStyle.fillColor = fillColour
            layer.defaultPolygonStyle.strokeColor = strokeColour
            mainHandler.post { layer.addLayerToMap() }
        }
    }
}
