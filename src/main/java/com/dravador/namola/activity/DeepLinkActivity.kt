/*
 * Handles an incoming deep link. determineDeepLink lowercases the Uri path, logs it to Firebase
 * Analytics and stores a numeric target in Main.notificationTypeSet, plus an id, hash or join code
 * for some paths. onCreate runs that step first, then opens MainActivity when Main.user is set or
 * OnboardingActivity otherwise, and finishes. determineDeepLink only writes static fields on Main,
 * so those values are in place before the next activity starts.
 */
package com.dravador.namola.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils

import androidx.appcompat.app.AppCompatActivity

import com.google.firebase.analytics.FirebaseAnalytics
import com.dravador.namola.Main
import com.dravador.namola.NamolaApplication
import com.dravador.namola.features.onboarding.OnboardingActivity

import io.sentry.android.core.SentryLogcatAdapter

import java.util.Locale

import unnamed.StringTrimmer

class DeepLinkActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        SentryLogcatAdapter.d("LOG:", "Deep link activity triggered")

        val intent = intent
        val action = intent.action
        val data = intent.data
        // Without both an action and data, nothing is parsed or started and this activity is not
        // finished.
        if (action != null) {
            if (data != null) {
                determineDeepLink(data)

                // Determine if user is logged in, or not
                val mainIntent: Intent = if (Main.user != null) {
                    Intent(this, MainActivity::class.java)
                } else {
                    Intent(this, OnboardingActivity::class.java)
                }
                // CLEAR_TOP removes any activities above an existing instance of the target screen
                // instead of stacking a new copy on top of them.
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(mainIntent)
                finish()
            }
        }

    }

    companion object {
        fun determineDeepLink(data: Uri): Boolean {

            // path!! throws for a Uri with no path. Lowercasing uses the default locale, so the
            // exact matches below ignore case, while values read from pathSegments keep the case
            // of the link.
            val path = data.path!!.lowercase(Locale.getDefault())
            FirebaseAnalytics.getInstance(NamolaApplication.context).logEvent(
                "deep_link", StringTrimmer.toBundle("path", path)
            )
            // Matching is exact, so a trailing slash such as "/sos/" misses every case and prefix
            // below and ends at 0.
            when (path) {
                "/sos" -> // SOS
                    Main.notificationTypeSet = 1
                "/family" -> // Family
                    Main.notificationTypeSet = 2
                "/news" ->                // News
                    Main.notificationTypeSet = 3
                "/shop" -> {
                    // Shop
                    val type = data.getQueryParameter("upsell")
                    // Only upsell=1 selects 16; a missing, empty or any other value gives 8.
                    if (!TextUtils.isEmpty(type) && type == "1") {
                        Main.notificationTypeSet = 16
                    } else {
                        Main.notificationTypeSet = 8
                    }
                }
                "/profile" ->                // Profile
                    Main.notificationTypeSet = 9
                "/profile/basic" ->                // Basic info
                    Main.notificationTypeSet = 10
                "/profile/history" ->                // Medical history
                    Main.notificationTypeSet = 11
                "/profile/emergency" ->                // Emergency info
                    Main.notificationTypeSet = 12
                "/sponsor" ->                // Sponsor
                    Main.notificationTypeSet = 13
                "/profile/link" ->                // Profile link
                    Main.notificationTypeSet = 14
                "/profile/subscriptions" ->                // Profile subscriptions
                    Main.notificationTypeSet = 15
                "/devices" ->                // Devices info
                    Main.notificationTypeSet = 7
                "/community/create" ->                // Create community
                    Main.notificationTypeSet = 17
                "/communities/suggested" ->                // Suggested communities
                    Main.notificationTypeSet = 24
                "/communities/settings" ->                // Communities settings
                    Main.notificationTypeSet = 23
                else -> if (path.startsWith("/c/")) {
                    // Join community by code
                    Main.notificationTypeSet = 18

                    // Find the code from the path
                    val code = path.substring(3)
                    // The code comes from the lowercased path, so "/c/AbC" stores "abc", and "/c/"
                    // alone stores an empty code.
                    Main.joinCommunityCode = code
                } else if (path.startsWith("/post/")) {
                    // Post in news feed
                    Main.notificationTypeSet = 3

                    // Load the post
                    val segments = data.pathSegments
                    // Segments come from the original uri, not the lowercased path, so the hash
                    // keeps its case. For example, "/post/42/Ab9" gives ["post","42","Ab9"]. A
                    // non-numeric id leaves the post unset.
                    if (segments.size == 3 && segments[1].toIntOrNull() != null) {
                        Main.newsFeedItemId = segments[1].toInt()
                        Main.newsFeedItemHash = segments[2]
                        Main.commentThreadId = 0
                    }
                } else if (path.startsWith("/contact/")) {
                    // Contact
                    val segments = data.pathSegments
                    // For example, "/contact/5/Settings" sets contactId to 5 and the type to 20. A
                    // numeric id with any other third segment sets contactId but leaves
                    // notificationTypeSet at its previous value, and so does a path with a
                    // different segment count.
                    if (segments.size == 3 && segments[1].toIntOrNull() != null) {
                        Main.contactId = segments[1].toInt()
                        when (segments[2].lowercase(Locale.getDefault())) {
                            "settings" -> {
                                // Contact settings
                                Main.notificationTypeSet = 20
                                Main.loadContactSettings = true
                            }
                        }
                    }
                } else if (path.startsWith("/community/")) {
                    // The exact "/community/create" path was matched above, so it never reaches
                    // this prefix. As with contacts, a third segment other than settings or
                    // requests keeps the previous notificationTypeSet.
                    val segments = data.pathSegments
                    if (segments.size == 3 && segments[1].toIntOrNull() != null) {
                        // Community
                        Main.communityId = segments[1].toInt()

                        when (segments[2].lowercase(Locale.getDefault())) {
                            "settings" -> {
                                Main.notificationTypeSet = 21
                            }
                            "requests" -> {
                                Main.notificationTypeSet = 22
                            }
                        }
                    }
                } else {
                    Main.notificationTypeSet = 0
                }
            }

            // True whenever notificationTypeSet is nonzero after the match, including a value left
            // from earlier for paths that do not set it; onCreate ignores this result.
            return Main.notificationTypeSet != 0
        }
    }
}
