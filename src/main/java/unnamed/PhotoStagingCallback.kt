/*
 * Handles one of several photo staging requests: the staged URI or the caught exception goes into
 * slot index of the results array or of the owner's error array, and a shared latch is then
 * counted down.
 */
package unnamed

import com.facebook.FacebookException
import com.facebook.FacebookGraphResponseException
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import java.util.concurrent.CountDownLatch

/**
 * Stores the staged image URI, or the failure, at [index] and then releases the latch.
 */
class PhotoStagingCallback(private val results: Array<String>, private val index: Int, private val owner: PhotoStager, private val latch: CountDownLatch) : GraphRequest.Callback {
    override fun onCompleted(response: GraphResponse) {
        try {
            if (response.error != null) {
                throw FacebookGraphResponseException(response, response.error!!.errorMessage ?: "Error staging photo.")
            }
            val data = response.jsonObject ?: throw FacebookException("Error staging photo.")
            val stagedImageUri = data.optString("uri") ?: throw FacebookException("Error staging photo.")
            results[index] = stagedImageUri
        } catch (e: Exception) {
            owner.errors[index] = e
        }
        // Runs after both success and failure, so a waiter is never left blocked by this request.
        latch.countDown()
    }

}
