/*
 * Base for the content-loader dialog's binding. It holds the spinner and the message view together
 * with the two bindable values. Their setters are left to ViewContentLoaderDialogBindingImpl,
 * which updates the views on rebind. inflate builds the view without a parent, for use as a
 * dialog's content, and wraps it directly in that implementation.
 */
package com.dravador.namola.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravador.namola.core.common.R;

/**
 * view_content_loader_dialog: a spinner (id loader_progress) shown while isLoading, and a message
 * (id loader_message) showing data, hidden while data is null.
 */
public abstract class ViewContentLoaderDialogBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final TextView message;
    /**
     * A Boolean rather than a boolean: null is allowed, and the implementation treats it as not
     * loading.
     */
    @Bindable
    protected Boolean mIsLoading;
    @Bindable
    protected String mData;

    protected ViewContentLoaderDialogBinding(Object bindingComponent, View root, int localFieldCount,
                                             ProgressBar progress, TextView message) {
        super(bindingComponent, root, localFieldCount);
        this.progress = progress;
        this.message = message;
    }

    public abstract void setIsLoading(@Nullable Boolean isLoading);

    public abstract void setData(@Nullable String data);

    @Nullable
    public Boolean getIsLoading() {
        return mIsLoading;
    }

    @Nullable
    public String getData() {
        return mData;
    }

    @NonNull
    public static ViewContentLoaderDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attaching, the root's layout params are not resolved here; the
        // caller places the view.
        View root = inflater.inflate(R.layout.view_content_loader_dialog, null, false);
        // Unlike ViewHeaderBinding.inflate, this builds the implementation itself instead of
        // asking a mapper.
        return new ViewContentLoaderDialogBindingImpl(DataBindingUtil.getDefaultComponent(), root);
    }
}
