/*
 * Wraps the root LinearLayout of the network connection layout, which has no children looked up by
 * id, so binding is only a null check and a cast.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravador.namola.R;

public final class LayoutNetworkConnectionBinding implements ViewBinding {
    /**
     * Generated root linearLayout from layout {@code R.layout.layout_network_connection}.
     */
    @NonNull
    public final LinearLayout root;

    public LayoutNetworkConnectionBinding(@NonNull LinearLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static LayoutNetworkConnectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNetworkConnectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_network_connection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNetworkConnectionBinding bind(@NonNull View rootView) {
        // Casting null never fails, so without this check a null root would pass the cast below
        // and be stored; the check throws with the parameter name as its message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other view type throws ClassCastException here.
        return new LayoutNetworkConnectionBinding((LinearLayout) rootView);
    }
}
