/*
 * Answers the Plus-subscription question by running a CitizenAPI sync and turning its JSON
 * callbacks into a Flow. The sync gets the news feed's last synced id and timestamp from Main. On
 * success the flow emits data.user.hasPlusSubscription from the response. Both failure overloads
 * print the throwable and emit false.
 */
package com.dravador.namola.plus

import android.content.Context
import com.dravador.namola.Main
import com.dravador.namola.service.CitizenAPI
import com.dravador.namola.service.api.Header
import com.dravador.namola.service.api.JsonHttpResponseHandler
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import org.json.JSONObject

class PlusCheckerImpl @Inject constructor(
	@ApplicationContext private val appContext: Context
) : PlusChecker {

	override fun checkHasPlusSubscription(): Flow<Boolean> = callbackFlow {
		CitizenAPI.sync(
			appContext,
			Main.settingNewsFeedLastIdSynced,
			Main.settingNewsFeedLastTimestampSynced,
			object : JsonHttpResponseHandler() {
				override fun onFailure(
					statusCode: Int,
					headers: Array<Header?>,
					throwable: Throwable?,
					errorResponse: JSONObject?
				) {
					throwable?.printStackTrace()

					// Sends from a coroutine in the flow's scope; trySend does not suspend and
					// reports failure instead of throwing if the channel is closed.
					launch {
						trySend(false)
					}
				}

				override fun onSuccess(
					statusCode: Int,
					headers: Array<out Header?>,
					response: JSONObject
				) {
					val user = response.getJSONObject("data")
						.getJSONObject("user")

					val hasPlus = user.getBoolean("hasPlusSubscription")

					launch {
						trySend(hasPlus)
					}
				}

				override fun onFailure(
					statusCode: Int,
					header: Array<out Header>?,
					string: String?,
					error: Throwable?
				) {
					error?.printStackTrace()

					launch {
						trySend(false)
					}
				}
			})

		// Keeps the flow open after a value is sent until the collector cancels, since no callback
		// here closes the channel.
		awaitClose()
	}

}
