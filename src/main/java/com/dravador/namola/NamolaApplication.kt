/*
 * Sets up process-wide services when the app process starts and exposes shared state through the
 * companion object. onCreate stores the application context first, because isDebugBuild and the
 * icon-set loading read it. It then sets storeType, starts Facebook, Firebase and Sentry, fills
 * iconSetMap from a raw JSON resource, installs the font interceptor and builds the shared Markwon
 * renderer. Last, it starts AppsFlyer with a conversion listener whose first-launch callback runs
 * sendInstallToAnalytics on a coroutine. That method sends one "install" event to both the
 * AppsFlyer and Firebase providers.
 */
package com.dravador.namola

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.os.StrictMode
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.appsflyer.api.PurchaseClient
import com.appsflyer.api.Store
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.FirebaseApp
import com.dravador.namola.helper.analytics.AppsFlyerAnalyticsProvider
import com.dravador.namola.helper.analytics.FirebaseAnalyticsProvider
import dagger.hilt.android.HiltAndroidApp
import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump
import io.noties.markwon.Markwon
import io.noties.markwon.SoftBreakAddsNewLinePlugin
import io.noties.markwon.ext.strikethrough.StrikethroughPlugin
import io.noties.markwon.html.HtmlPlugin
import io.noties.markwon.linkify.LinkifyPlugin
import io.sentry.Sentry
import io.sentry.protocol.User
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber
import java.util.Date
import java.util.Scanner

@HiltAndroidApp
class NamolaApplication : Hilt_NamolaApplication() {

    companion object {

        /**
         * Going by the two checks below, 1 means Google Play and 2 means Huawei. The default 0
         * makes both checks return false until onCreate sets it to 1.
         */
        @JvmField
        var storeType = 0
        @JvmField
        var markwon: Markwon? = null
        /**
         * Filled in onCreate with one entry per key of the "icons" object in the raw icon_set
         * JSON, mapped to its string value. It stays empty or partial if parsing fails.
         */
        @JvmField
        var iconSetMap: HashMap<String, String> = HashMap()

        /**
         * Assigned as the first step of onCreate. Reading it earlier throws
         * UninitializedPropertyAccessException, so isDebugBuild must not be used before then.
         */
        @JvmStatic
        lateinit var context: Context

        /**
         * Checks if a given activity of this application is visible.
         *
         * @return `true` if the app is visible. `false` otherwise.
         */
        @JvmStatic
        val isActivityVisible: Boolean
            get() {
                val myProcess = ActivityManager.RunningAppProcessInfo()
                // getMyMemoryState fills the passed object with this process's state, so
                // importance is read from it afterwards.
                ActivityManager.getMyMemoryState(myProcess)
                val isInForeground = myProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                val isInVisible = myProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE
                return isInForeground || isInVisible
            }

        @JvmStatic
        val isDebugBuild: Boolean
            get() {
                // True when the app is built debuggable. If applicationInfo were null, the safe
                // calls yield null, which is not equal to 0, so the result would also be true.
                return context.applicationInfo?.flags?.and(ApplicationInfo.FLAG_DEBUGGABLE) != 0 ||
                        isStagingBuild
            }

        @JvmStatic
        val isStagingBuild: Boolean
            get() {
                return false
            }

        @JvmStatic
        fun usesGooglePlayServices(): Boolean = NamolaApplication.storeType == 1

        @JvmStatic
        fun usesHuaweiServices(): Boolean = NamolaApplication.storeType == 2
    }

