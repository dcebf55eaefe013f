/*
 * Opens a URL outside the app. If the Chrome package check passes, it uses a custom tab with a
 * themed toolbar, a visible page title and sharing turned on. Otherwise it falls back to a plain
 * view intent. When no activity can handle that intent, the call quietly does nothing.
 */
package com.dravador.namola.delegates

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import com.backbase.deferredresources.DeferredColor
import com.dravador.namola.R
import com.dravador.namola.core.common.helpers.isPackageInstalled

class CustomCustomChromeTabsDelegateImpl : CustomChromeTabsDelegate {

    override fun openExternalWeblink(context: Context, url: String) {
        val builder = CustomTabsIntent.Builder()

        val colorSchemeBuilder = CustomTabColorSchemeParams.Builder()
        // The toolbar color comes from color_primary and is resolved against the given context, so
        // the context's theme and configuration apply.
        colorSchemeBuilder.setToolbarColor(
            DeferredColor.Resource(R.color.color_primary).resolve(context)
        )
        builder.setDefaultColorSchemeParams(colorSchemeBuilder.build())
        builder.setShowTitle(true)
        builder.setShareState(CustomTabsIntent.SHARE_STATE_ON)

        val customTabsIntent = builder.build()
        if (isPackageInstalled(context, "com.android.chrome")) {
            // Pinning the intent to the Chrome package makes the custom tab open there and not in
            // another browser.
            customTabsIntent.intent.setPackage("com.android.chrome")
            customTabsIntent.launchUrl(context, Uri.parse(url))
        } else {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // The fallback starts only if some activity resolves the view intent, which avoids an
            // ActivityNotFoundException.
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
            }
        }
    }

}
