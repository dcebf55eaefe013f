// Stand-in for HMS Core map kit's com.huawei.hms.maps.HuaweiMap (HMS Core is not served here).
// The map a MapView hands to its OnMapReadyCallback. Without HMS Core no map is ever ready
// (see MapView), so this is the interface the app's map code is written against.
package com.huawei.hms.maps;

import com.huawei.hms.maps.model.CameraPosition;
import com.huawei.hms.maps.model.Circle;
import com.huawei.hms.maps.model.CircleOptions;
import com.huawei.hms.maps.model.Marker;
import com.huawei.hms.maps.model.MarkerOptions;
import com.huawei.hms.maps.model.Polygon;
import com.huawei.hms.maps.model.PolygonOptions;
import com.huawei.hms.maps.model.Polyline;
import com.huawei.hms.maps.model.PolylineOptions;

public interface HuaweiMap {
    int MAP_TYPE_NORMAL = 1;

    Circle addCircle(CircleOptions options);

    Marker addMarker(MarkerOptions options);

    Polyline addPolyline(PolylineOptions options);

    Polygon addPolygon(PolygonOptions options);

    void animateCamera(CameraUpdate update);

    void moveCamera(CameraUpdate update);

    void clear();

    UiSettings getUiSettings();

    CameraPosition getCameraPosition();

    Projection getProjection();

    int getMapType();

    void setMapType(int mapType);

    void setMaxZoomPreference(float maxZoomPreference);

    void setOnCameraIdleListener(OnCameraIdleListener listener);

    void setOnCameraMoveListener(OnCameraMoveListener listener);

    void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener);

    void setOnMarkerClickListener(OnMarkerClickListener listener);

    void setOnMarkerDragListener(OnMarkerDragListener listener);

    interface OnCameraIdleListener {
        void onCameraIdle();
    }

    interface OnCameraMoveListener {
        void onCameraMove();
    }

    interface OnCameraMoveStartedListener {
        void onCameraMoveStarted(int reason);
    }

    interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    interface OnMarkerDragListener {
        void onMarkerDragStart(Marker marker);

        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);
    }
}
