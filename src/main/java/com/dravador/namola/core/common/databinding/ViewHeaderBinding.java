/*
 * Base binding for the header row. It holds the title view and the HeaderView value, and its
 * implementation writes the title. Both inflate and bind go through data binding's default
 * component, which picks the implementation from the layout id.
 */
package com.dravador.namola.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravador.namola.core.common.R;
import com.dravador.namola.core.common.view.HeaderView;

/**
 * Section header row: its title follows the HeaderView set as data.
 */
public abstract class ViewHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView headerTitle;

    @Bindable
    protected HeaderView mData;

    protected ViewHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView headerTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerTitle = headerTitle;
    }

    public abstract void setData(@Nullable HeaderView data);

    @Nullable
    public HeaderView getData() {
        return mData;
    }

    @NonNull
    public static ViewHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates view_header and has the mapper build the binding. For this
        // layout, DataBinderMapperImpl returns a ViewHeaderBindingImpl when the root's tag is
        // "layout/view_header_0".
        return inflateInternal(inflater, R.layout.view_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewHeaderBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated. A root with a missing or wrong tag makes
        // DataBinderMapperImpl throw.
        return (ViewHeaderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_header);
    }
}
