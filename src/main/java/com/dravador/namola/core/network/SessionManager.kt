/*
 * Keeps the session's auth token and user id in the private "namola.user" SharedPreferences under
 * two fixed keys. Each fetch method returns null until the matching save method has run.
 */
package com.dravador.namola.core.network

import android.content.Context

class SessionManager(context: Context) {
    companion object {
        const val USER_ID = "settings.profile.user.id"
        const val USER_TOKEN = "settings.profile.user.login.token"
    }

    private val preferences = context.getSharedPreferences("namola.user", Context.MODE_PRIVATE)

    fun fetchAuthToken(): String? = preferences.getString(USER_TOKEN, null)
    fun fetchAuthId(): String? = preferences.getString(USER_ID, null)

    fun saveAuthId(token: String) {
        val editor = preferences.edit()
        editor.putString(USER_ID, token)
        // apply updates memory at once and writes to disk in the background, so a fetch that
        // follows sees the new value straight away.
        editor.apply()
    }

    fun saveAuthToken(token: String) {
        val editor = preferences.edit()
        editor.putString(USER_TOKEN, token)
        editor.apply()
    }
}
