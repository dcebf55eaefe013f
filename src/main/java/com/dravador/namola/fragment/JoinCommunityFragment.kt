/*
 * Shows a popup that previews one community and sends a request to join it. getInstance builds a
 * fresh fragment, stores the community and raises needsRefresh, so the next onResume fills in the
 * name, type, image or letter icon, Markdown rules and join label once, then clears the flag. A
 * Realm is opened in onStart and closed in onStop, and submitJoin's success callback reads it to
 * tell whether the fragment is still usable. On a successful join the returned data goes through
 * CommunitySyncManager, the popup closes and any live feed, list or suggestion screens are told to
 * reload.
 */
package com.dravador.namola.fragment

import android.app.Activity
import android.graphics.Bitmap
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.dravador.namola.NamolaApplication
import com.dravador.namola.R
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.data.model.Community
import com.dravador.namola.helper.ErrorToast
import com.dravador.namola.helper.LetterIcon
import com.dravador.namola.helper.LoadingDialog
import com.dravador.namola.service.CommunityAPI
import com.dravador.namola.service.api.Header
import com.dravador.namola.service.api.JsonHttpResponseHandler
import com.dravador.namola.service.sync.CommunitySyncManager
import io.realm.Realm
import org.json.JSONObject
import unnamed.HuaweiFailureListenerAdapter
import unnamed.JoinCommunityClickListener
import unnamed.JoinCommunityRunnable
import unnamed.MiscHelpers

