package unnamed

import android.content.DialogInterface
import com.dravador.namola.Main
import com.dravador.namola.fragment.CancelPlanResponseHandler
import com.dravador.namola.fragment.DisconnectResponseHandler
import com.dravador.namola.fragment.ReconnectResponseHandler
import com.dravador.namola.fragment.SubscriptionsFragment
import com.dravador.namola.service.DstvAPI

/**
 * Yes in the manage-subscriptions confirmations, sent as a DStv plan update for the stored DStv
 * account: 0 reconnects Namola to it, 1 disconnects Namola from it, 2 cancels the current plan.
 */
class CancelPlanClickListener(private val fragment: SubscriptionsFragment, private val mode: Int) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val userId = Main.user?.userId
        val account = Main.settingsRegisterDstvAccountNumber
        val identityNumber = Main.settingsRegisterIdentityNumber
        when (mode) {
            0 -> DstvAPI.reconnectNamola(fragment.context, userId, account, identityNumber, "reconnect",
                ReconnectResponseHandler(fragment))
            1 -> DstvAPI.disconnectNamola(fragment.context, userId, account, identityNumber, "disconnect",
                DisconnectResponseHandler(fragment))
            else -> DstvAPI.updateDstvPlan(fragment.context, userId, account, identityNumber, "cancel",
                Main.userCurrentPackage, null, null, CancelPlanResponseHandler(fragment))
        }
    }
}
