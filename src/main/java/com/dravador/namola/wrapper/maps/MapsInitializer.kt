/*
 * Initializes the maps SDK of whichever provider NamolaApplication reports, checking Google first.
 * The Google call unwraps the context with !! and so throws on null. The Huawei path also sets the
 * app id and API key after initializing.
 */
package com.dravador.namola.wrapper.maps

import android.content.Context
import com.dravador.namola.NamolaApplication

object MapsInitializer {

    fun initialize(context: Context?) {
        if (NamolaApplication.usesGooglePlayServices()) {
            com.google.android.gms.maps.MapsInitializer.initialize(context!!)
        } else if (NamolaApplication.usesHuaweiServices()) {
            com.huawei.hms.maps.MapsInitializer.initialize(context)
            com.huawei.hms.maps.MapsInitializer.setAppId("YOUR_HUAWEI_APP_ID")
            com.huawei.hms.maps.MapsInitializer.setApiKey("YOUR_HUAWEI_API_KEY")
        }
    }

}
