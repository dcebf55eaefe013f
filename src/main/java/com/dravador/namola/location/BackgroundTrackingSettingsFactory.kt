/*
 * Maps a device type to its matching background tracking settings; the when has no else branch, so
 * it must cover every DeviceType value to compile.
 */
package com.dravador.namola.location

object BackgroundTrackingSettingsFactory {
    fun createTrackingSettings(deviceType: LocationClientFactory.DeviceType): BackgroundTrackingSettings {
        return when (deviceType) {
            LocationClientFactory.DeviceType.GOOGLE -> GoogleBackgroundTrackingSettings()
            LocationClientFactory.DeviceType.HUAWEI -> HuaweiBackgroundTrackingSettings()
        }
    }
}
