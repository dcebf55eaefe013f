/*
 * Wraps the message screen layout. inflate builds the view tree from R.layout.layout_message and
 * passes it to bind. bind looks up twenty-one child views by ID and hands them, with the root, to
 * the constructor. Callers then reach each view through the public final fields and the root
 * through getRoot. bind can also be called on a view tree that was inflated elsewhere. If a
 * required view is absent, bind stops at the first missing one and throws a NullPointerException
 * naming its resource ID, so bind never returns a binding with a null view.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.dravador.namola.R;
import com.dravador.namola.view.FontIconView;

/**
 * The fields never change after construction, but the views they point to remain ordinary mutable
 * views shared with the live view tree.
 */
public final class LayoutMessageBinding implements ViewBinding {

    /**
     * The top ConstraintLayout of the layout; bind obtains it by casting the view it was given,
     * and getRoot returns it.
     */
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView findMessageShadow;
    @NonNull
    public final AppCompatImageView findPopupShadow;
    @NonNull
    public final View focusThief;
    @NonNull
    public final ConstraintLayout messageArea;
    @NonNull
    public final LinearLayout messageAreaClosed;
    @NonNull
    public final ConstraintLayout messageAreaInput;
    @NonNull
    public final MaterialButton messageCancel;
    @NonNull
    public final ConstraintLayout messageHeader;
    @NonNull
    public final View messageHeaderBorder;
    @NonNull
    public final MaterialButton messageHide;
    @NonNull
    public final TextView messageImageCount;
    @NonNull
    public final FontIconView messageImageSelector;
    @NonNull
    public final FlexboxLayout messageImages;
    @NonNull
    public final RecyclerView messageList;
    @NonNull
    public final View messageListBorder;
    @NonNull
    public final ConstraintLayout messageMediaContainer;
    @NonNull
    public final SwipeRefreshLayout messageRefresh;
    @NonNull
    public final ListView messageSuggestions;
    @NonNull
    public final EditText messageText;
    @NonNull
    public final TextView messageTitle;
    @NonNull
    public final AppCompatImageButton sendMessageButton;

    /**
     * Stores each reference exactly as given, with no null or type checks; only bind verifies that
     * every view exists before calling this.
     */
    public LayoutMessageBinding(ConstraintLayout rootView, AppCompatImageView findMessageShadow,
            AppCompatImageView findPopupShadow, View focusThief, ConstraintLayout messageArea,
            LinearLayout messageAreaClosed, ConstraintLayout messageAreaInput, MaterialButton messageCancel,
            ConstraintLayout messageHeader, View messageHeaderBorder, MaterialButton messageHide,
            TextView messageImageCount, FontIconView messageImageSelector, FlexboxLayout messageImages,
            RecyclerView messageList, View messageListBorder, ConstraintLayout messageMediaContainer,
            SwipeRefreshLayout messageRefresh, ListView messageSuggestions, EditText messageText, TextView messageTitle,
            AppCompatImageButton sendMessageButton) {
        this.rootView = rootView;
        this.findMessageShadow = findMessageShadow;
        this.findPopupShadow = findPopupShadow;
        this.focusThief = focusThief;
        this.messageArea = messageArea;
        this.messageAreaClosed = messageAreaClosed;
        this.messageAreaInput = messageAreaInput;
        this.messageCancel = messageCancel;
        this.messageHeader = messageHeader;
        this.messageHeaderBorder = messageHeaderBorder;
        this.messageHide = messageHide;
        this.messageImageCount = messageImageCount;
        this.messageImageSelector = messageImageSelector;
        this.messageImages = messageImages;
        this.messageList = messageList;
        this.messageListBorder = messageListBorder;
        this.messageMediaContainer = messageMediaContainer;
        this.messageRefresh = messageRefresh;
        this.messageSuggestions = messageSuggestions;
        this.messageText = messageText;
        this.messageTitle = messageTitle;
        this.sendMessageButton = sendMessageButton;
    }