    override fun onCreate() {
        super.onCreate()
        NamolaApplication.Companion.context = applicationContext
        // Google Play store build
        NamolaApplication.storeType = 1
        FacebookSdk.sdkInitialize(applicationContext)
        FacebookSdk.setIsDebugEnabled(false)
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
        AppEventsLogger.activateApp(this)
        FirebaseApp.initializeApp(this)

        // The DSN comes from Main's settings, so those must be readable at this point.
        Sentry.init(Main.settingsSentryDsn)
        Sentry.configureScope { scope -> scope.user = User().apply { username = "Unknown" } }
        // Both branches install a fresh User with no username, which replaces the "Unknown" user
        // set on the line above.
        if (Main.user != null) {
            Sentry.configureScope { scope -> scope.user = User() }
        } else {
            Sentry.configureScope { scope -> scope.user = User() }
        }

        val iconSetInputStream = context.resources?.openRawResource(R.raw.icon_set)
        // The \\A delimiter matches only at the start of input, so next() returns the whole
        // resource as one string.
        val s: Scanner = Scanner(iconSetInputStream).useDelimiter("\\A")
        val iconSetJSONString: String = s.next()

        try {
            val iconSetObj = JSONObject(iconSetJSONString)
            val iconsObj: JSONObject = iconSetObj.getJSONObject("icons")
            val iconsObjIter: MutableIterator<String> = iconsObj.keys()
            while (iconsObjIter.hasNext()) {
                val key = iconsObjIter.next()
                val value: String = iconsObj.getString(key)
                iconSetMap.put(key, value)
            }
        } catch (e: Exception) {
            // On malformed JSON the exception is only printed, and iconSetMap keeps any entries
            // added before the failure.
            e.printStackTrace()
        }

        // Views inflated through ViewPump get Roboto-Regular from assets unless their fontPath
        // attribute names another font.
        ViewPump.init(
            ViewPump.builder()
                .addInterceptor(
                    CalligraphyInterceptor(
                        CalligraphyConfig.Builder()
                            .setDefaultFontPath("fonts/Roboto-Regular.ttf")
                            .setFontAttrId(R.attr.fontPath)
                            .build()
                    )
                )
                .build()
        )

        // A policy built with no detect options enables no VM-level StrictMode checks.
        StrictMode.setVmPolicy(
            StrictMode.VmPolicy.Builder()
                .build()
        )

        markwon = Markwon.builder(this)
            .usePlugin(StrikethroughPlugin.create())
            .usePlugin(LinkifyPlugin.create())
            .usePlugin(SoftBreakAddsNewLinePlugin.create())
            .usePlugin(HtmlPlugin.create { plugin -> plugin.excludeDefaults(false) })
            .build()

        try {
            val conversionListener = object : AppsFlyerConversionListener {
                override fun onConversionDataSuccess(conversionData: MutableMap<String, Any>?) {
                    if (conversionData != null) {
                        val isFirstLaunch: Any? = conversionData.get("is_first_launch")
                        // Both a Boolean true and the string "true" match here. The
                        // install event is therefore sent only on a first launch.
                        if (isFirstLaunch != null && isFirstLaunch.toString() == "true") {
                            // sendInstallToAnalytics is suspend and this callback is not, so it is
                            // launched in GlobalScope rather than awaited.
                            GlobalScope.launch {
                                sendInstallToAnalytics(conversionData)
                            }
                        }
                    }
                }

                override fun onConversionDataFail(errorMessage: String?) {
                }

                override fun onAppOpenAttribution(conversionData: MutableMap<String, String>) {}

                override fun onAttributionFailure(errorMessage: String) {}
            }
            // If AppsFlyer setup throws, the purchase client and provider setup below are skipped.
            // The exception is only logged, so onCreate still completes.
            try {
                AppsFlyerLib.getInstance().apply {
                    setDebugLog(isStagingBuild)
                    setAppId("YOUR_APPSFLYER_APP_ID")
                    init("YOUR_APPSFLYER_DEV_KEY", conversionListener, this@NamolaApplication)
                    waitForCustomerUserId(false)
                    start(this@NamolaApplication)
                }
                // A purchase-client failure is logged on its own and does not stop
                // AppsFlyerAnalyticsProvider.initialize below.
                try {
                    val builder = PurchaseClient.Builder(this, Store.GOOGLE)
                    builder.build().startObservingTransactions()
                    builder.logSubscriptions(true)
                    builder.autoLogInApps(true)
                } catch (e2: Exception) {
                    Timber.e(e2)
                }
                AppsFlyerAnalyticsProvider.initialize(applicationContext)
            } catch (e1: Exception) {
                Timber.e(e1)
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Builds one Bundle from the conversion data and logs it under "install" to both providers.
     * install_time falls back to the current epoch milliseconds as text, and media_source and
     * campaign fall back to "organic". click_time is stored as null when absent, and install_type
     * copies af_status. For example, data with only af_status "Non-organic" yields media_source
     * "organic", campaign "organic" and install_type "Non-organic".
     */
    private suspend fun sendInstallToAnalytics(conversionData: Map<String, Any>?) {
        if (conversionData == null) return
        val eventBundle = Bundle()

        val installTime = conversionData["install_time"] as String? ?: Date().time.toString()
        eventBundle.putString("install_time", installTime)
        eventBundle.putString("click_time", conversionData["click_time"] as String?)
        eventBundle.putString("media_source", conversionData["media_source"] as String? ?: "organic")
        eventBundle.putString("campaign", conversionData["campaign"] as String? ?: "organic")
        eventBundle.putString("install_type", conversionData["af_status"] as String)
        AppsFlyerAnalyticsProvider.log("install", eventBundle)
        FirebaseAnalyticsProvider.log("install", eventBundle)
    }
}
