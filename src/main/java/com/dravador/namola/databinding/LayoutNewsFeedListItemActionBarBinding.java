/*
 * Binds the action bar of a news feed list item: a LinearLayout root holding comment, follow and
 * share groups, each with an icon and a text, plus a single more icon. inflate builds the tree
 * from R.layout.layout_news_feed_list_item_action_bar and passes its root to bind. bind finds all
 * ten children by id and throws a NullPointerException naming the first one it cannot find. The
 * root is cast to LinearLayout only after every lookup succeeds, so a missing child is reported
 * before a root of the wrong type.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravador.namola.R;
import com.dravador.namola.view.FontIconView;

/**
 * The fields are public and final, so callers read the views directly and an instance can never be
 * pointed at another tree.
 */
public final class LayoutNewsFeedListItemActionBarBinding implements ViewBinding {
    /**
     * Generated root linearLayout from layout {@code R.layout.layout_news_feed_list_item_action_bar}.
     */
    @NonNull
    public final LinearLayout root;

    /**
     * Generated linearLayout with ID {@code action_bar_comment} from layout {@code R.layout.layout_news_feed_list_item_action_bar}.
     */
    @NonNull
    public final LinearLayout actionBarComment;

    /**
     * Generated fontIconView with ID {@code action_bar_comment_icon} from layout {@code R.layout.layout_news_feed_list_item_action_bar}.
     */
    @NonNull
    public final FontIconView actionBarCommentIcon;

    /**
     * Generated textView with ID {@code action_bar_comment_text} from layout {@code R.layout.layout_news_feed_list_item_action_bar}.
     */
    @NonNull
    public final TextView actionBarCommentText;

    /**
     * Generated linearLayout with ID {@code action_bar_follow} from layout {@code R.layout.layout_news_feed_list_item_action_bar}.
     */
    @NonNull
    public final LinearLayout actionBarFollow;

    /**
     * Generated fontIconView with ID {@code action_bar_follow_icon} from layout {@code R.layout.layout_news_feed_list_item_action_bar}.
     */
    @NonNull
    public final FontIconView actionBarFollowIcon;

    /**
     * Generated textView with ID {@code action_bar_follow_text} from layout {@code R.layout.layout_news_feed_list_item_action_bar}.
     */
    @NonNull
    public final TextView actionBarFollowText;

    /**
     * Generated fontIconView with ID {@code action_bar_more} from layout {@code R.layout.layout_news_feed_list_item_action_bar}.
     */
    @NonNull
    public final FontIconView actionBarMore;

    /**
     * Generated linearLayout with ID {@code action_bar_share} from layout {@code R.layout.layout_news_feed_list_item_action_bar}.
     */
    @NonNull
    public final LinearLayout actionBarShare;

    /**
     * Generated fontIconView with ID {@code action_bar_share_icon} from layout {@code R.layout.layout_news_feed_list_item_action_bar}.
     */
    @NonNull
    public final FontIconView actionBarShareIcon;

    /**
     * Generated textView with ID {@code action_bar_share_text} from layout {@code R.layout.layout_news_feed_list_item_action_bar}.
     */
    @NonNull
    public final TextView actionBarShareText;

    public LayoutNewsFeedListItemActionBarBinding(@NonNull LinearLayout root,
            @NonNull LinearLayout actionBarComment, @NonNull FontIconView actionBarCommentIcon,
            @NonNull TextView actionBarCommentText, @NonNull LinearLayout actionBarFollow,
            @NonNull FontIconView actionBarFollowIcon, @NonNull TextView actionBarFollowText,
            @NonNull FontIconView actionBarMore, @NonNull LinearLayout actionBarShare,
            @NonNull FontIconView actionBarShareIcon, @NonNull TextView actionBarShareText) {
        this.root = root;
        this.actionBarComment = actionBarComment;
        this.actionBarCommentIcon = actionBarCommentIcon;
        this.actionBarCommentText = actionBarCommentText;
        this.actionBarFollow = actionBarFollow;
        this.actionBarFollowIcon = actionBarFollowIcon;
        this.actionBarFollowText = actionBarFollowText;
        this.actionBarMore = actionBarMore;
        this.actionBarShare = actionBarShare;
        this.actionBarShareIcon = actionBarShareIcon;
        this.actionBarShareText = actionBarShareText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the outermost LinearLayout, the view a caller adds to a hierarchy.
        return root;
    }