    /**
     * Returns the same root instance on every call, the view a caller places on screen or attaches
     * to a container.
     */
    @Override
    public @NonNull ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching; with no parent the inflater has no container to
     * build the root's layout parameters from, so layout attributes on the root may be ignored
     * until it is added somewhere.
     */
    @NonNull
    public static LayoutMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed with attachToRoot false so the inflater only uses it to create
        // layout parameters; attaching is done separately below so that the returned view is
        // always the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.layout_message, parent, false);
        // When attachToParent is true, parent must be non-null, otherwise addView throws a
        // NullPointerException before any binding happens.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so if a view is missing the exception is thrown while the
        // root is already a child of parent.
        return bind(root);
    }

    /**
     * Looks up views in a fixed order, from find_message_shadow to send_message_button. The first
     * lookup that returns null breaks out of the labeled block, and id still holds that view's ID.
     * For example, if message_list is absent, the thirteen views before it are found, the break
     * leaves id equal to R.id.message_list, and the exception message ends with that ID's resource
     * name.
     */
    @NonNull
    public static LayoutMessageBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported after the block
        int id;
        // Every path through this block either returns a binding or breaks, so the code after it
        // runs only when a view is missing.
        missingId: {
            id = R.id.find_message_shadow;
            // The cast is unchecked at lookup time; a view with this ID but a different class
            // throws ClassCastException here instead of the missing-view error.
            AppCompatImageView findMessageShadow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (findMessageShadow == null) {
                break missingId;
            }

            id = R.id.find_popup_shadow;
            AppCompatImageView findPopupShadow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (findPopupShadow == null) {
                break missingId;
            }

            id = R.id.focus_thief;
            // Kept as a plain View, so a view of any class with this ID is accepted.
            View focusThief = ViewBindings.findChildViewById(rootView, id);
            if (focusThief == null) {
                break missingId;
            }

            id = R.id.message_area;
            ConstraintLayout messageArea = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (messageArea == null) {
                break missingId;
            }

            id = R.id.message_area_closed;
            LinearLayout messageAreaClosed = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (messageAreaClosed == null) {
                break missingId;
            }

            id = R.id.message_area_input;
            ConstraintLayout messageAreaInput = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (messageAreaInput == null) {
                break missingId;
            }

            id = R.id.message_cancel;
            MaterialButton messageCancel = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (messageCancel == null) {
                break missingId;
            }

            id = R.id.message_header;
            ConstraintLayout messageHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (messageHeader == null) {
                break missingId;
            }

            id = R.id.message_header_border;
            View messageHeaderBorder = ViewBindings.findChildViewById(rootView, id);
            if (messageHeaderBorder == null) {
                break missingId;
            }

            id = R.id.message_hide;
            MaterialButton messageHide = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (messageHide == null) {
                break missingId;
            }

            id = R.id.message_image_count;
            TextView messageImageCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (messageImageCount == null) {
                break missingId;
            }

            id = R.id.message_image_selector;
            FontIconView messageImageSelector = (FontIconView) ViewBindings.findChildViewById(rootView, id);
            if (messageImageSelector == null) {
                break missingId;
            }

            id = R.id.message_images;
            FlexboxLayout messageImages = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
            if (messageImages == null) {
                break missingId;
            }

            id = R.id.message_list;
            RecyclerView messageList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (messageList == null) {
                break missingId;
            }

            id = R.id.message_list_border;
            View messageListBorder = ViewBindings.findChildViewById(rootView, id);
            if (messageListBorder == null) {
                break missingId;
            }

            id = R.id.message_media_container;
            ConstraintLayout messageMediaContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (messageMediaContainer == null) {
                break missingId;
            }

            id = R.id.message_refresh;
            SwipeRefreshLayout messageRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (messageRefresh == null) {
                break missingId;
            }

            id = R.id.message_suggestions;
            ListView messageSuggestions = (ListView) ViewBindings.findChildViewById(rootView, id);
            if (messageSuggestions == null) {
                break missingId;
            }

            id = R.id.message_text;
            EditText messageText = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.message_title;
            TextView messageTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (messageTitle == null) {
                break missingId;
            }

            id = R.id.send_message_button;
            AppCompatImageButton sendMessageButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView,
                    id);
            if (sendMessageButton == null) {
                break missingId;
            }

            // Reached only after all twenty-one lookups succeed; the cast of rootView throws
            // ClassCastException if the layout's top view is not a ConstraintLayout.
            return new LayoutMessageBinding((ConstraintLayout) rootView, findMessageShadow, findPopupShadow,
                    focusThief, messageArea, messageAreaClosed, messageAreaInput, messageCancel, messageHeader,
                    messageHeaderBorder, messageHide, messageImageCount, messageImageSelector, messageImages,
                    messageList, messageListBorder, messageMediaContainer, messageRefresh, messageSuggestions,
                    messageText, messageTitle, sendMessageButton);
        }
        // Converts the numeric ID into its package:type/name form so that the message names the
        // view instead of showing a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Nothing here catches this, so callers of inflate or bind receive it directly.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
