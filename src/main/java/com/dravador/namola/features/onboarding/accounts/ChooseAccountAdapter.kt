/*
 * Binds a mixed list of account rows and section headers for choosing one account, and tracks a
 * single selected position. bindItem gives each account row the callback and its position, checks
 * the row matching the selection, and hides the divider under a row followed by a header.
 * selectAccount stores the position and rebinds every row.
 */
package com.dravador.namola.features.onboarding.accounts

import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.dravador.namola.BR
import com.dravador.namola.R
import com.dravador.namola.core.common.recyclerview.DataBoundViewHolder
import com.dravador.namola.core.common.recyclerview.MultiTypeDataBoundAdapter
import com.dravador.namola.core.model.accounts.CheckAccountsData
import com.dravador.namola.databinding.ItemChooseAccountBinding

class ChooseAccountAdapter(
    private val callback: AccountsCallback
) : MultiTypeDataBoundAdapter() {

    /**
     * -1 matches no row, so nothing is checked until a selection is made.
     */
    private var selectedPosition = -1

    override fun bindItem(
        holder: DataBoundViewHolder<out ViewDataBinding>?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        super.bindItem(holder, position, payloads)

        when (val binding = holder?.binding) {
            is ItemChooseAccountBinding -> {
                binding.apply {
                    setVariable(BR.callback, this@ChooseAccountAdapter.callback)
                    setVariable(BR.position, position)
                    // Holders are reused, so the checked state is set on every bind, not only when
                    // selected.
                    actionChooseAccount.isChecked = selectedPosition == position

                    // Example: with 5 items, position 3 looks at item 4, while position 4 gets
                    // null.
                    val nextItem = if (position + 1 < itemCount) mItems[position + 1] else null
                    val isLastItem = position == itemCount - 1

                    // No divider directly above a section header
                    if (nextItem is AccountsHeader && !isLastItem) {
                        divider.visibility = View.GONE
                    }
                }
            }
        }
    }

    @LayoutRes
    override fun getItemLayoutId(position: Int): Int =
        when (val data = getItem(position)) {
            is CheckAccountsData -> R.layout.item_choose_account
            is AccountsHeader -> data.layoutId
            else -> throw IllegalArgumentException("unknown item type : $data")
        }

    fun selectAccount(position: Int) {
        selectedPosition = position
        // A full refresh rebinds both the previously and newly checked rows.
        notifyDataSetChanged()
    }

    fun setPlusAccountSelectedByDefaultIfNeeded() {
        // The cast is unchecked, so item 1 must be a CheckAccountsData. If that account has a
        // subscription, it is selected and reported through the callback as though the user had
        // picked it.
        val namolaPlusAccount = getItem(1) as CheckAccountsData
        if (namolaPlusAccount.hasSubscription) {
            selectAccount(1)
            callback.onAccountSelected(1, namolaPlusAccount)
        }
    }
}
