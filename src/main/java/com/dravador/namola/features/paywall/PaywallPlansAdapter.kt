/*
 * Shows subscription plans as data-bound list rows for the paywall and reports plan taps to a
 * caller-supplied listener. The caller hands in plans through updatePlans and can change
 * membership status at runtime through updateDstvMember. Both calls trigger a rebind. In bindItem,
 * each row picks selected or normal background drawables by comparing its position with
 * selectedPosition. It then builds a price label, which for monthly plans shown to members puts
 * the member price beside a struck-through regular price.
 */
package com.dravador.namola.features.paywall

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan

import androidx.core.content.res.ResourcesCompat

import com.dravador.namola.R
import com.dravador.namola.core.common.helpers.FormatterUtil
import com.dravador.namola.core.common.recyclerview.DataBoundAdapter
import com.dravador.namola.core.common.recyclerview.DataBoundViewHolder
import com.dravador.namola.core.common.recyclerview.RecyclerViewItemClickListener
import com.dravador.namola.core.model.plans.SubscriptionPlanData.Plan
import com.dravador.namola.databinding.ItemNamolaPlusPlanBinding

class PaywallPlansAdapter(
    private val isDstvMember: Boolean,
    private val context: Context,
    private val clickListener: RecyclerViewItemClickListener
) : DataBoundAdapter<ItemNamolaPlusPlanBinding>(R.layout.item_namola_plus_plan) {

    /**
     * Runtime membership flag, set by updateDstvMember; pricing treats it as interchangeable with
     * the constructor's isDstvMember.
     */
    private var dstvMember: Boolean = false

    companion object {
        const val defaultPosition = 0
    }

    private var plans: List<Plan> = arrayListOf()
    /**
     * -1 matches no row, so every row binds with the unselected drawables.
     */
    private var selectedPosition = -1

    @SuppressLint("SetTextI18n")
    override fun bindItem(
        holder: DataBoundViewHolder<out ItemNamolaPlusPlanBinding>?, position: Int, payloads: List<Any>?
    ) {
        // Throws if the holder is null.
        val itemBinding = holder?.binding!!


        val item = plans.get(position)
        itemBinding.plan = item
        // Both the plan card and its members badge switch together, so they always share one
        // state.
        if(selectedPosition == position){
            itemBinding.plusPlan.background = ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.background_paywall_plan_selected_outline,
                context.theme
            )
            itemBinding.planMembers.background = ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.background_paywall_members_selected,
                context.theme
            )
        }else{
            itemBinding.plusPlan.background = ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.background_paywall_plan_outline,
                context.theme
            )
            itemBinding.planMembers.background = ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.background_paywall_members,
                context.theme
            )
        }


        // Either membership source enables member pricing, but only for plans whose frequency is
        // exactly "monthly".
        if (item.billingFrequency == "monthly" && (isDstvMember || dstvMember)) {
            // The label reads member price, space, regular price, slash, frequency.
            val combinedPriceStr =
                "${FormatterUtil.toSAPrice(item.dstvPrice!!)} ${FormatterUtil.toSAPrice(item.price!!)}/${item.billingFrequency}"
            // Finds the regular price's first occurrence so only that span gets struck through.
            val amountStartIndex = combinedPriceStr.indexOf(FormatterUtil.toSAPrice(item.price!!), 0, false)
            val spannableString = SpannableString(combinedPriceStr)
            spannableString.setSpan(
                StrikethroughSpan(),
                amountStartIndex,
                amountStartIndex + FormatterUtil.toSAPrice(item.price!!).length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            itemBinding.planPrice.text = spannableString
        }else{
            // Non-member or non-monthly rows show only the regular price and frequency; price must
            // be non-null here too.
            itemBinding.planPrice.text = "${FormatterUtil.toSAPrice(item.price!!)}/" + item.billingFrequency
        }

        itemBinding.plusPlan.setOnClickListener {
                // Passes the plan, its bound position and the tapped view.
                clickListener.onItemClicked(item, position,it)
        }
    }

    override fun getItemCount(): Int {
        return plans.size
    }

    fun updateDstvMember(dstvMember: Boolean){
        this.dstvMember = dstvMember
        // The flag affects every row's price, so the whole list is rebound.
        notifyDataSetChanged()
    }

    fun updatePlans(plans: List<Plan>) {
        // Copies the list, so later changes to the caller's list don't reach the adapter.
        this.plans = plans.toMutableList()
        // A new plan list clears any selection.
        this.selectedPosition = -1

        // Rebinds rows from 0 up to the new list's size.
        this.notifyItemRangeChanged(0, plans.size)
    }


}
