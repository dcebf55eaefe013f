package com.dravador.namola.listener

import com.google.firebase.messaging.FirebaseMessagingService
import com.dravador.namola.notification.PushNotificationHelper
import timber.log.Timber

/**
 * Firebase hands new tokens and messages to the one service that answers its messaging event, so the
 * app's messaging service takes new tokens through this class.
 */
open class FirebaseInstanceIDListenerService : FirebaseMessagingService() {
    override fun onNewToken(refreshedToken: String) {
        Timber.d("firebaseToken: $refreshedToken")
        // The token is only logged here; push setup runs again from scratch for each new token.
        PushNotificationHelper(applicationContext).setupPushNotificationMessaging()
    }
}
