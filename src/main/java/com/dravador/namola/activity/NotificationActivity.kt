/*
 * Entry point opened from a notification: it copies the request code and an optional JSON extra
 * into Main, starts MainActivity when Main.user is set and OnboardingActivity otherwise, then
 * finishes itself.
 */
package com.dravador.namola.activity

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.dravador.namola.Main
import com.dravador.namola.features.onboarding.OnboardingActivity

import org.json.JSONObject

class NotificationActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        var requestCode = 0
        var extra: String? = null

        val extras = intent.extras
        if (extras != null) {
            // getInt gives 0 for a missing key, so an absent code fails the check below and leaves
            // Main untouched.
            requestCode = extras.getInt("requestCode")
            extra = extras.getString("extra")
        }

        if (requestCode > 0) {
            Main.notificationTypeSet = requestCode

            if (extra != null) {
                // Malformed JSON is dropped silently, which leaves notificationExtra as it was
                // even though notificationTypeSet has already changed.
                try {
                    Main.notificationExtra = JSONObject(extra)
                } catch (ignored: Exception) {
                }
            }
        }

        Intent(this, if (Main.user != null) MainActivity::class.java else OnboardingActivity::class.java)
            .apply {
                // CLEAR_TOP removes any activities above an existing instance of the target.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(this)
            }

        finish()
    }
}
