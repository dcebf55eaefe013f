/*
 * Holds the views of the location permissions screen (title, two descriptions, image, container
 * and enable button) and the static entry points for its layout. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.screen_location_permissions, and each bind
 * overload reaches the library's bind for that layout, which returns the concrete binding. No
 * bindable variables are declared, so callers use the view fields directly, for example to attach
 * a click handler to actionEnablePermissions.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dravador.namola.R;

public abstract class ScreenLocationPermissionsBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton actionEnablePermissions;
    @NonNull
    public final ConstraintLayout constraintLayout4;
    @NonNull
    public final TextView description;
    @NonNull
    public final ImageView locationPermissionsImage;
    @NonNull
    public final TextView secondDescription;
    @NonNull
    public final TextView title;
    /**
     * Forwards the local field count to the base class and stores the six views in the order the
     * subclass supplies them.
     */
    public ScreenLocationPermissionsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MaterialButton actionEnablePermissions,
        ConstraintLayout constraintLayout4, TextView description, ImageView locationPermissionsImage,
        TextView secondDescription, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionEnablePermissions = actionEnablePermissions;
        this.constraintLayout4 = constraintLayout4;
        this.description = description;
        this.locationPermissionsImage = locationPermissionsImage;
        this.secondDescription = secondDescription;
        this.title = title;
    }
    /**
     * Uses the default component and lets attachToRoot decide whether the inflated tree joins
     * root.
     */
    @NonNull
    public static ScreenLocationPermissionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, leaving the result unattached.
     */
    @NonNull
    public static ScreenLocationPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component overloads are deprecated entry points to inflateInternal, and the overloads
     * above delegate to them.
     */
    @Deprecated
    @NonNull
    public static ScreenLocationPermissionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ScreenLocationPermissionsBinding>inflateInternal(inflater, R.layout.screen_location_permissions, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ScreenLocationPermissionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ScreenLocationPermissionsBinding>inflateInternal(inflater, R.layout.screen_location_permissions, null, false, component);
    }
    /**
     * Binds an existing view tree with the default component; the cast assumes the tree came from
     * screen_location_permissions.
     */
    public static ScreenLocationPermissionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ScreenLocationPermissionsBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ScreenLocationPermissionsBinding)bind(component, view, R.layout.screen_location_permissions);
    }
}
