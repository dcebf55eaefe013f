// Stand-in for HMS Core location kit's com.huawei.hms.location.Geofence (HMS Core is not served here):
// a round area around a point, with the conversions (enter/exit/dwell) to report.
package com.huawei.hms.location;

/**
 * This stub's Geofence gives only getUniqueId and defines no conversion flags. The HMS location
 * kit's Geofence defines enter (1), exit (2) and dwell (4), which are the values to pass to
 * setConversions.
 */
public interface Geofence {
    long GEOFENCE_NEVER_EXPIRE = -1L;

    String getUniqueId();

    final class Builder {
        private String uniqueId;
        private double latitude;
        private double longitude;
        private float radius;
        private long validContinueTime = GEOFENCE_NEVER_EXPIRE;
        private int conversions;

        public Builder setUniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
            return this;
        }

        public Builder setRoundArea(double latitude, double longitude, float radius) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.radius = radius;
            return this;
        }

        public Builder setValidContinueTime(long validContinueTime) {
            this.validContinueTime = validContinueTime;
            return this;
        }

        public Builder setConversions(int conversions) {
            this.conversions = conversions;
            return this;
        }

        public Geofence build() {
            if (uniqueId == null) {
                throw new IllegalArgumentException("Geofence needs a unique id");
            }
            if (conversions == 0) {
                throw new IllegalArgumentException("Geofence needs at least one conversion");
            }
            if (radius <= 0f) {
                throw new IllegalArgumentException("Geofence needs a round area with a positive radius");
            }
            final String id = uniqueId;
            return new Geofence() {
                @Override
                public String getUniqueId() {
                    return id;
                }

                @Override
                public String toString() {
                    return "Geofence{" + id + " at " + latitude + "," + longitude + " r=" + radius
                            + " conversions=" + conversions + " valid=" + validContinueTime + "}";
                }
            };
        }
    }
}
