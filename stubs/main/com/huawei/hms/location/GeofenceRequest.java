// Stand-in for HMS Core location kit's com.huawei.hms.location.GeofenceRequest (HMS Core is not served here):
// the geofences to watch and which conversions to report at once when watching starts.
package com.huawei.hms.location;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GeofenceRequest {
    /**
     * This stub defines no exit initial conversion, which is 2 in the HMS location kit. Its
     * Builder also lacks createGeofenceList, the HMS call that adds a whole list at once.
     */
    public static final int ENTER_INIT_CONVERSION = 1;
    public static final int DWELL_INIT_CONVERSION = 4;

    private final List<Geofence> geofences;
    private final int initConversions;

    private GeofenceRequest(List<Geofence> geofences, int initConversions) {
        this.geofences = Collections.unmodifiableList(geofences);
        this.initConversions = initConversions;
    }

    public List<Geofence> getGeofences() {
        return geofences;
    }

    public int getInitConversions() {
        return initConversions;
    }

    public static final class Builder {
        private final List<Geofence> geofences = new ArrayList<>();
        private int initConversions = ENTER_INIT_CONVERSION | DWELL_INIT_CONVERSION;

        public Builder createGeofence(Geofence geofence) {
            if (geofence == null) {
                throw new IllegalArgumentException("geofence must not be null");
            }
            geofences.add(geofence);
            return this;
        }

        public Builder setInitConversions(int initConversions) {
            this.initConversions = initConversions;
            return this;
        }

        public GeofenceRequest build() {
            if (geofences.isEmpty()) {
                throw new IllegalArgumentException("No geofence has been added to this request");
            }
            return new GeofenceRequest(new ArrayList<>(geofences), initConversions);
        }
    }
}
