package unnamed

import com.dravador.namola.core.model.accounts.CheckAccountsData
import com.dravador.namola.features.onboarding.accounts.AccountsCallback
import com.dravador.namola.features.onboarding.accounts.AccountsScreen

/**
 * Passes a tapped account row on to the accounts screen, which records the selection.
 */
class ChooseAccountAdapterCallback(private val screen: AccountsScreen) : AccountsCallback {
    override fun onAccountSelected(position: Int, account: CheckAccountsData) {
        screen.selectAccount(position, account)
    }
}
