package com.dravador.namola.helper

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.dravador.namola.NamolaApplication
import com.dravador.namola.R
import com.dravador.namola.databinding.DropDownErrorViewBinding
import com.dravador.namola.service.ApiError
import org.json.JSONObject
import unnamed.MultiClickListener2

/**
 * A banner that drops down over the top of the activity with a title and a message: red for
 * errors, green for success. It slides away by itself after a few seconds, or when tapped; a
 * banner with a button stays until it is tapped or dismissed.
 */
object ErrorToast {
    private const val DISPLAY_MILLIS = 4000L

    /** True while a banner with a button waits for the user. */
    @JvmField
    var waitForUserInput = false

    @JvmField
    var dismissHandler: Handler? = null

    @JvmField
    val dismissTask = Runnable { dismiss(true) }

    private var banner: View? = null

    @JvmStatic
    fun showError(activity: Activity?, title: String?, message: String?) =
        showDropDownError(R.color.error_dialog_background, activity, title, message, null)

    @JvmStatic
    fun showSuccess(activity: Activity?, title: String?, message: String?) =
        showDropDownError(R.color.success_dialog_background, activity, title, message, null)

    @JvmStatic
    fun showSomethingWentWrong(activity: Activity?) {
        val context = activity ?: NamolaApplication.context
        showError(activity, context.getString(R.string.error_title), context.getString(R.string.error_something_went_wrong))
    }

    /** Shows the reply's "reason", or the generic message when it has none. */
    @JvmStatic
    fun showApiError(activity: Activity?, errorResponse: JSONObject?) {
        val reason = JSONUtils.optString(errorResponse, "reason", null)
        if (reason.isNullOrEmpty()) {
            showSomethingWentWrong(activity)
        } else {
            val context = activity ?: NamolaApplication.context
            showError(activity, context.getString(R.string.error_title), reason)
        }
    }

    /** One line per distinct error message. */
    @JvmStatic
    fun showErrors(activity: Activity?, title: String?, errors: List<ApiError>) =
        showError(activity, title, errors.mapNotNull { it.message }.distinct().joinToString("\n"))

    @JvmStatic
    fun showErrorWithButton(activity: Activity?, title: String?, message: String?, buttonText: String?, listener: View.OnClickListener?) =
        showDropDownError(R.color.error_dialog_background, activity, title, message, buttonText, listener)

    /**
     * Replaces any banner on screen. A null activity means the app's current one
     * (NamolaApplication.context while an activity holds it); without one nothing is shown.
     */
    @JvmStatic
    @JvmOverloads
    fun showDropDownError(
        @ColorRes backgroundColor: Int,
        activity: Activity?,
        title: String?,
        message: String?,
        buttonText: String?,
        buttonListener: View.OnClickListener? = null
    ) {
        val host = activity ?: (NamolaApplication.context as? Activity) ?: return
        if (host.isFinishing) return
        host.runOnUiThread {
            dismissNow()
            val content = host.findViewById<ViewGroup>(android.R.id.content) ?: return@runOnUiThread
            val binding = DropDownErrorViewBinding.inflate(host.layoutInflater, content, false)
            binding.root.setBackgroundColor(ContextCompat.getColor(host, backgroundColor))
            binding.errorTextTitle.text = title
            binding.errorText.text = message
            if (buttonText != null) {
                binding.errorButton.visibility = View.VISIBLE
                binding.errorButton.text = buttonText
                binding.errorButton.setOnClickListener(buttonListener)
            } else {
                binding.errorButton.visibility = View.GONE
            }
            binding.root.setOnClickListener(MultiClickListener2(binding.root, 3))
            content.addView(
                binding.root,
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP)
            )
            binding.root.startAnimation(AnimationUtils.loadAnimation(host, R.anim.slide_in_top))
            banner = binding.root

            waitForUserInput = buttonText != null
            dismissHandler = Handler(Looper.getMainLooper())
            if (!waitForUserInput) dismissHandler!!.postDelayed(dismissTask, DISPLAY_MILLIS)
        }
    }

    /** Removes the banner at once, without the slide. */
    @JvmStatic
    fun dismissNow() = dismiss(false)

    private fun dismiss(animated: Boolean) {
        dismissHandler?.removeCallbacks(dismissTask)
        val view = banner ?: return
        banner = null
        waitForUserInput = false
        if (animated) {
            view.animate().translationY(-view.height.toFloat())
                .withEndAction { (view.parent as? ViewGroup)?.removeView(view) }
        } else {
            (view.parent as? ViewGroup)?.removeView(view)
        }
    }
}
