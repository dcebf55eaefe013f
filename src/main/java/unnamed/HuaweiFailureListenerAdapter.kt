package unnamed

import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.dravador.namola.R
import com.dravador.namola.fragment.CommunityEditFragment
import com.dravador.namola.fragment.JoinCommunityFragment
import com.dravador.namola.notification.PushNotificationHelper
import com.dravador.namola.service.API
import com.dravador.namola.service.api.Header
import com.dravador.namola.service.api.JsonHttpResponseHandler
import org.json.JSONObject

/**
 * Callbacks by kind:
 * 4 sends a new Firebase push token to the server (target: the PushNotificationHelper);
 * 10 runs the refresh function of a swipe-to-refresh layout (target: the function);
 * 12 and 14 move the community image header at half the scroll speed (target: the community edit
 * or join fragment).
 */
class HuaweiFailureListenerAdapter(private val target: Any, private val kind: Int) :
    SwipeRefreshLayout.OnRefreshListener, OnCompleteListener<String>, NestedScrollView.OnScrollChangeListener {

    override fun onRefresh() {
        @Suppress("UNCHECKED_CAST")
        (target as () -> Unit).invoke()
    }

    override fun onComplete(task: Task<String>) {
        // A failed token request sends nothing; the next token refresh tries again.
        if (!task.isSuccessful || task.result.isNullOrEmpty()) return
        val helper = target as PushNotificationHelper
        API.updatePushToken(helper.context, task.result, GOOGLE_PUSH_TYPE, object : JsonHttpResponseHandler() {
            override fun onSuccess(statusCode: Int, headers: Array<Header?>, response: JSONObject) {}
            override fun onFailure(statusCode: Int, header: Array<Header?>?, responseBody: String?, error: Throwable?) {}
            override fun onFailure(statusCode: Int, headers: Array<Header?>, throwable: Throwable?, errorResponse: JSONObject?) {}
        })
    }

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val header: View? = when (kind) {
            12 -> (target as CommunityEditFragment).imageContainer
            else -> (target as JoinCommunityFragment).view?.findViewById(R.id.join_community_image_container)
        }
        header?.translationY = -scrollY / 2f
    }

    companion object {
        /** Push token type of a Firebase (Google) token; Huawei tokens are type 3. */
        const val GOOGLE_PUSH_TYPE = 2
    }
}
