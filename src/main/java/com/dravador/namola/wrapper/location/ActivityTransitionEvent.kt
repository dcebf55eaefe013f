/*
 * Holds one detected activity transition as plain values that can be passed as a Parcelable. The
 * companion Parceler writes activityType, transitionType and timestamp in that order and reads
 * them back in the same order, so the two methods must change together. Helper methods turn the
 * codes into display strings and into a moving or not-moving decision.
 */
package com.dravador.namola.wrapper.location

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
class ActivityTransitionEvent() : Parcelable {
    var activityType: Int = 0
    var transitionType: Int = 0
    var timestamp: Long = 0

    constructor(activityType: Int, transitionType: Int, timestamp: Long) : this() {
        this.activityType = activityType
        this.transitionType = transitionType
        this.timestamp = timestamp
    }

    /**
     * Any activity code that matches none of the listed DetectedActivity constants falls through
     * to "Unknown".
     */
    fun getActivityTypeString(): String {
        return when (activityType) {
            DetectedActivity.IN_VEHICLE -> "In Vehicle"
            DetectedActivity.ON_BICYCLE -> "On Bicycle"
            DetectedActivity.ON_FOOT -> "On Foot"
            DetectedActivity.STILL -> "Still"
            DetectedActivity.TILTING -> "Tilting"
            DetectedActivity.WALKING -> "Walking"
            DetectedActivity.RUNNING -> "Running"
            DetectedActivity.UNKNOWN -> "Unknown"
            else -> "Unknown"
        }
    }

    fun getTransitionTypeString(): String {
        return when (transitionType) {
            0 -> "Enter"
            1 -> "Exit"
            else -> "Unknown"
        }
    }

    /**
     * Returns true when the event means the device is now moving. That is the case on entering a
     * vehicle, bicycle, on-foot, walking or running activity, or on exiting still, tilting or
     * unknown. For example, transitionType 1 with STILL gives true, while transitionType 0 with
     * STILL gives false. Unlisted activity codes, and transition codes other than 0 and 1, give
     * false.
     */
    fun isMoving(): Boolean {
        if (transitionType == 0) {
            return when (activityType) {
                DetectedActivity.IN_VEHICLE,
                DetectedActivity.ON_BICYCLE,
                DetectedActivity.ON_FOOT,
                DetectedActivity.WALKING,
                DetectedActivity.RUNNING -> true
                DetectedActivity.TILTING,
                DetectedActivity.STILL,
                DetectedActivity.UNKNOWN -> false
                else -> false
            }
        } else if (transitionType == 1) {
            return when (activityType) {
                DetectedActivity.IN_VEHICLE,
                DetectedActivity.ON_BICYCLE,
                DetectedActivity.ON_FOOT,
                DetectedActivity.WALKING,
                DetectedActivity.RUNNING -> false
                DetectedActivity.TILTING,
                DetectedActivity.STILL,
                DetectedActivity.UNKNOWN -> true
                else -> false
            }
        }
        return false
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The timestamp is left out of the text.
     */
    override fun toString(): String {
        return "ActivityType=${getActivityTypeString()}, TransitionType=${getTransitionTypeString()}"
    }

    private companion object : Parceler<ActivityTransitionEvent> {
        override fun ActivityTransitionEvent.write(parcel: Parcel, flags: Int) {
            parcel.writeInt(activityType)
            parcel.writeInt(transitionType)
            parcel.writeLong(timestamp)
        }

        override fun create(parcel: Parcel): ActivityTransitionEvent {
            val activityType = parcel.readInt()
            val transitionType = parcel.readInt()
            val timestamp = parcel.readLong()
            return ActivityTransitionEvent(activityType, transitionType, timestamp)
        }
    }
}
