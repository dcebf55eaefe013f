/*
 * Fragment that loads the signed-in user's accounts, shows them in a list with subscribed accounts
 * grouped ahead of the rest, and lets the user pick one and confirm it. onCreateView binds the
 * layout, wires the list, the next button and swipe-to-refresh, and then starts the first
 * checkAccounts call. Each Resource emitted by the view model drives the loading dialog, the
 * placeholders and the adapter contents. selectAccount records the choice in both the adapter and
 * the view model, and chooseAccount then submits it. On success it updates Main and moves to the
 * welcome screen.
 */
package com.dravador.namola.features.onboarding.accounts

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.backbase.deferredresources.DeferredDrawable
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dravador.namola.Main
import com.dravador.namola.R
import com.dravador.namola.core.model.accounts.CheckAccountsData
import com.dravador.namola.core.model.response.Resource
import com.dravador.namola.databinding.ScreenAccountsBinding
import com.dravador.namola.delegates.ContentLoadingDialogDelegate
import com.dravador.namola.delegates.ContentLoadingDialogDelegateImpl
import com.dravador.namola.delegates.SwipeRefreshDelegate
import com.dravador.namola.delegates.SwipeRefreshDelegateImpl
import com.dravador.namola.features.onboarding.OnboardingScreenDirections
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AccountsClickListener
import unnamed.AccountsDialogClickListener
import unnamed.ChooseAccountAdapterCallback
import unnamed.DialogButtonListener

