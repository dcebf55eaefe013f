/*
 * Declares the typed view fields for the find screen layout. That layout holds a map, a
 * people/places menu, contact and emergency controls, two location permission notices, and a
 * bottom sheet with a contacts list. Unlike the plain view bindings, this class extends
 * ViewDataBinding, so instances come from the data binding runtime: the static inflate and bind
 * methods pass the layout id and a binding component to ViewDataBinding, which creates the
 * concrete binding class. The fields are set once in the constructor, and this abstract class
 * looks up no views itself.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.dravador.namola.R;
import com.dravador.namola.wrapper.maps.MapViewWrapper;

/**
 * Abstract, because a subclass supplies the id lookup and the rebinding logic. The public fields
 * are what callers use.
 */
public abstract class FragmentFindBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView actionBack;

    @NonNull
    public final TextView actionContactDetails;

    @NonNull
    public final MaterialCardView actionContactDetailsLayout;

    @NonNull
    public final MaterialCardView actionContactSettings;

    @NonNull
    public final MaterialCardView actionEmergencyContactSos;

    @NonNull
    public final ConstraintLayout actionEmergencyContactSosLayout;

    @NonNull
    public final ImageView actionExpandMapMenu;

    @NonNull
    public final MaterialCardView actionExpandMapMenuOptions;

    @NonNull
    public final ConstraintLayout actionMenuPeople;

    @NonNull
    public final ConstraintLayout actionMenuPlaces;

    @NonNull
    public final MaterialCardView actionNavigationMenu;

    @NonNull
    public final ConstraintLayout contactSettingsLayout;

    @NonNull
    public final FrameLayout contactsSheet;

    @NonNull
    public final MaterialDivider divider;

    @NonNull
    public final BottomSheetDragHandleView dragHandle;

    @NonNull
    public final AppCompatImageView dropShadow;

    @NonNull
    public final RecyclerView findContactsList;

    @NonNull
    public final LinearLayout findLocationPermissionDenied;

    @NonNull
    public final LinearLayout findLocationPermissionLimited;

    @NonNull
    public final ImageView findPlaces;

    /**
     * The map field has the app's own MapViewWrapper type. The view in the layout must be of that
     * class, or the subclass's cast of it fails.
     */
    @NonNull
    public final MapViewWrapper map;

    @NonNull
    public final MaterialCardView mapMenu;

    @NonNull
    public final ImageView peopleIcon;

    @NonNull
    public final TextView peopleText;

    @NonNull
    public final ImageView placesIcon;

    @NonNull
    public final TextView placesText;

    /**
     * _localFieldCount tells the base class how many observable fields to track. The view
     * references are stored as given, without any checks.
     */
    public FragmentFindBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialCardView actionBack, TextView actionContactDetails,
            MaterialCardView actionContactDetailsLayout, MaterialCardView actionContactSettings,
            MaterialCardView actionEmergencyContactSos,
            ConstraintLayout actionEmergencyContactSosLayout, ImageView actionExpandMapMenu,
            MaterialCardView actionExpandMapMenuOptions, ConstraintLayout actionMenuPeople,
            ConstraintLayout actionMenuPlaces, MaterialCardView actionNavigationMenu,
            ConstraintLayout contactSettingsLayout, FrameLayout contactsSheet,
            MaterialDivider divider, BottomSheetDragHandleView dragHandle,
            AppCompatImageView dropShadow, RecyclerView findContactsList,
            LinearLayout findLocationPermissionDenied,
            LinearLayout findLocationPermissionLimited, ImageView findPlaces, MapViewWrapper map,
            MaterialCardView mapMenu, ImageView peopleIcon, TextView peopleText,
            ImageView placesIcon, TextView placesText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBack = actionBack;
        this.actionContactDetails = actionContactDetails;
        this.actionContactDetailsLayout = actionContactDetailsLayout;
        this.actionContactSettings = actionContactSettings;
        this.actionEmergencyContactSos = actionEmergencyContactSos;
        this.actionEmergencyContactSosLayout = actionEmergencyContactSosLayout;
        this.actionExpandMapMenu = actionExpandMapMenu;
        this.actionExpandMapMenuOptions = actionExpandMapMenuOptions;
        this.actionMenuPeople = actionMenuPeople;
        this.actionMenuPlaces = actionMenuPlaces;
        this.actionNavigationMenu = actionNavigationMenu;
        this.contactSettingsLayout = contactSettingsLayout;
        this.contactsSheet = contactsSheet;
        this.divider = divider;
        this.dragHandle = dragHandle;
        this.dropShadow = dropShadow;
        this.findContactsList = findContactsList;
        this.findLocationPermissionDenied = findLocationPermissionDenied;
        this.findLocationPermissionLimited = findLocationPermissionLimited;
        this.findPlaces = findPlaces;
        this.map = map;
        this.mapMenu = mapMenu;
        this.peopleIcon = peopleIcon;
        this.peopleText = peopleText;
        this.placesIcon = placesIcon;
        this.placesText = placesText;
    }

    @NonNull
    public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the process-wide default binding component held by DataBindingUtil. That component
        // is null unless one has been set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_find with no parent and no attaching, and
        // returns the binding that the data binding mapper creates for that layout id.
        return ViewDataBinding.<FragmentFindBinding>inflateInternal(inflater, R.layout.fragment_find, null, false, component);
    }

    @NonNull
    public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the deprecated four-argument form, but with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot is passed on to inflateInternal unchanged. This differs from the plain view
        // bindings, which always inflate unattached and then attach by hand.
        return ViewDataBinding.<FragmentFindBinding>inflateInternal(inflater, R.layout.fragment_find, root, attachToRoot, component);
    }

    /**
     * view must be the root of a fragment_find tree. The default component is used.
     */
    public static FragmentFindBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFindBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind resolves the binding class for the layout id, and the cast assumes
        // that class is a FragmentFindBinding.
        return (FragmentFindBinding)bind(component, view, R.layout.fragment_find);
    }
}
