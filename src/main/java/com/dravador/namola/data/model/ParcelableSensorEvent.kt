/*
 * Collects accelerometer, gyroscope, rotation vector and magnetic field readings into one
 * Parcelable snapshot with a timestamp. merge picks the field by Sensor type and replaces it with
 * blendValues of the new and stored arrays. Because each new reading is averaged with the stored
 * one, repeated merges make a running average that leans toward recent values.
 */
package com.dravador.namola.data.model

import android.hardware.Sensor
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class ParcelableSensorEvent(
    var accelerometerValues: FloatArray? = FloatArray(0),
    var gyroscopeValues: FloatArray? = FloatArray(0),
    var rotationValues: FloatArray? = FloatArray(0),
    var magneticValues: FloatArray? = FloatArray(0),
    var timestamp: Double = 0.0
) : Parcelable {

    constructor(timestamp: Double) : this() {
        this.timestamp = timestamp
    }

    companion object {
        // Returns a new array averaging the first array with the second, or a copy of the first if there is nothing yet
        @JvmStatic
        fun blendValues(values1: FloatArray, values2: FloatArray?): FloatArray {
            val result = values2?.takeIf { it.isNotEmpty() } ?: return values1.copyOf()
            val blended = values1.copyOf()
            // Blending [2, 4] with [4, 8] gives [3, 6]; the loop runs over values1, so a values2
            // array shorter than values1 throws.
            for (i in values1.indices) {
                blended[i] = (values1[i] + result[i]) / 2.0f
            }
            return blended
        }
    }

    /**
     * After merging readings 0 and then 4 for one type, the stored value is 2; unknown sensor
     * types change nothing.
     */
    fun merge(type: Int, values: FloatArray) {
        when (type) {
            Sensor.TYPE_ACCELEROMETER -> {
                accelerometerValues = blendValues(values,
                    accelerometerValues)
            }

            Sensor.TYPE_ROTATION_VECTOR -> {
                rotationValues = blendValues(values,
                    rotationValues)
            }

            Sensor.TYPE_GYROSCOPE -> {
                gyroscopeValues = blendValues(values,
                    gyroscopeValues)
            }

            Sensor.TYPE_MAGNETIC_FIELD -> {
                magneticValues = blendValues(values,
                    magneticValues)
            }
        }
    }
}
