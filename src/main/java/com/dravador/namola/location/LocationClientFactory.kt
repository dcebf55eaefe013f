/*
 * Maps a device type to its location client; because the when is an exhaustive expression, a new
 * enum value won't compile until it gets a branch.
 */
package com.dravador.namola.location

import android.content.Context

object LocationClientFactory {
    enum class DeviceType {
        GOOGLE,
        HUAWEI
    }

    fun createLocationClient(deviceType: DeviceType, context: Context): LocationClient {
        return when (deviceType) {
            DeviceType.GOOGLE -> GoogleLocationClient(context)
            DeviceType.HUAWEI -> HuaweiLocationClient(context)
        }
    }
}
