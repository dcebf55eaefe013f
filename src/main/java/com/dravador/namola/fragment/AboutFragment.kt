/*
 * Shows a web page in the fragment_webview layout. onCreateView finds the WebView, installs a
 * plain WebViewClient, turns on JavaScript and loads url, so url must be assigned before the view
 * is created. getInstance hands out one cached fragment.
 */
package com.dravador.namola.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.Fragment

import com.dravador.namola.R

class AboutFragment : Fragment() {
    
    var webView: WebView? = null
    
    var url: String? = null
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(R.layout.fragment_webview, container, false)
        webView = view.findViewById(R.id.webview)
        webView!!.setWebViewClient(WebViewClient())
        webView!!.getSettings().setJavaScriptEnabled(true)
        webView!!.loadUrl(url!!)
        return view
    }
    
    companion object {
        /**
         * Private and set only by getInstance, so after the first call every caller gets the same
         * fragment, along with whatever url it was last given.
         */
        private var _instance: AboutFragment? = null
        fun getInstance(): AboutFragment? {
            if (null != _instance) {
                return _instance
            }
            _instance = newInstance()
            return _instance
        }
        
        fun newInstance(): AboutFragment {
            return AboutFragment()
        }
    }
}
