/*
 * Fetches a messaging token and caches it. fetchToken starts an RPC to the default sender,
 * extracts the response, and continues on the file executor with a new TokenRefreshContinuation.
 * Its then() stores the token under the subtype and senderId with the current time and app
 * version. It fires the token refresh when the token changed and returns the token as a completed
 * task.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

public final class TokenRefreshContinuation implements SuccessContinuation {
    public final FirebaseMessaging messaging;
    public final TokenInfo cachedToken;
    public final String senderId;

    public TokenRefreshContinuation(FirebaseMessaging firebaseMessaging, String str, TokenInfo tokenInfo) {
        this.messaging = firebaseMessaging;
        this.senderId = str;
        this.cachedToken = tokenInfo;
    }

    @Override
    public final Task then(Object obj) {
        FirebaseMessaging firebaseMessaging = this.messaging;
        String senderId = this.senderId;
        TokenInfo cachedToken = this.cachedToken;
        String token = (String) obj;
        TokenStore store = FirebaseMessaging.getStore(firebaseMessaging.context);
        String subtype = firebaseMessaging.getSubtype();
        String appVersion = firebaseMessaging.metadata.getAppVersionCode();
        // Locks the store, so this encode-and-write can't interleave with other code that
        // synchronizes on the same store.
        synchronized (store) {
            String encoded = TokenInfo.encode(System.currentTimeMillis(), token, appVersion);
            // When encoding yields null, nothing is saved, but the token is still returned and may
            // still trigger the refresh.
            if (encoded != null) {
                SharedPreferences.Editor editor = ((SharedPreferences) store.preferences).edit();
                editor.putString(TokenStore.createTokenKey(subtype, senderId), encoded);
                // commit writes synchronously; that blocking happens on the file executor that
                // fetchToken supplies.
                editor.commit();
            }
        }
        // The refresh fires when nothing was cached or the cached token differs; e.g. a first
        // fetch with no cache always notifies.
        if (cachedToken == null || !token.equals(cachedToken.token)) {
            firebaseMessaging.invokeOnTokenRefresh(token);
        }
        return Tasks.forResult(token);
    }

    public final Task fetchToken() {
        FirebaseMessaging firebaseMessaging = this.messaging;
        MessagingRequestClient messagingRequestClient = firebaseMessaging.gmsRpc;
        String defaultSenderId = NameUtils.getDefaultSenderId(messagingRequestClient.app);
        // Sends an empty Bundle with the scope "*"; the continuation runs only if the RPC
        // succeeds, and a failure passes through as the returned task's failure.
        return messagingRequestClient.extractResponseWhenComplete(messagingRequestClient.startRpc(new Bundle(), defaultSenderId, "*")).onSuccessTask(firebaseMessaging.fileExecutor, new TokenRefreshContinuation(firebaseMessaging, this.senderId, this.cachedToken));
    }
}
