package com.dravador.namola.service.api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Written in Java, as the HTTP client's handler base it stands for: its callers override these with
 * the header array typed in several nullabilities, which only a Java declaration accepts.
 */
public abstract class JsonHttpResponseHandler {
    public abstract void onSuccess(int statusCode, Header[] headers, JSONObject response) throws JSONException;
    /**
     * The two overloads split failures into a raw string body and a parsed JSON body. Either one
     * may get a null error.
     */
    public abstract void onFailure(int statusCode, Header[] header, String responseBody, Throwable error);
    public abstract void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse);
}
