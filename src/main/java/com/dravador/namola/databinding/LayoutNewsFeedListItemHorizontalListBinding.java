/*
 * Binds the news feed's horizontal list item: a ConstraintLayout root with a title, a view-more
 * text and a HorizontalScrollView whose LinearLayout child is also bound. inflate builds
 * R.layout.layout_news_feed_list_item_horizontal_list and passes its root to bind. bind finds the
 * four children by id in order and throws a NullPointerException naming the first one missing. The
 * root is cast to ConstraintLayout only after all four lookups succeed.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravador.namola.R;

public final class LayoutNewsFeedListItemHorizontalListBinding implements ViewBinding {
    /**
     * Generated root constraintLayout from layout {@code R.layout.layout_news_feed_list_item_horizontal_list}.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * Generated horizontalScrollView with ID {@code news_item_horizontal_scrollview} from layout {@code R.layout.layout_news_feed_list_item_horizontal_list}.
     */
    @NonNull
    public final HorizontalScrollView newsItemHorizontalScrollview;

    /**
     * Generated linearLayout with ID {@code news_item_horizontal_scrollview_child} from layout {@code R.layout.layout_news_feed_list_item_horizontal_list}.
     */
    @NonNull
    public final LinearLayout newsItemHorizontalScrollviewChild;

    /**
     * Generated textView with ID {@code news_item_horizontal_title} from layout {@code R.layout.layout_news_feed_list_item_horizontal_list}.
     */
    @NonNull
    public final TextView newsItemHorizontalTitle;

    /**
     * Generated textView with ID {@code news_item_horizontal_view_more} from layout {@code R.layout.layout_news_feed_list_item_horizontal_list}.
     */
    @NonNull
    public final TextView newsItemHorizontalViewMore;

    public LayoutNewsFeedListItemHorizontalListBinding(@NonNull ConstraintLayout root,
            @NonNull HorizontalScrollView newsItemHorizontalScrollview,
            @NonNull LinearLayout newsItemHorizontalScrollviewChild,
            @NonNull TextView newsItemHorizontalTitle, @NonNull TextView newsItemHorizontalViewMore) {
        this.root = root;
        this.newsItemHorizontalScrollview = newsItemHorizontalScrollview;
        this.newsItemHorizontalScrollviewChild = newsItemHorizontalScrollviewChild;
        this.newsItemHorizontalTitle = newsItemHorizontalTitle;
        this.newsItemHorizontalViewMore = newsItemHorizontalViewMore;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static LayoutNewsFeedListItemHorizontalListBinding inflate(
            @NonNull LayoutInflater inflater) {
        // A null parent and false give a detached root without layout parameters from any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNewsFeedListItemHorizontalListBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never done by the inflater, so parent only shapes layout parameters and
        // bind receives the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.layout_news_feed_list_item_horizontal_list, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNewsFeedListItemHorizontalListBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so when control breaks out of the labeled block it
        // identifies the missing view.
        int id;
        missingId: {
            id = R.id.news_item_horizontal_scrollview;
            // The result type is inferred from the variable, so a view with this id that is not a
            // HorizontalScrollView throws ClassCastException here.
            HorizontalScrollView newsItemHorizontalScrollview = ViewBindings.findChildViewById(rootView, id);
            if (newsItemHorizontalScrollview == null) {
                // Only the first gap is reported: if both news_item_horizontal_scrollview and
                // news_item_horizontal_title are absent, the error names the scroll view.
                break missingId;
            }

            id = R.id.news_item_horizontal_scrollview_child;
            LinearLayout newsItemHorizontalScrollviewChild = ViewBindings.findChildViewById(rootView, id);
            if (newsItemHorizontalScrollviewChild == null) {
                break missingId;
            }

            id = R.id.news_item_horizontal_title;
            TextView newsItemHorizontalTitle = ViewBindings.findChildViewById(rootView, id);
            if (newsItemHorizontalTitle == null) {
                break missingId;
            }

            id = R.id.news_item_horizontal_view_more;
            TextView newsItemHorizontalViewMore = ViewBindings.findChildViewById(rootView, id);
            if (newsItemHorizontalViewMore == null) {
                break missingId;
            }

            // The root is cast only here, so a root of the wrong type throws ClassCastException
            // only after all four children were found.
            return new LayoutNewsFeedListItemHorizontalListBinding((ConstraintLayout) rootView, newsItemHorizontalScrollview,
                    newsItemHorizontalScrollviewChild, newsItemHorizontalTitle,
                    newsItemHorizontalViewMore);
        }
        // Turns the id into its full name; for example, a missing view-more text gives "Missing
        // required view with ID: com.dravador.namola:id/news_item_horizontal_view_more".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
