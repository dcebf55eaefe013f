/*
 * Handles the server's reply to a Huawei purchase completion request on behalf of a PaywallScreen.
 * On success it hands the JSON reply to SubscriptionSyncManager with a PaywallScreenSyncListener
 * and then marks the user as a Plus subscriber in Main's settings. On either failure callback it
 * hides the screen's loading dialog and shows an error dialog. The screen's activity must be an
 * OnboardingActivity, because success casts requireActivity() to it to reach its realm.
 */
package com.dravador.namola.features.paywall

import com.dravador.namola.Main
import com.dravador.namola.R
import com.dravador.namola.features.onboarding.OnboardingActivity
import com.dravador.namola.service.api.Header
import com.dravador.namola.service.api.JsonHttpResponseHandler
import com.dravador.namola.service.sync.SubscriptionSyncManager
import org.json.JSONObject

class HuaweiPurchaseResponseHandler(private val screen: PaywallScreen) :
    JsonHttpResponseHandler() {

    /**
     * Fixed at false, so the sync listener always receives false and both failure dialogs use the
     * restore-purchases title.
     */
    private val isPurchaseFlow: Boolean = false

    override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) {
        // The sync listener gets code 1 here, while the Google path in PaywallScreen passes 0.
        SubscriptionSyncManager.processSubscriptionSyncResponse(
            screen.requireActivity(),
            (screen.requireActivity() as OnboardingActivity).realm,
            PaywallScreenSyncListener(screen, isPurchaseFlow, 1), response
        )
        // The subscriber flag is set and written once processSubscriptionSyncResponse returns,
        // whatever the listener later reports.
        Main.settingsIsPlusSubscriber = true
        Main.writeSettings(false)
    }

    override fun onFailure(
        statusCode: Int,
        headers: Array<Header>,
        error: Throwable?,
        response: JSONObject?
    ) {
        screen.hideLoadingDialog()
        screen.showErrorDialog(
            screen.getString(
                if (isPurchaseFlow) R.string.screen_paywall_purchase_failure_title else R.string.screen_paywall_restore_purchases_failure_title
            ),
            screen.getString(R.string.screen_paywall_purchases_failure_description),
            {},
        )
    }

    /**
     * This overload takes replies that came back as a plain string rather than JSON, and shows the
     * same dialog.
     */
    override fun onFailure(
        statusCode: Int,
        headers: Array<Header>?,
        responseString: String?,
        error: Throwable?
    ) {
        screen.hideLoadingDialog()
        screen.showErrorDialog(
            screen.getString(
                if (isPurchaseFlow) R.string.screen_paywall_purchase_failure_title else R.string.screen_paywall_restore_purchases_failure_title
            ),
            screen.getString(R.string.screen_paywall_purchases_failure_description),
            {},
        )
    }
}
