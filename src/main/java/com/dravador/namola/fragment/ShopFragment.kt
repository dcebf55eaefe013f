/*
 * Shows the safety-device purchase page in a WebView and hides the host's SOS nav bar while the
 * page is visible. The nav bar comes back on destroy or after a confirmed exit. While mShowAlert
 * is true, back presses are intercepted with a yes/no dialog, and confirming pops the fragment.
 * The page loads on the first resume whose load has not yet finished, with JavaScript and DOM
 * storage enabled. A "jsHandler" bridge lets the page post "ACTION_CLOSE" to start the same
 * confirm flow.
 */
package com.dravador.namola.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.Fragment

import com.dravador.namola.Main
import com.dravador.namola.R
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.handler.AlertInputResponseHandler
import com.dravador.namola.helper.Alert
import com.dravador.namola.helper.LoadingDialog
import com.dravador.namola.helper.WebViewJavascriptInterface

class ShopFragment : Fragment() {

    /**
     * This is set in onAttach and cleared in onDetach; several lifecycle callbacks dereference it
     * with !!.
     */
    var mainActivity: MainActivity? = null
    private var webView: WebView? = null
    /**
     * This becomes true only in onPageFinished, and from then on later resumes skip reloading the
     * page.
     */
    var isLoaded = false
    /**
     * While this is true, leaving requires confirmation; every resume sets it back to true.
     */
    var mShowAlert = true

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        mainActivity = getActivity() as MainActivity?
    }

    /**
     * Returning true means the dialog was shown and the back press is consumed, with the actual
     * pop happening later in the dialog callback. Returning false lets the caller handle back
     * normally.
     */
    fun onBackPressed(): Boolean {
        if (mShowAlert) {
            Alert.showYesNo(requireActivity(), "Exit Shop", "Would you like to exit the shop?", object : AlertInputResponseHandler() {
                override fun success(text: String?) {
                    // Clearing the flag makes any further back press return false instead of
                    // asking again.
                    mShowAlert = false
                    // do the close
                    if (mainActivity != null) {
                        mainActivity!!.popFragment()
                        mainActivity!!.showSosNavBar()
                    }
                }

                // Cancelling leaves mShowAlert true, so the next back press asks again.
                override fun cancelled() {}
            })
            return true
        }
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isLoaded) {
            webView!!.restoreState(savedInstanceState!!)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_shop, container, false)
        webView = view.findViewById<View>(R.id.webview) as WebView
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        webView!!.onPause()
        // onDetach runs after onDestroy, so mainActivity is still set at this point.
        mainActivity!!.showSosNavBar()
    }

    override fun onDetach() {
        super.onDetach()
        mainActivity = null
    }

    override fun onPause() {
        super.onPause()
        webView!!.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView!!.onResume()


        mainActivity!!.hideSosNavBar()

        // ask for confirmation again before leaving
        mShowAlert = true

        // display webview
        if (!isLoaded) {
            // The dialog stays up until onPageFinished hides it; `activity?.let` skips hiding when
            // the fragment has been detached by then.
            LoadingDialog.show(requireActivity())

            webView!!.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    activity?.let { LoadingDialog.hide(it) }
                    isLoaded = true
                }
            }
            webView!!.settings.javaScriptEnabled = true
            webView!!.settings.domStorageEnabled = true

            // The page reaches this object as window.jsHandler, and the object receives
            // mainActivity as its context.
            webView!!.addJavascriptInterface(SubscriptionWebViewJsInterface(mainActivity), "jsHandler")

            webView!!.loadUrl(Main.safetyDevicesPurchaseUrl)

        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        webView!!.saveState(outState)
    }

    inner class SubscriptionWebViewJsInterface(context: Context?) : WebViewJavascriptInterface(context) {
        @JavascriptInterface
        override fun postMessage(message: String) {
            // Any other message is ignored. JavascriptInterface methods run off the UI thread, so
            // the dialog work is posted to it.
            if (message == "ACTION_CLOSE") {
                // The flag is forced to true so that onBackPressed shows the dialog instead of
                // returning false.
                mainActivity!!.runOnUiThread { mShowAlert = true
                    onBackPressed()
                }
            }
        }
    }

    companion object {
        /**
         * Because the cached instance lives in the companion object, getInstance returns the same
         * fragment, along with its isLoaded state, for the life of the process.
         */
        private var sharedInstance: ShopFragment? = null

        fun getInstance(): ShopFragment? {
            if (sharedInstance != null) {
                return sharedInstance
            }
            sharedInstance = newInstance()
            return sharedInstance
        }

        /**
         * Unlike getInstance, this always creates a fresh fragment and does not touch the cache.
         */
        fun newInstance(): ShopFragment {
            return ShopFragment()
        }
    }
}
