/*
 * Binds the select-community layout's header, title, shadow image, list, "all" button and
 * cancel/done buttons to typed final fields. Both inflate overloads build the tree from
 * R.layout.fragment_select_community and end in bind. bind checks ten required ids in a fixed
 * order and returns a binding only when every one is found. On the first missing view it throws a
 * NullPointerException naming that id, so it never returns a partly filled binding.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dravador.namola.R;

public final class FragmentSelectCommunityBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot; bind sets it by casting the view it was
     * given.
     */
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton selectCommunityAll;

    @NonNull
    public final Button selectCommunityButtonCancel;

    @NonNull
    public final Button selectCommunityButtonDone;

    @NonNull
    public final ConstraintLayout selectCommunityButtons;

    @NonNull
    public final ListView selectCommunityListView;

    @NonNull
    public final Button selectCommunityPopupButtonCancel;

    @NonNull
    public final ConstraintLayout selectCommunityPopupContainer;

    @NonNull
    public final ConstraintLayout selectCommunityPopupHeader;

    @NonNull
    public final AppCompatImageView selectCommunityPopupShadow;

    @NonNull
    public final TextView selectCommunityPopupTitle;

    /**
     * Checks nothing itself; bind confirms every argument is non-null before calling it, and the
     * arguments must come in the order of the field list.
     */
    public FragmentSelectCommunityBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton selectCommunityAll, @NonNull Button selectCommunityButtonCancel,
            @NonNull Button selectCommunityButtonDone,
            @NonNull ConstraintLayout selectCommunityButtons,
            @NonNull ListView selectCommunityListView,
            @NonNull Button selectCommunityPopupButtonCancel,
            @NonNull ConstraintLayout selectCommunityPopupContainer,
            @NonNull ConstraintLayout selectCommunityPopupHeader,
            @NonNull AppCompatImageView selectCommunityPopupShadow,
            @NonNull TextView selectCommunityPopupTitle) {
        this.rootView = rootView;
        this.selectCommunityAll = selectCommunityAll;
        this.selectCommunityButtonCancel = selectCommunityButtonCancel;
        this.selectCommunityButtonDone = selectCommunityButtonDone;
        this.selectCommunityButtons = selectCommunityButtons;
        this.selectCommunityListView = selectCommunityListView;
        this.selectCommunityPopupButtonCancel = selectCommunityPopupButtonCancel;
        this.selectCommunityPopupContainer = selectCommunityPopupContainer;
        this.selectCommunityPopupHeader = selectCommunityPopupHeader;
        this.selectCommunityPopupShadow = selectCommunityPopupShadow;
        this.selectCommunityPopupTitle = selectCommunityPopupTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and attaches nothing, so the layout root keeps no container layout
     * params.
     */
    @NonNull
    public static FragmentSelectCommunityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent, because addView is called on it.
     */
    @NonNull
    public static FragmentSelectCommunityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, because with true inflate would return
        // parent instead of the layout root that bind casts.
        View root = inflater.inflate(R.layout.fragment_select_community, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding works the same whether or not the root was attached, since bind only searches
        // below the root.
        return bind(root);
    }

    /**
     * Accepts a view already inflated from this layout; that view must be a ConstraintLayout for
     * the final cast to pass.
     */
    @NonNull
    public static FragmentSelectCommunityBinding bind(@NonNull View rootView) {
        int id;
        // In this labeled block, each break jumps past the return to the throw below, with id
        // still holding the id whose lookup just failed, so no nested if is needed for each view.
        missingId: {
            id = R.id.select_community_all;
            // findChildViewById searches the descendants of rootView and is generic, so the result
            // is cast to the declared type; a view with this id but another class fails here with
            // ClassCastException instead of the missing-id error.
            MaterialButton selectCommunityAll = ViewBindings.findChildViewById(rootView, R.id.select_community_all);
            if (selectCommunityAll == null) {
                break missingId;
            }

            id = R.id.select_community_button_cancel;
            Button selectCommunityButtonCancel = ViewBindings.findChildViewById(rootView, R.id.select_community_button_cancel);
            if (selectCommunityButtonCancel == null) {
                break missingId;
            }

            id = R.id.select_community_button_done;
            Button selectCommunityButtonDone = ViewBindings.findChildViewById(rootView, R.id.select_community_button_done);
            if (selectCommunityButtonDone == null) {
                break missingId;
            }

            id = R.id.select_community_buttons;
            ConstraintLayout selectCommunityButtons = ViewBindings.findChildViewById(rootView, R.id.select_community_buttons);
            if (selectCommunityButtons == null) {
                break missingId;
            }

            id = R.id.select_community_list_view;
            ListView selectCommunityListView = ViewBindings.findChildViewById(rootView, R.id.select_community_list_view);
            if (selectCommunityListView == null) {
                break missingId;
            }

            id = R.id.select_community_popup_button_cancel;
            Button selectCommunityPopupButtonCancel = ViewBindings.findChildViewById(rootView, R.id.select_community_popup_button_cancel);
            if (selectCommunityPopupButtonCancel == null) {
                break missingId;
            }

            id = R.id.select_community_popup_container;
            ConstraintLayout selectCommunityPopupContainer = ViewBindings.findChildViewById(rootView, R.id.select_community_popup_container);
            if (selectCommunityPopupContainer == null) {
                break missingId;
            }

            id = R.id.select_community_popup_header;
            ConstraintLayout selectCommunityPopupHeader = ViewBindings.findChildViewById(rootView, R.id.select_community_popup_header);
            if (selectCommunityPopupHeader == null) {
                break missingId;
            }

            id = R.id.select_community_popup_shadow;
            AppCompatImageView selectCommunityPopupShadow = ViewBindings.findChildViewById(rootView, R.id.select_community_popup_shadow);
            if (selectCommunityPopupShadow == null) {
                break missingId;
            }

            id = R.id.select_community_popup_title;
            TextView selectCommunityPopupTitle = ViewBindings.findChildViewById(rootView, R.id.select_community_popup_title);
            if (selectCommunityPopupTitle == null) {
                break missingId;
            }

            // The root is cast only after all ten lookups pass, so a root of the wrong class is
            // noticed only once every id has been found.
            return new FragmentSelectCommunityBinding((ConstraintLayout) rootView,
                    selectCommunityAll, selectCommunityButtonCancel, selectCommunityButtonDone,
                    selectCommunityButtons, selectCommunityListView, selectCommunityPopupButtonCancel,
                    selectCommunityPopupContainer, selectCommunityPopupHeader,
                    selectCommunityPopupShadow, selectCommunityPopupTitle);
        }
        // Example: if every view through select_community_list_view is found but
        // select_community_popup_button_cancel is absent, id holds that id here and
        // getResourceName gives its full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked, so neither bind nor inflate declares it, and it reaches
        // whoever asked for the binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
