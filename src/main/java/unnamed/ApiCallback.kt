/*
 * Handles replies of background JSON requests; the kind picks what a successful reply does, and
 * other kinds ignore success. Parsing and storage happen in the sync managers. This class only
 * checks for a non-null data object and passes it on, catches and logs any Exception they throw,
 * and logs failures with the kind, status and body.
 */
package unnamed

import com.dravador.namola.service.api.Header
import com.dravador.namola.service.api.JsonHttpResponseHandler
import com.dravador.namola.service.sync.IncidentSyncManager
import com.dravador.namola.service.sync.NewsFeedSyncManager
import io.realm.Realm
import io.sentry.android.core.SentryLogcatAdapter
import org.json.JSONObject

/**
 * Replies of background requests, by kind: 0 stores the incident types and categories under
 * "data"; 1 (a post's new status) stores the post under "data" as the feed's sync does. Failures
 * are only logged.
 */
class ApiCallback(private val kind: Int) : JsonHttpResponseHandler() {

    override fun onSuccess(statusCode: Int, headers: Array<Header?>, response: JSONObject) {
        // A missing data key and an explicit JSON null are both skipped without logging.
        if (kind == 0 && response.has("data") && !response.isNull("data")) {
            try {
                IncidentSyncManager.processIncidentDefaultResponse(response.getJSONObject("data"))
            } catch (e: Exception) {
                MiscHelpers.logDebugException(e, TAG)
            }
        }
        if (kind == 1 && response.has("data") && !response.isNull("data")) {
            // Kind 1 opens a Realm for this thread and closes it after parsing; the close still
            // runs when parsing throws an Exception, because the catch takes it first.
            val realm = Realm.getDefaultInstance()
            try {
                NewsFeedSyncManager.parseNewsFeedItem(response.getJSONObject("data"), realm)
            } catch (e: Exception) {
                MiscHelpers.logDebugException(e, TAG)
            }
            realm.close()
        }
    }

    override fun onFailure(statusCode: Int, header: Array<Header?>?, responseBody: String?, error: Throwable?) {
        SentryLogcatAdapter.d(TAG, "request $kind failed: $statusCode $responseBody")
    }

    override fun onFailure(statusCode: Int, headers: Array<Header?>, throwable: Throwable?, errorResponse: JSONObject?) {
        SentryLogcatAdapter.d(TAG, "request $kind failed: $statusCode $errorResponse")
    }

    companion object {
        private const val TAG = "ApiCallback"
    }
}
