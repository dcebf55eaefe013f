package com.dravador.namola.helper;

import android.content.Context;
import android.webkit.JavascriptInterface;

/*
Interface for the JS to make an postMessage() call on the browser window.
 */
public abstract class WebViewJavascriptInterface {

    @SuppressWarnings("unused")
    public WebViewJavascriptInterface(Context context) {
    }

    @SuppressWarnings("unused")
    @JavascriptInterface
    public abstract void postMessage(String message);
}