    @NonNull
    public static LayoutNewsFeedListItemActionBarBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false give a detached root that carries no layout parameters from any
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNewsFeedListItemActionBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false for attaching, so parent only shapes the root's layout
        // parameters, and the inflated root rather than the parent is what reaches bind.
        View root = inflater.inflate(R.layout.layout_news_feed_list_item_action_bar, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNewsFeedListItemActionBarBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break out of the labeled block it names the
        // view that was not found.
        int id;
        missingId: {
            id = R.id.action_bar_comment;
            // The result type is inferred from the variable, so a view with this id but another
            // class throws ClassCastException here instead of the missing-id error.
            LinearLayout actionBarComment = ViewBindings.findChildViewById(rootView, id);
            if (actionBarComment == null) {
                // Only the first missing view is reported: if both action_bar_follow_icon and
                // action_bar_share are absent, the error names action_bar_follow_icon because it
                // is checked earlier.
                break missingId;
            }

            id = R.id.action_bar_comment_icon;
            FontIconView actionBarCommentIcon = ViewBindings.findChildViewById(rootView, id);
            if (actionBarCommentIcon == null) {
                break missingId;
            }

            id = R.id.action_bar_comment_text;
            TextView actionBarCommentText = ViewBindings.findChildViewById(rootView, id);
            if (actionBarCommentText == null) {
                break missingId;
            }

            id = R.id.action_bar_follow;
            LinearLayout actionBarFollow = ViewBindings.findChildViewById(rootView, id);
            if (actionBarFollow == null) {
                break missingId;
            }

            id = R.id.action_bar_follow_icon;
            FontIconView actionBarFollowIcon = ViewBindings.findChildViewById(rootView, id);
            if (actionBarFollowIcon == null) {
                break missingId;
            }

            id = R.id.action_bar_follow_text;
            TextView actionBarFollowText = ViewBindings.findChildViewById(rootView, id);
            if (actionBarFollowText == null) {
                break missingId;
            }

            // Unlike the three groups, the more control is bound as a single FontIconView, with no
            // container or text.
            id = R.id.action_bar_more;
            FontIconView actionBarMore = ViewBindings.findChildViewById(rootView, id);
            if (actionBarMore == null) {
                break missingId;
            }

            id = R.id.action_bar_share;
            LinearLayout actionBarShare = ViewBindings.findChildViewById(rootView, id);
            if (actionBarShare == null) {
                break missingId;
            }

            id = R.id.action_bar_share_icon;
            FontIconView actionBarShareIcon = ViewBindings.findChildViewById(rootView, id);
            if (actionBarShareIcon == null) {
                break missingId;
            }

            id = R.id.action_bar_share_text;
            TextView actionBarShareText = ViewBindings.findChildViewById(rootView, id);
            if (actionBarShareText == null) {
                break missingId;
            }

            // The root is cast only here, so a root that is not a LinearLayout throws
            // ClassCastException only after all ten ids were found.
            return new LayoutNewsFeedListItemActionBarBinding((LinearLayout) rootView, actionBarComment,
                    actionBarCommentIcon, actionBarCommentText, actionBarFollow,
                    actionBarFollowIcon, actionBarFollowText, actionBarMore, actionBarShare,
                    actionBarShareIcon, actionBarShareText);
        }
        // Turns the id into its full resource name; for example, a missing action_bar_share_text
        // yields "Missing required view with ID: com.dravador.namola:id/action_bar_share_text".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
