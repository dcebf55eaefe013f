/*
 * Gives every row the one layout id passed to the constructor; subclasses still supply bindItem
 * and the item count.
 */
package com.dravador.namola.core.common.recyclerview;

import androidx.annotation.LayoutRes;
import androidx.databinding.ViewDataBinding;

/**
 * A data-bound adapter whose rows all use one layout.
 */
public abstract class DataBoundAdapter<T extends ViewDataBinding> extends BaseDataBoundAdapter<T> {
    @LayoutRes
    private final int layoutId;

    public DataBoundAdapter(@LayoutRes int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public int getItemLayoutId(int position) {
        // Every row gets the same view type, so all holders are interchangeable when recycled.
        return layoutId;
    }
}
