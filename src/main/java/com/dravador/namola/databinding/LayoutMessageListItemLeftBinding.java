/*
 * Wraps one left-side message row. inflate builds the view tree from
 * R.layout.layout_message_list_item_left, and bind collects fifteen views into the final fields.
 * messageArea is the root view itself, so bind looks up only the other fourteen by ID, checking
 * each for null in a fixed order. The first missing view ends the lookups and produces a
 * NullPointerException carrying its resource name. Otherwise bind returns a complete binding in
 * which rootView and messageArea point to the same ConstraintLayout.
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

import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dravador.namola.R;
import com.dravador.namola.view.FlexBoxLayout;
import com.dravador.namola.view.MaterialProgressBar;

/**
 * When built by bind, rootView and messageArea are one object, so a change made through either
 * field affects the same view.
 */
public final class LayoutMessageListItemLeftBinding implements ViewBinding {

    /**
     * The row's top ConstraintLayout, returned by getRoot and, through bind, identical to
     * messageArea.
     */
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout messageArea;
    @NonNull
    public final ConstraintLayout messageBubble;
    @NonNull
    public final RoundedImageView messageImage;
    @NonNull
    public final RoundedImageView messageImageGradient;
    @NonNull
    public final ConstraintLayout messageImageLayout;
    @NonNull
    public final MaterialProgressBar messageImageSpinner;
    @NonNull
    public final TextView messageImageTime;
    @NonNull
    public final FlexBoxLayout messageLayout;
    @NonNull
    public final MaterialLetterIcon messageLetterIcon;
    @NonNull
    public final View messagePadding;
    @NonNull
    public final RoundedImageView messageProfileImage;
    @NonNull
    public final TextView messageProfileName;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView messageTextDay;
    @NonNull
    public final TextView messageTextTime;

    /**
     * Stores references without checks and does not require messageArea to be the same object as
     * rootView; bind is what makes them identical.
     */
    public LayoutMessageListItemLeftBinding(ConstraintLayout rootView, ConstraintLayout messageArea,
            ConstraintLayout messageBubble, RoundedImageView messageImage, RoundedImageView messageImageGradient,
            ConstraintLayout messageImageLayout, MaterialProgressBar messageImageSpinner, TextView messageImageTime,
            FlexBoxLayout messageLayout, MaterialLetterIcon messageLetterIcon, View messagePadding,
            RoundedImageView messageProfileImage, TextView messageProfileName, TextView messageText,
            TextView messageTextDay, TextView messageTextTime) {
        this.rootView = rootView;
        this.messageArea = messageArea;
        this.messageBubble = messageBubble;
        this.messageImage = messageImage;
        this.messageImageGradient = messageImageGradient;
        this.messageImageLayout = messageImageLayout;
        this.messageImageSpinner = messageImageSpinner;
        this.messageImageTime = messageImageTime;
        this.messageLayout = messageLayout;
        this.messageLetterIcon = messageLetterIcon;
        this.messagePadding = messagePadding;
        this.messageProfileImage = messageProfileImage;
        this.messageProfileName = messageProfileName;
        this.messageText = messageText;
        this.messageTextDay = messageTextDay;
        this.messageTextTime = messageTextTime;
    }

    /**
     * Returns the same root instance on every call, the view a list adapter or container attaches.
     */
    @Override
    public @NonNull ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater cannot build layout parameters for the root, so its layout
     * attributes may be ignored until it is added to a container.
     */
    @NonNull
    public static LayoutMessageListItemLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMessageListItemLeftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater use the parent only for layout
        // parameters, so the root returned here is always the row itself.
        View root = inflater.inflate(R.layout.layout_message_list_item_left, parent, false);
        // A true attachToParent requires a non-null parent; otherwise addView throws before bind
        // runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so a missing view throws while the row is already inside
        // parent.
        return bind(root);
    }

    /**
     * Each lookup sets id before searching, so a null result breaks out of the labeled block with
     * that ID still held. For example, if message_layout is absent, the six lookups from
     * message_bubble through message_image_time succeed, the break leaves id equal to
     * R.id.message_layout, and the exception names that resource.
     */
    @NonNull
    public static LayoutMessageListItemLeftBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported after the block
        int id;
        missingId: {
            // No lookup or null check is needed because the root is used directly; the cast throws
            // ClassCastException first if the root is not a ConstraintLayout, before id is ever
            // assigned.
            ConstraintLayout messageArea = (ConstraintLayout) rootView;

            id = R.id.message_bubble;
            ConstraintLayout messageBubble = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (messageBubble == null) {
                break missingId;
            }

            id = R.id.message_image;
            RoundedImageView messageImage = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (messageImage == null) {
                break missingId;
            }

            id = R.id.message_image_gradient;
            RoundedImageView messageImageGradient = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (messageImageGradient == null) {
                break missingId;
            }

            id = R.id.message_image_layout;
            ConstraintLayout messageImageLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (messageImageLayout == null) {
                break missingId;
            }

            id = R.id.message_image_spinner;
            // The cast targets the app's own progress bar class, so a view with this ID of another
            // progress bar class fails with ClassCastException.
            MaterialProgressBar messageImageSpinner = (MaterialProgressBar) ViewBindings.findChildViewById(rootView,
                    id);
            if (messageImageSpinner == null) {
                break missingId;
            }

            id = R.id.message_image_time;
            TextView messageImageTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (messageImageTime == null) {
                break missingId;
            }

            id = R.id.message_layout;
            FlexBoxLayout messageLayout = (FlexBoxLayout) ViewBindings.findChildViewById(rootView, id);
            if (messageLayout == null) {
                break missingId;
            }

            id = R.id.message_letter_icon;
            MaterialLetterIcon messageLetterIcon = (MaterialLetterIcon) ViewBindings.findChildViewById(rootView, id);
            if (messageLetterIcon == null) {
                break missingId;
            }

            id = R.id.message_padding;
            // Kept as a plain View, so a view of any class with this ID passes.
            View messagePadding = ViewBindings.findChildViewById(rootView, id);
            if (messagePadding == null) {
                break missingId;
            }

            id = R.id.message_profile_image;
            RoundedImageView messageProfileImage = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (messageProfileImage == null) {
                break missingId;
            }

            id = R.id.message_profile_name;
            TextView messageProfileName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (messageProfileName == null) {
                break missingId;
            }

            id = R.id.message_text;
            TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.message_text_day;
            TextView messageTextDay = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (messageTextDay == null) {
                break missingId;
            }

            id = R.id.message_text_time;
            TextView messageTextTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (messageTextTime == null) {
                break missingId;
            }

            // Reached only after all fourteen lookups succeed; rootView is cast again and passed
            // alongside messageArea, so both fields receive the same view.
            return new LayoutMessageListItemLeftBinding((ConstraintLayout) rootView, messageArea, messageBubble,
                    messageImage, messageImageGradient, messageImageLayout, messageImageSpinner, messageImageTime,
                    messageLayout, messageLetterIcon, messagePadding, messageProfileImage, messageProfileName,
                    messageText, messageTextDay, messageTextTime);
        }
        // Turns the held ID into its package:type/name form, so that the message identifies which
        // view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        // Not caught here, so it reaches the caller of inflate or bind unchanged.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