class JoinCommunityFragment : Fragment() {
    private var typeView: TextView? = null
    private var nameView: TextView? = null
    private var rulesTextView: TextView? = null
    private var rulesView: View? = null
    private var joinButton: Button? = null
    var imageView: AppCompatImageView? = null
    var scrollView: NestedScrollView? = null
    private var imageContainer: View? = null
    private var letterIcon: TextView? = null
    private var scrollInner: LinearLayout? = null
    /**
     * Must be set through getInstance before a refreshing onResume or submitJoin runs, since both
     * dereference it with !!.
     */
    var community: Community? = null
    /**
     * Raised only by getInstance and cleared at the end of the refresh block, so the views are
     * filled once per instance and later resumes keep what is already shown.
     */
    private var needsRefresh = false
    @JvmField
    var activity: MainActivity? = null
    private var realm: Realm? = null
    // Lifecycle
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        this.activity = getActivity() as MainActivity?
    }

    override fun onDetach() {
        super.onDetach()
        this.activity = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view =
            inflater.inflate(R.layout.fragment_join_community, container, false)
        val cancelBtn = MiscHelpers.setElevations(
            view,
            14f,
            R.id.join_community_popup_container,
            15f,
            R.id.join_community_popup_button_cancel
        ) as Button

        // Cancel and join share one listener class and differ only in the integer passed with it:
        // 0 here, 1 for the join button.
        cancelBtn.setOnClickListener(JoinCommunityClickListener(this, 0))
        nameView = view.findViewById(R.id.join_community_name)
        typeView = view.findViewById(R.id.join_community_type)
        imageContainer = view.findViewById(R.id.join_community_image_container)
        imageView = view.findViewById(R.id.join_community_image)
        letterIcon = view.findViewById(R.id.join_community_letter_icon)
        rulesTextView = view.findViewById(R.id.join_community_rules_text)
        rulesView = view.findViewById(R.id.join_community_rules)
        joinButton = view.findViewById(R.id.join_community_button)
        if (joinButton != null) {
            joinButton!!.setOnClickListener(JoinCommunityClickListener(this, 1))
        }
        scrollInner = view.findViewById(R.id.join_community_scroll_inner)
        view.findViewById<ConstraintLayout>(R.id.join_community_container)
        scrollView = view.findViewById(R.id.join_community_scroll)
        if (scrollView != null) {
            scrollView!!.setOnScrollChangeListener(HuaweiFailureListenerAdapter(this, 14))
        }
        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // A new Realm is opened on every start and closed in onStop. submitJoin's success path
        // treats a null or closed realm as "fragment gone" and skips the rest.
        realm = Realm.getDefaultInstance()
    }

    override fun onResume() {
        super.onResume()
        if (needsRefresh) {
            scrollView!!.scrollTo(0, 0)
            nameView!!.text = community!!.name
            typeView!!.text = community!!.typeString
            // A non-empty image URL hands loading to a background task, while a null or empty one
            // shows the initials at once without waiting on the network.
            if (!TextUtils.isEmpty(community!!.profileImageUrl)) {
                AsyncTask.execute(JoinCommunityRunnable(this, 0))
            } else {
                showLetterIcon()
            }
            // Null or empty rules hide the whole rules block. Otherwise the text is rendered as
            // Markdown through the application's shared markwon instance.
            if (TextUtils.isEmpty(community!!.rules)) {
                rulesView!!.visibility = View.GONE
            } else {
                rulesView!!.visibility = View.VISIBLE
                val rules: String? = community!!.rules
                if (rules != null) {
                    NamolaApplication.markwon!!.setMarkdown(rulesTextView!!, rules)
                }
            }
            // For approval communities only the label changes. isEnabled is set to true only on
            // the open-join branch.
            if (community!!.requiresMemberApproval) {
                joinButton!!.text = "Request Membership"
            } else {
                joinButton!!.isEnabled = true
                joinButton!!.text = "Join"
            }
            needsRefresh = false
        }
        // Runs on every resume, not only after a refresh.
        LoadingDialog.hide(requireActivity())
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onStop() {
        super.onStop()
        // onStart always runs before onStop, so realm is non-null here. Closing it makes
        // submitJoin's success check see isClosed and stop early.
        realm!!.close()
    }

    private fun close() {
        activity!!.hidePopUpFragment(this, true)
    }

    /**
     * The password is forwarded as given and may be null, and JoinInputResponseHandler passes the
     * entered text here. The loading dialog shown first is hidden again on every callback path
     * below.
     */
    fun submitJoin(password: String?) {
        val hostActivity = requireActivity()
        LoadingDialog.show(hostActivity)
        // Inside the object expression, this would mean the handler, so the fragment is kept under
        // its own name for the state checks.
        val fragment = this
        CommunityAPI.joinCommunity(
            activity,
            community!!.id,
            password,
            object : JsonHttpResponseHandler() {
                override fun onSuccess(statusCode: Int, headers: Array<Header?>, response: JSONObject) {
                    // Returns early once the fragment is detached or stopped. hostActivity,
                    // captured before the request, hides the dialog because requireActivity would
                    // throw when the fragment is not attached.
                    if (!fragment.isAdded || fragment.activity == null || fragment.realm == null || fragment.realm!!.isClosed) {
                        LoadingDialog.hide(hostActivity)
                        return
                    }
                    try {
                        // The popup closes only when the response carries a non-null data object.
                        // Without one it stays open, yet the reloads below still run.
                        if (response.has("data") && !response.isNull("data")) {
                            CommunitySyncManager.parseCommunity(response.getJSONObject("data"))
                            fragment.close()
                        }
                    } catch (e: java.lang.Exception) {
                        MiscHelpers.logDebugException(e, "TAG")
                    }
                    // Other screens are reached through their static instance fields, so only
                    // those whose instance is set get refreshed.
                    if (NewsFeedFragment.instance != null) {
                        NewsFeedFragment.instance!!.reload()
                    }
                    if (NewsFeedDetailFragment.instance != null) {
                        NewsFeedFragment.instance?.reload()
                        NewsFeedDetailFragment.instance?.reload()
                    }
                    if (CommunityListFragment.instance != null) {
                        CommunityListFragment.instance!!.reload()
                    }
                    if (CommunitySuggestionsFragment.instance != null) {
                        CommunitySuggestionsFragment.instance!!.loadCommunities()
                    }
                    LoadingDialog.hide(fragment.requireActivity())
                }

                override fun onFailure(
                    statusCode: Int,
                    headers: Array<Header?>,
                    throwable: Throwable?,
                    errorResponse: JSONObject?
                ) {
                    LoadingDialog.hide(fragment.requireActivity())
                    ErrorToast.showApiError(fragment.requireActivity(), errorResponse)
                }

                override fun onFailure(
                    statusCode: Int,
                    header: Array<Header?>?,
                    string: String?,
                    error: Throwable?
                ) {
                    LoadingDialog.hide(fragment.requireActivity())
                    // A status of zero or below shows the raw response string under the error
                    // title. A real status such as 500 shows the generic message instead.
                    if (statusCode <= 0) {
                        ErrorToast.showError(
                            fragment.requireActivity(),
                            fragment.getString(R.string.error_title),
                            string
                        )
                    } else {
                        ErrorToast.showSomethingWentWrong(fragment.requireActivity())
                    }
                }
            }
        )
    }


    // Helpers

    fun showImage(bitmap: Bitmap?) {
        // Swaps the letter icon for the loaded bitmap and recomputes the bottom padding for the
        // image area.
        imageView!!.setImageBitmap(bitmap)
        imageView!!.visibility = View.VISIBLE
        letterIcon!!.visibility = View.GONE
        updateScrollPadding()
        // The no-argument Handler binds to the calling thread's Looper, so showImage must be
        // called on a thread that has one. The runnable runs after the current message finishes.
        Handler().post(JoinCommunityRunnable(this, 1))
    }

    fun showLetterIcon() {
        val letters = LetterIcon.getInitials(community!!.name)
        letterIcon!!.setTextColor(NamolaApplication.context.resources.getColor(R.color.white))
        letterIcon!!.setBackgroundColor(LetterIcon.getIconBackgroundColor(letters))
        letterIcon!!.text = letters
        val metrics = DisplayMetrics()
        activity!!.windowManager.defaultDisplay.getMetrics(metrics)
        val params =
            imageContainer!!.layoutParams as ConstraintLayout.LayoutParams
        // The image area is 65% of the screen width tall. For example, a 1080 px wide display
        // gives (1080 * 0.65).toInt() = 702 px.
        params.height = (metrics.widthPixels * 0.65f).toInt()
        imageContainer!!.layoutParams = params
        imageView!!.visibility = View.GONE
        letterIcon!!.visibility = View.VISIBLE
        updateScrollPadding()
        scrollView!!.scrollTo(0, 0)
    }

    fun updateScrollPadding() {
        val metrics = DisplayMetrics()
        activity!!.windowManager.defaultDisplay.getMetrics(metrics)
        // This is the same 65% formula as showLetterIcon. With a width of 1080 px and a
        // margin_large of 48 px, the bottom padding would be 702 + 48 = 750 px.
        val height = (metrics.widthPixels * 0.65f).toInt()
        val padding =
            height + activity!!.resources.getDimensionPixelSize(R.dimen.margin_large)
        scrollInner!!.setPadding(0, 0, 0, padding)
    }

    companion object {
        // Last instance handed out by getInstance
        private var instance: JoinCommunityFragment? = null
        fun getInstance(community: Community?): JoinCommunityFragment? {
            // Every call builds a new fragment and overwrites the stored one, unlike
            // LocationSettingsFragment, which reuses its cached instance.
            instance = newInstance()
            instance!!.community = community
            instance!!.needsRefresh = true
            return instance
        }
        fun newInstance(): JoinCommunityFragment {
            return JoinCommunityFragment()
        }
    }
}
