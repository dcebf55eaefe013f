/*
 * Wraps a layout whose root RelativeLayout holds a single RecyclerView. inflate builds the tree
 * from R.layout.layout_message_history and calls bind. bind finds message_list, or throws a
 * NullPointerException with its resource name if it is absent.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravador.namola.R;

public final class LayoutMessageHistoryBinding implements ViewBinding {

    public final RelativeLayout rootView;
    @NonNull
    public final RecyclerView messageList;

    public LayoutMessageHistoryBinding(RelativeLayout rootView, RecyclerView messageList) {
        this.rootView = rootView;
        this.messageList = messageList;
    }

    @Override
    public @NonNull RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMessageHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMessageHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout parameters here; attaching is done below so that the
        // returned view is the inflated root.
        View root = inflater.inflate(R.layout.layout_message_history, parent, false);
        // attachToParent true with a null parent throws from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMessageHistoryBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported after the block
        int id;
        // A break leaves id set to R.id.message_list for the error message after the block.
        missingId: {
            id = R.id.message_list;
            RecyclerView messageList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (messageList == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, which throws ClassCastException if the layout's
            // top view has a different class.
            return new LayoutMessageHistoryBinding((RelativeLayout) rootView, messageList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
