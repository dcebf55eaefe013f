package com.dravador.namola.core.common.recyclerview;

import androidx.databinding.ViewDataBinding;

import com.dravador.namola.BR;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A data-bound adapter over items of several kinds; each row's layout comes from
 * getItemLayoutId and its "data" variable is set to the item.
 */
public abstract class MultiTypeDataBoundAdapter extends BaseDataBoundAdapter<ViewDataBinding> {
    protected final List<Object> mItems = new ArrayList<>();

    /** Marks the callbacks a row layout may be given as its "callback" variable. */
    public interface ActionCallback {
    }

    @Override
    protected void bindItem(DataBoundViewHolder<? extends ViewDataBinding> holder, int position, List<Object> payloads) {
        holder.binding.setVariable(BR.data, mItems.get(position));
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public Object getItem(int position) {
        return mItems.get(position);
    }

    /** Replaces every item. */
    public void setItems(Object... items) {
        mItems.clear();
        Collections.addAll(mItems, items);
        notifyDataSetChanged();
    }
}
