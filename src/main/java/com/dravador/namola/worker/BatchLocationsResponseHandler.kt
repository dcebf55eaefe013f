/*
 * Finishes a batch location upload. On success it deletes the stored rows whose ids
 * LocationSubmitter collected and passes the delete result to resetState, so a failed delete keeps
 * those ids. Either failure callback resets at once.
 */
package com.dravador.namola.worker

import com.dravador.namola.data.realm.RealmBatchLocationItem
import com.dravador.namola.service.api.Header
import com.dravador.namola.service.api.JsonHttpResponseHandler
import com.dravador.namola.service.api.WorkerState
import org.json.JSONObject

class BatchLocationsResponseHandler(workerState: WorkerState) : JsonHttpResponseHandler() {
    private val state = workerState
    override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) {
        var deleted = false
        if (LocationSubmitter.pendingIds.size > 0) {
            deleted = RealmBatchLocationItem.deleteWithIdIn(LocationSubmitter.pendingIds.toTypedArray<String>())
        }
        LocationSubmitter.resetState(state, deleted)
    }

    override fun onFailure(statusCode: Int, headers: Array<Header>?, responseString: String?, throwable: Throwable?) {
        // Failure clears pendingIds but leaves the rows stored, so a later start can read them
        // again.
        LocationSubmitter.resetState(state, true)
    }

    override fun onFailure(statusCode: Int, headers: Array<Header>, throwable: Throwable?, errorResponse: JSONObject?) {
        LocationSubmitter.resetState(state, true)
    }
}
