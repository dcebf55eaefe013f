/*
 * Binds the base news feed list item: a LinearLayout root with an inner container, two padding
 * views and a bottom shadow image. inflate builds R.layout.layout_news_feed_list_item_base and
 * passes the root to bind. bind finds the four children by id in order and throws a
 * NullPointerException naming the first missing one. The root is cast to LinearLayout only after
 * all four are found.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravador.namola.R;

public final class LayoutNewsFeedListItemBaseBinding implements ViewBinding {
    /**
     * Generated root linearLayout from layout {@code R.layout.layout_news_feed_list_item_base}.
     */
    @NonNull
    public final LinearLayout root;

    /**
     * Generated view with ID {@code news_feed_item_bottom_padding} from layout {@code R.layout.layout_news_feed_list_item_base}.
     */
    @NonNull
    public final View newsFeedItemBottomPadding;

    /**
     * Generated linearLayout with ID {@code news_feed_item_container} from layout {@code R.layout.layout_news_feed_list_item_base}.
     */
    @NonNull
    public final LinearLayout newsFeedItemContainer;

    /**
     * Generated view with ID {@code news_feed_item_inner_bottom_padding} from layout {@code R.layout.layout_news_feed_list_item_base}.
     */
    @NonNull
    public final View newsFeedItemInnerBottomPadding;

    /**
     * Generated appCompatImageView with ID {@code news_feed_item_shadow_bottom} from layout {@code R.layout.layout_news_feed_list_item_base}.
     */
    @NonNull
    public final AppCompatImageView newsFeedItemShadowBottom;

    public LayoutNewsFeedListItemBaseBinding(@NonNull LinearLayout root,
            @NonNull View newsFeedItemBottomPadding,
            @NonNull LinearLayout newsFeedItemContainer,
            @NonNull View newsFeedItemInnerBottomPadding,
            @NonNull AppCompatImageView newsFeedItemShadowBottom) {
        this.root = root;
        this.newsFeedItemBottomPadding = newsFeedItemBottomPadding;
        this.newsFeedItemContainer = newsFeedItemContainer;
        this.newsFeedItemInnerBottomPadding = newsFeedItemInnerBottomPadding;
        this.newsFeedItemShadowBottom = newsFeedItemShadowBottom;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static LayoutNewsFeedListItemBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false produce a detached root with no layout parameters taken from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNewsFeedListItemBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always left to the code below, so the inflated root, not the parent, is
        // what reaches bind, and parent only supplies layout parameters.
        View root = inflater.inflate(R.layout.layout_news_feed_list_item_base, parent, false);
        // parent must be non-null whenever attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNewsFeedListItemBaseBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is assigned before each lookup, so after a break it still holds the id that was
            // not found.
            id = R.id.news_feed_item_bottom_padding;
            View newsFeedItemBottomPadding = ViewBindings.findChildViewById(rootView, id);
            if (newsFeedItemBottomPadding == null) {
                // Lookups stop at the first gap: if only news_feed_item_shadow_bottom is absent,
                // the three earlier lookups succeed and the error names that id.
                break missingId;
            }

            id = R.id.news_feed_item_container;
            LinearLayout newsFeedItemContainer = ViewBindings.findChildViewById(rootView, id);
            if (newsFeedItemContainer == null) {
                break missingId;
            }

            id = R.id.news_feed_item_inner_bottom_padding;
            View newsFeedItemInnerBottomPadding = ViewBindings.findChildViewById(rootView, id);
            if (newsFeedItemInnerBottomPadding == null) {
                break missingId;
            }

            id = R.id.news_feed_item_shadow_bottom;
            // A view with this id that is not an AppCompatImageView throws ClassCastException at
            // this assignment rather than the missing-id error.
            AppCompatImageView newsFeedItemShadowBottom = ViewBindings.findChildViewById(rootView, id);
            if (newsFeedItemShadowBottom == null) {
                break missingId;
            }

            return new LayoutNewsFeedListItemBaseBinding((LinearLayout) rootView,
                    newsFeedItemBottomPadding, newsFeedItemContainer, newsFeedItemInnerBottomPadding,
                    newsFeedItemShadowBottom);
        }
        // The resource name reads as package:id/entry, so the message ends, for example, with
        // com.dravador.namola:id/news_feed_item_container.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
