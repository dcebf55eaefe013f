package unnamed

import android.content.DialogInterface
import com.dravador.namola.features.onboarding.accounts.AccountsScreen

/**
 * Every button of the dialog, whatever its index, calls chooseAccount.
 */
class AccountsDialogClickListener(val screen: AccountsScreen) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface?, i: Int) {
        screen.chooseAccount()
    }
}
