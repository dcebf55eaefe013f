/*
 * Collects the select-location layout's views into final typed fields, among them a map wrapper, a
 * search view, a sliding-up panel, address texts and save/cancel buttons. The inflate overloads
 * build R.layout.fragment_select_location and pass its root to bind. bind looks up fifteen
 * required ids one after another and builds the binding only if every one is present; otherwise it
 * throws for the first missing id. The custom view classes from this app and the sliding panel
 * library are created by the inflater like platform widgets, so their constructors have run before
 * bind starts.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravador.namola.R;
import com.dravador.namola.view.ArrayAdapterSearchView;
import com.dravador.namola.wrapper.maps.MapViewWrapper;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public final class FragmentSelectLocationBinding implements ViewBinding {
    /**
     * The outer ConstraintLayout; bind gets it by casting the passed view, but only after all
     * lookups succeed.
     */
    public final ConstraintLayout rootView;

    /**
     * Typed as a plain View, so bind accepts any view class that carries the focus_thief id.
     */
    @NonNull
    public final View focusThief;

    /**
     * Declared with the app's ArrayAdapterSearchView type, so the layout must use that class for
     * location_search_view, or the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final ArrayAdapterSearchView locationSearchView;

    @NonNull
    public final TextView selectLocationAddress;

    @NonNull
    public final TextView selectLocationAddressTitle;

    @NonNull
    public final ConstraintLayout selectLocationDrawerHeader;

    /**
     * The binding only holds this MapViewWrapper reference and makes no calls on it.
     */
    @NonNull
    public final MapViewWrapper selectLocationMap;

    @NonNull
    public final Button selectLocationPopupButtonCancel;

    @NonNull
    public final Button selectLocationPopupButtonSave;

    @NonNull
    public final ConstraintLayout selectLocationPopupContainer;

    @NonNull
    public final ConstraintLayout selectLocationPopupHeader;

    @NonNull
    public final AppCompatImageView selectLocationPopupShadow;

    @NonNull
    public final TextView selectLocationPopupTitle;

    @NonNull
    public final Button selectLocationSearchCancel;

    @NonNull
    public final ImageView sliderTab;

    /**
     * Found by id like every other child, so it may sit anywhere below the root, not only as a
     * direct child.
     */
    @NonNull
    public final SlidingUpPanelLayout slidingLayout;

    /**
     * Arguments must come in the order bind passes them; many of them share a type, so two swapped
     * TextViews or Buttons would still compile.
     */
    public FragmentSelectLocationBinding(@NonNull ConstraintLayout rootView,
            @NonNull View focusThief, @NonNull ArrayAdapterSearchView locationSearchView,
            @NonNull TextView selectLocationAddress, @NonNull TextView selectLocationAddressTitle,
            @NonNull ConstraintLayout selectLocationDrawerHeader,
            @NonNull MapViewWrapper selectLocationMap,
            @NonNull Button selectLocationPopupButtonCancel,
            @NonNull Button selectLocationPopupButtonSave,
            @NonNull ConstraintLayout selectLocationPopupContainer,
            @NonNull ConstraintLayout selectLocationPopupHeader,
            @NonNull AppCompatImageView selectLocationPopupShadow,
            @NonNull TextView selectLocationPopupTitle,
            @NonNull Button selectLocationSearchCancel, @NonNull ImageView sliderTab,
            @NonNull SlidingUpPanelLayout slidingLayout) {
        this.rootView = rootView;
        this.focusThief = focusThief;
        this.locationSearchView = locationSearchView;
        this.selectLocationAddress = selectLocationAddress;
        this.selectLocationAddressTitle = selectLocationAddressTitle;
        this.selectLocationDrawerHeader = selectLocationDrawerHeader;
        this.selectLocationMap = selectLocationMap;
        this.selectLocationPopupButtonCancel = selectLocationPopupButtonCancel;
        this.selectLocationPopupButtonSave = selectLocationPopupButtonSave;
        this.selectLocationPopupContainer = selectLocationPopupContainer;
        this.selectLocationPopupHeader = selectLocationPopupHeader;
        this.selectLocationPopupShadow = selectLocationPopupShadow;
        this.selectLocationPopupTitle = selectLocationPopupTitle;
        this.selectLocationSearchCancel = selectLocationSearchCancel;
        this.sliderTab = sliderTab;
        this.slidingLayout = slidingLayout;
    }

    /**
     * Returns the same root bind received, not a separate container.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Parentless inflate: the root takes no layout params from a container and stays detached.
     */
    @NonNull
    public static FragmentSelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing attachToParent true with a null parent fails at addView, so a parent is required in
     * that case.
     */
    @NonNull
    public static FragmentSelectLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so that the call returns the layout root, which bind
        // casts to ConstraintLayout; with true, parent would be returned instead.
        View root = inflater.inflate(R.layout.fragment_select_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts a root already inflated from this layout; it must be a ConstraintLayout, which only
     * the cast at the end checks.
     */
    @NonNull
    public static FragmentSelectLocationBinding bind(@NonNull View rootView) {
        // Set before every lookup so that, at the throw, it names the view whose lookup came back
        // null.
        int id;
        missingId: {
            id = R.id.focus_thief;
            View focusThief = ViewBindings.findChildViewById(rootView, R.id.focus_thief);
            if (focusThief == null) {
                break missingId;
            }

            id = R.id.location_search_view;
            // Lookups run in declaration order, so when several views are missing only the first
            // one in this order is reported.
            ArrayAdapterSearchView locationSearchView = ViewBindings.findChildViewById(rootView, R.id.location_search_view);
            if (locationSearchView == null) {
                break missingId;
            }

            id = R.id.select_location_address;
            TextView selectLocationAddress = ViewBindings.findChildViewById(rootView, R.id.select_location_address);
            if (selectLocationAddress == null) {
                break missingId;
            }

            id = R.id.select_location_address_title;
            TextView selectLocationAddressTitle = ViewBindings.findChildViewById(rootView, R.id.select_location_address_title);
            if (selectLocationAddressTitle == null) {
                break missingId;
            }

            id = R.id.select_location_drawer_header;
            ConstraintLayout selectLocationDrawerHeader = ViewBindings.findChildViewById(rootView, R.id.select_location_drawer_header);
            if (selectLocationDrawerHeader == null) {
                break missingId;
            }

            id = R.id.select_location_map;
            MapViewWrapper selectLocationMap = ViewBindings.findChildViewById(rootView, R.id.select_location_map);
            if (selectLocationMap == null) {
                break missingId;
            }

            id = R.id.select_location_popup_button_cancel;
            Button selectLocationPopupButtonCancel = ViewBindings.findChildViewById(rootView, R.id.select_location_popup_button_cancel);
            if (selectLocationPopupButtonCancel == null) {
                break missingId;
            }

            id = R.id.select_location_popup_button_save;
            Button selectLocationPopupButtonSave = ViewBindings.findChildViewById(rootView, R.id.select_location_popup_button_save);
            if (selectLocationPopupButtonSave == null) {
                break missingId;
            }

            id = R.id.select_location_popup_container;
            ConstraintLayout selectLocationPopupContainer = ViewBindings.findChildViewById(rootView, R.id.select_location_popup_container);
            if (selectLocationPopupContainer == null) {
                break missingId;
            }

            id = R.id.select_location_popup_header;
            ConstraintLayout selectLocationPopupHeader = ViewBindings.findChildViewById(rootView, R.id.select_location_popup_header);
            if (selectLocationPopupHeader == null) {
                break missingId;
            }

            id = R.id.select_location_popup_shadow;
            AppCompatImageView selectLocationPopupShadow = ViewBindings.findChildViewById(rootView, R.id.select_location_popup_shadow);
            if (selectLocationPopupShadow == null) {
                break missingId;
            }

            id = R.id.select_location_popup_title;
            TextView selectLocationPopupTitle = ViewBindings.findChildViewById(rootView, R.id.select_location_popup_title);
            if (selectLocationPopupTitle == null) {
                break missingId;
            }

            id = R.id.select_location_search_cancel;
            Button selectLocationSearchCancel = ViewBindings.findChildViewById(rootView, R.id.select_location_search_cancel);
            if (selectLocationSearchCancel == null) {
                break missingId;
            }

            id = R.id.slider_tab;
            ImageView sliderTab = ViewBindings.findChildViewById(rootView, R.id.slider_tab);
            if (sliderTab == null) {
                break missingId;
            }

            id = R.id.sliding_layout;
            // Last lookup; getting past it is the only way to reach the return, since every
            // earlier null breaks out of the block.
            SlidingUpPanelLayout slidingLayout = ViewBindings.findChildViewById(rootView, R.id.sliding_layout);
            if (slidingLayout == null) {
                break missingId;
            }

            // The root cast runs only here, after fifteen successful lookups, so a wrongly typed
            // root fails with ClassCastException only when every id exists.
            return new FragmentSelectLocationBinding((ConstraintLayout) rootView, focusThief,
                    locationSearchView, selectLocationAddress, selectLocationAddressTitle,
                    selectLocationDrawerHeader, selectLocationMap, selectLocationPopupButtonCancel,
                    selectLocationPopupButtonSave, selectLocationPopupContainer,
                    selectLocationPopupHeader, selectLocationPopupShadow, selectLocationPopupTitle,
                    selectLocationSearchCancel, sliderTab, slidingLayout);
        }
        // Example: if focus_thief and location_search_view are found but select_location_address
        // is missing, id still holds R.id.select_location_address, and getResourceName turns it
        // into the full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Uses the same exception type and message prefix as the other two bindings, so a missing
        // view reads alike for every layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
