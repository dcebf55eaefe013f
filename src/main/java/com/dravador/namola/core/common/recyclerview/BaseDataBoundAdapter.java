/*
 * Base for RecyclerView adapters whose rows are data-binding layouts. getItemViewType hands back
 * the row's layout id, onCreateViewHolder inflates that id, and the payload form of
 * onBindViewHolder calls the subclass's bindItem and then flushes the binding.
 */
package com.dravador.namola.core.common.recyclerview;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * An adapter whose rows are data-binding layouts. The view type is the row's layout id; subclasses
 * fill each row in bindItem.
 */
public abstract class BaseDataBoundAdapter<T extends ViewDataBinding> extends RecyclerView.Adapter<DataBoundViewHolder<T>> {

    @NonNull
    @Override
    public final DataBoundViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type is a layout resource id from getItemViewType, so it is inflated directly;
        // a position whose layout id is 0 or not a data-binding layout cannot be inflated here.
        return DataBoundViewHolder.create(parent, viewType);
    }

    @Override
    public final void onBindViewHolder(@NonNull DataBoundViewHolder<T> holder, int position, @NonNull List<Object> payloads) {
        bindItem(holder, position, payloads);
        // Applies the variables set in bindItem now, not on the next frame, so the row is measured
        // and drawn with its new data and not with a recycled row's old values.
        holder.binding.executePendingBindings();
    }

    @Override
    public final void onBindViewHolder(@NonNull DataBoundViewHolder<T> holder, int position) {
        // RecyclerView calls the payloads overload, which is final and does not delegate here, so
        // this one is reached only by a direct call.
        throw new IllegalArgumentException("only the payloads overload binds rows");
    }

    protected abstract void bindItem(DataBoundViewHolder<? extends T> holder, int position, List<Object> payloads);

    @Override
    public int getItemViewType(int position) {
        return getItemLayoutId(position);
    }

    @LayoutRes
    public abstract int getItemLayoutId(int position);
}
