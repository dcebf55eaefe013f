/*
 * Binds the views of the message list item layout to typed final fields, so callers reach each
 * child without repeated lookups. The static inflate overloads build the view tree from
 * R.layout.layout_message_list_item_right and pass its root to bind. bind looks up every required
 * child by id in a fixed order and throws a NullPointerException that names the first id it cannot
 * find. The constructor only stores references, so bind is the path that ensures every field is
 * filled. The root view is stored twice, as root and as messageArea, so both fields refer to the
 * same ConstraintLayout.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dravador.namola.R;
import com.dravador.namola.view.FlexBoxLayout;
import com.dravador.namola.view.FontIconView;
import com.dravador.namola.view.MaterialProgressBar;

/**
 * Every field is final, so an instance stays tied to the one view tree it was built from and holds
 * no other state.
 */
public final class LayoutMessageListItemRightBinding implements ViewBinding {
    /**
     * Generated root constraintLayout from layout {@code R.layout.layout_message_list_item_right}.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * The root constraintLayout of layout {@code R.layout.layout_message_list_item_right}, exposed as the message area.
     */
    @NonNull
    public final ConstraintLayout messageArea;

    /**
     * Generated constraintLayout with ID {@code message_bubble} from layout {@code R.layout.layout_message_list_item_right}.
     */
    @NonNull
    public final ConstraintLayout messageBubble;

    /**
     * Generated constraintLayout with ID {@code message_bubble_container} from layout {@code R.layout.layout_message_list_item_right}.
     */
    @NonNull
    public final ConstraintLayout messageBubbleContainer;

    /**
     * Generated fontIconView with ID {@code message_icon} from layout {@code R.layout.layout_message_list_item_right}.
     */
    @NonNull
    public final FontIconView messageIcon;

    /**
     * Generated roundedImageView with ID {@code message_image} from layout {@code R.layout.layout_message_list_item_right}.
     */
    @NonNull
    public final RoundedImageView messageImage;

    /**
     * Generated roundedImageView with ID {@code message_image_gradient} from layout {@code R.layout.layout_message_list_item_right}.
     */
    @NonNull
    public final RoundedImageView messageImageGradient;

    /**
     * Generated constraintLayout with ID {@code message_image_layout} from layout {@code R.layout.layout_message_list_item_right}.
     */
    @NonNull
    public final ConstraintLayout messageImageLayout;

    /**
     * Generated materialProgressBar with ID {@code message_image_spinner} from layout {@code R.layout.layout_message_list_item_right}.
     */
    @NonNull
    public final MaterialProgressBar messageImageSpinner;

    /**
     * Generated textView with ID {@code message_image_time} from layout {@code R.layout.layout_message_list_item_right}.
     */
    @NonNull
    public final TextView messageImageTime;

    /**
     * Generated flexBoxLayout with ID {@code message_layout} from layout {@code R.layout.layout_message_list_item_right}.
     */
    @NonNull
    public final FlexBoxLayout messageLayout;

    /**
     * Generated view with ID {@code message_padding} from layout {@code R.layout.layout_message_list_item_right}.
     */
    @NonNull
    public final View messagePadding;

    /**
     * Generated textView with ID {@code message_text} from layout {@code R.layout.layout_message_list_item_right}.
     */
    @NonNull
    public final TextView messageText;

    /**
     * Generated textView with ID {@code message_text_day} from layout {@code R.layout.layout_message_list_item_right}.
     */
    @NonNull
    public final TextView messageTextDay;

    /**
     * Generated textView with ID {@code message_text_time} from layout {@code R.layout.layout_message_list_item_right}.
     */
    @NonNull
    public final TextView messageTextTime;

    public LayoutMessageListItemRightBinding(@NonNull ConstraintLayout root,
            @NonNull ConstraintLayout messageArea, @NonNull ConstraintLayout messageBubble,
            @NonNull ConstraintLayout messageBubbleContainer, @NonNull FontIconView messageIcon,
            @NonNull RoundedImageView messageImage, @NonNull RoundedImageView messageImageGradient,
            @NonNull ConstraintLayout messageImageLayout,
            @NonNull MaterialProgressBar messageImageSpinner, @NonNull TextView messageImageTime,
            @NonNull FlexBoxLayout messageLayout, @NonNull View messagePadding,
            @NonNull TextView messageText, @NonNull TextView messageTextDay,
            @NonNull TextView messageTextTime) {
        this.root = root;
        this.messageArea = messageArea;
        this.messageBubble = messageBubble;
        this.messageBubbleContainer = messageBubbleContainer;
        this.messageIcon = messageIcon;
        this.messageImage = messageImage;
        this.messageImageGradient = messageImageGradient;
        this.messageImageLayout = messageImageLayout;
        this.messageImageSpinner = messageImageSpinner;
        this.messageImageTime = messageImageTime;
        this.messageLayout = messageLayout;
        this.messagePadding = messagePadding;
        this.messageText = messageText;
        this.messageTextDay = messageTextDay;
        this.messageTextTime = messageTextTime;
    }