@AndroidEntryPoint
class AccountsScreen : Hilt_AccountsScreen(), ContentLoadingDialogDelegate by ContentLoadingDialogDelegateImpl(),
    SwipeRefreshDelegate by SwipeRefreshDelegateImpl() {

    /**
     * Scoped to this fragment, so the account, selection flag and containsPlus values persist
     * across view recreation while the fragment lives.
     */
    val viewModel by viewModels<AccountsViewModel>()
    /**
     * Lazy, so a single adapter instance is created per fragment and reused when the view is
     * inflated again.
     */
    private val chooseAccountAdapter by lazy { ChooseAccountAdapter(ChooseAccountAdapterCallback(this)) }
    /**
     * Assigned in onCreateView; every method below that touches the binding must run after that,
     * or it throws.
     */
    lateinit var viewBinding: ScreenAccountsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = ScreenAccountsBinding.inflate(inflater, container, false).apply {
            // Needed so LiveData referenced from the layout's binding expressions updates with the
            // view lifecycle.
            lifecycleOwner = viewLifecycleOwner
            this.viewModel = this@AccountsScreen.viewModel
        }

        viewBinding.accounts.apply {
            adapter = chooseAccountAdapter
            layoutManager = LinearLayoutManager(requireContext())
            setHasFixedSize(true)
        }

        viewBinding.actionNext.setOnClickListener(AccountsClickListener(this))

        // Registered before checkAccounts below, because that call's Loading branch shows the
        // dialog straight away.
        registerLoadingDialogContext(requireContext())

        // A pull-to-refresh simply reruns the same account check.
        onSwipeRefresh(viewBinding.swipeRefresh) { checkAccounts() }

        checkAccounts()

        return viewBinding.root
    }

    /**
     * The dialog cannot be dismissed by tapping outside it, so the user has to choose one of its
     * two buttons.
     */
    fun showSelectionAlert(
        message: String,
        positiveButtonText: String = getString(R.string.action_yes_continue)
    ) {
        MaterialAlertDialogBuilder(
            requireContext(),
            R.style.NamolaTheme_MaterialAlertDialog_CenteredIcon
        )
            .setTitle(getString(R.string.screen_accounts_title))
            .setIcon(DeferredDrawable.Resource(R.drawable.ic_namola_logo).resolve(requireContext()))
            .setMessage(message)
            .setPositiveButton(positiveButtonText, AccountsDialogClickListener(this))
            .setNegativeButton(getString(R.string.action_cancel), DialogButtonListener(1))
            .setCancelable(false)
            .show()
    }

    /**
     * If Main.user or its msisdn is null, nothing is requested and the screen stays as it is. Each
     * call adds a new observer tied to viewLifecycleOwner.
     */
    fun checkAccounts() {
        Main.user?.msisdn?.let {
            viewModel.checkAccounts(it)
                .observe(this@AccountsScreen.viewLifecycleOwner, { response ->
                    when (response) {
                        is Resource.Loading -> {
                            showLoadingDialog()
                            viewBinding.chooseAccountDescription.startLoading()
                            viewBinding.accounts.startLoading()
                        }
                        is Resource.Success -> {
                            // The description is rewritten only when the response carries a list.
                            // Its size is the count shown, and it includes both subscribed and
                            // unsubscribed accounts.
                            response.data?.data?.let { data ->
                                formatDescriptionText(data.size)
                            }
                            // Null data yields an empty array, so the adapter is cleared rather
                            // than left stale.
                            val accountsResult: Array<Any> = filteredAccounts(response.data?.data)
                            chooseAccountAdapter.setItems(*accountsResult)
                            stopLoading()
                            chooseAccountAdapter.setPlusAccountSelectedByDefaultIfNeeded()
                        }
                        is Resource.Error -> {
                            hideLoadingDialog()
                            // Only the dialog and the refresh spinner are reset here, so the user
                            // can swipe to try again.
                            viewBinding.swipeRefresh.isRefreshing = false
                        }
                    }
                })
        }
    }

    fun chooseAccount() {
        // Like checkAccounts, each call attaches a fresh observer to the LiveData the view model
        // returns.
        viewModel.chooseAccount().observe(this@AccountsScreen.viewLifecycleOwner, { response ->
            when (response) {
                is Resource.Loading -> {
                    showLoadingDialog()
                }
                is Resource.Success -> {
                    hideLoadingDialog()

                    // The user is re-initialised from the response before navigation, so the next
                    // screen sees the updated user.
                    response.data?.data?.let { data ->
                        Main.initUser(data)
                    }

                    Main.writeSettings(false)

                    findNavController().navigate(
                        OnboardingScreenDirections.actionGlobalToWelcomeScreen()
                    )

                }
                is Resource.Error -> {
                    hideLoadingDialog()
                    MaterialAlertDialogBuilder(
                        requireContext(),
                        R.style.NamolaTheme_MaterialAlertDialog
                    )
                        .setMessage(response.error?.message ?: getString(R.string.error_something_went_wrong))
                        .setPositiveButton(
                            getString(R.string.action_retry),
                            DialogButtonListener(0)
                        )
                        .setCancelable(false)
                        .show()
                }
            }
        })
    }

    // Subscribed accounts come first, each group preceded by its own header
    private fun filteredAccounts(accounts: List<CheckAccountsData>?): Array<Any> {
        // Reset first so that a refresh returning no subscribed accounts clears a true left over
        // from an earlier load.
        viewModel.containsPlus.value = false
        val plusAccounts: MutableList<Any> =
            accounts?.filter { account -> account.hasSubscription }?.toMutableList() ?: mutableListOf()

        if (plusAccounts.isNotEmpty()) {
            viewModel.containsPlus.value = true
            // Headers are inserted only for non-empty groups. For example, [A(sub), B, C(sub)]
            // becomes [AccountsHeader(0), A, C, AccountsHeader(1), B], while an empty or null list
            // gives an empty array.
            plusAccounts.add(0, AccountsHeader(0))
        }
        val nonPlusAccounts: MutableList<Any> =
            accounts?.filter { account -> !account.hasSubscription }?.toMutableList() ?: mutableListOf()
        if (nonPlusAccounts.isNotEmpty()) {
            nonPlusAccounts.add(0, AccountsHeader(1))
        }
        // Subscribed accounts keep their original relative order, and so do the unsubscribed ones.
        return arrayOf(*plusAccounts.toTypedArray(), *nonPlusAccounts.toTypedArray())
    }

    // Puts the accounts count and the user's number in bold
    private fun formatDescriptionText(accountsCount: Int) {
        // With a null user, the Kotlin string template produces "+null" here.
        val msisdn = "+${Main.user?.msisdn}"
        viewBinding.chooseAccountDescription.text =
            getString(
                R.string.screen_choose_account_description,
                accountsCount.toString(),
                msisdn
            )
        val text = viewBinding.chooseAccountDescription.text
        val spannable: Spannable = SpannableString(text)

        // indexOf finds the first match in the formatted text. If the same digits appear earlier
        // in the template, that earlier occurrence is the one bolded. For example, a count of 2
        // bolds the first "2" found.
        val firstSpan = text.indexOf(accountsCount.toString())
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            firstSpan,
            firstSpan + accountsCount.toString().length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val secondSpan = text.indexOf(msisdn)
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            secondSpan,
            secondSpan + msisdn.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The styled copy replaces the plain text that was set only so its string could be
        // searched.
        viewBinding.chooseAccountDescription.text = spannable
    }

    fun selectAccount(position: Int, account: CheckAccountsData) {
        // The adapter's selection and the view model's flags are updated together, so the list and
        // the next button stay consistent.
        chooseAccountAdapter.selectAccount(position)
        viewModel.accountSelected.value = true
        viewModel.account.value = account
    }

    /**
     * Undoes every loading indicator started in the Loading branch of checkAccounts.
     */
    private fun stopLoading() {
        hideLoadingDialog()
        viewBinding.chooseAccountDescription.stopLoading()
        viewBinding.accounts.stopLoading()
        viewBinding.swipeRefresh.isRefreshing = false
    }

    companion object {
        const val defaultIndex = 0
    }

}
