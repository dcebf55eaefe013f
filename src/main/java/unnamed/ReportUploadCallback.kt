/*
 * Handles the Graph API response to a report upload: when there is no error and the JSON field
 * success is true, every report in validReports is cleared; otherwise all are kept for a later
 * try.
 */
package unnamed

import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.anrreport.ANRHandler
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import org.json.JSONException

class ReportUploadCallback(
    private val validReports: List<InstrumentData>, private val callbackIndex: Int) :
    GraphRequest.Callback {
    override fun onCompleted(response: GraphResponse) {
        when (callbackIndex) {
            0 -> {
                // Index 0 does nothing while CrashShieldHandler marks ANRHandler as crashing, and
                // reports any other throwable to it under ANRHandler.
                if (CrashShieldHandler.isObjectCrashing(ANRHandler::class.java)) return
                try {
                    try {
                        // A missing or non-boolean success key throws JSONException, which is
                        // caught and ignored, so no report is cleared.
                        if (null == response.error &&
                            null != response.jsonObject &&
                            response.jsonObject!!.getBoolean("success")) {
                            for (report in validReports) report.clear()
                        }
                    } catch (e: JSONException) { }
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(e, ANRHandler::class.java)
                }
            }
            else -> {
                // Same check as index 0, but without the crash-shield guard.
                try {
                    if (null == response.error &&
                        null != response.jsonObject &&
                        response.jsonObject!!.getBoolean("success")) {
                        for (report in validReports) report.clear()
                    }
                } catch (e: JSONException) { }
            }
        }
    }
}