    /**
     * Returns the same object as messageArea; this outermost view is the one a caller places in a
     * view hierarchy.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static LayoutMessageListItemRightBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is created without layout parameters from
        // any parent and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMessageListItemRightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false for attaching, so parent only supplies layout parameters
        // for the root; attaching separately below means the inflated root, not the parent, is
        // what reaches bind.
        View root = inflater.inflate(R.layout.layout_message_list_item_right, parent, false);
        // When attachToParent is true, parent must be non-null, or addView is called on null and
        // throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMessageListItemRightBinding bind(@NonNull View rootView) {
        // id always holds the resource id of the lookup in progress, so when a lookup fails and
        // control leaves the labeled block, the code after it knows which view was missing.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException rather than the missing-view error.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.message_bubble;
            // The lookup's result type is inferred from the variable, so a view that has this id
            // but another class fails with ClassCastException at this assignment, not with the
            // missing-id message.
            ConstraintLayout messageBubble = ViewBindings.findChildViewById(rootView, id);
            if (messageBubble == null) {
                // Breaking leaves the block with id still set to R.id.message_bubble, and no later
                // lookup runs, so only the first missing view is ever reported.
                break missingId;
            }

            id = R.id.message_bubble_container;
            ConstraintLayout messageBubbleContainer = ViewBindings.findChildViewById(rootView, id);
            if (messageBubbleContainer == null) {
                break missingId;
            }

            id = R.id.message_icon;
            FontIconView messageIcon = ViewBindings.findChildViewById(rootView, id);
            if (messageIcon == null) {
                break missingId;
            }

            id = R.id.message_image;
            RoundedImageView messageImage = ViewBindings.findChildViewById(rootView, id);
            if (messageImage == null) {
                break missingId;
            }

            id = R.id.message_image_gradient;
            RoundedImageView messageImageGradient = ViewBindings.findChildViewById(rootView, id);
            if (messageImageGradient == null) {
                break missingId;
            }

            id = R.id.message_image_layout;
            ConstraintLayout messageImageLayout = ViewBindings.findChildViewById(rootView, id);
            if (messageImageLayout == null) {
                break missingId;
            }

            // The order of these checks decides which id is reported: if both
            // message_image_spinner and message_text are absent, the error names
            // message_image_spinner because it is checked first.
            id = R.id.message_image_spinner;
            MaterialProgressBar messageImageSpinner = ViewBindings.findChildViewById(rootView, id);
            if (messageImageSpinner == null) {
                break missingId;
            }

            id = R.id.message_image_time;
            TextView messageImageTime = ViewBindings.findChildViewById(rootView, id);
            if (messageImageTime == null) {
                break missingId;
            }

            id = R.id.message_layout;
            FlexBoxLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
            if (messageLayout == null) {
                break missingId;
            }

            id = R.id.message_padding;
            View messagePadding = ViewBindings.findChildViewById(rootView, id);
            if (messagePadding == null) {
                break missingId;
            }

            id = R.id.message_text;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.message_text_day;
            TextView messageTextDay = ViewBindings.findChildViewById(rootView, id);
            if (messageTextDay == null) {
                break missingId;
            }

            id = R.id.message_text_time;
            TextView messageTextTime = ViewBindings.findChildViewById(rootView, id);
            if (messageTextTime == null) {
                break missingId;
            }

            // The root is passed twice, cast again for the root field and as the local already
            // cast, which becomes messageArea, so both fields point at one view.
            return new LayoutMessageListItemRightBinding((ConstraintLayout) rootView, root,
                    messageBubble, messageBubbleContainer, messageIcon, messageImage,
                    messageImageGradient, messageImageLayout, messageImageSpinner, messageImageTime,
                    messageLayout, messagePadding, messageText, messageTextDay, messageTextTime);
        }
        // Turns the numeric id into its full resource name in package:type/entry form; for
        // example, a missing message_text gives "Missing required view with ID:
        // com.dravador.namola:id/message_text".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
