package unnamed

import com.dravador.namola.service.api.Header
import com.dravador.namola.service.api.JsonHttpResponseHandler
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

/**
 * Hands one finished request to its handler on the main thread: a 2xx reply with a JSON object
 * body to onSuccess, any other reply with a JSON object body to the JSON failure overload, and a
 * reply without one to the string failure overload.
 */
class ResponseRunnable(
    private val isSuccessful: Boolean,
    private val json: JSONObject?,
    private val responseHandler: JsonHttpResponseHandler?,
    private val response: Response,
    private val headers: Array<Header>,
    private val responseBody: String?
) : Runnable {

    override fun run() {
        val handler = responseHandler ?: return
        val statusCode = response.code
        if (json != null) {
            if (isSuccessful) {
                handler.onSuccess(statusCode, headers, json)
            } else {
                handler.onFailure(statusCode, headers, null, json)
            }
        } else {
            handler.onFailure(statusCode, headers, responseBody, JSONException("Reply is not a JSON object"))
        }
    }
}
