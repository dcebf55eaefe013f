/*
 * Declares the view references for the emergency contacts list screen and the static ways to
 * obtain a binding for its layout. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.screen_emergency_contacts, and each bind overload ends in the library's bind for
 * the same layout. The library therefore picks the concrete binding by layout. No bindable
 * variable fields are declared, so an instance only exposes views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.dravador.namola.R;

public abstract class ScreenEmergencyContactsBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout actionAddContact;
    @NonNull
    public final MaterialButton actionClose;
    @NonNull
    public final ImageView addIcon;
    @NonNull
    public final ImageView contactAddIcon;
    @NonNull
    public final ImageView dropShadow;
    @NonNull
    public final RecyclerView emergencyContactsList;
    @NonNull
    public final ConstraintLayout header;
    @NonNull
    public final TextView textView17;
    @NonNull
    public final TextView textView18;
    /**
     * Passes the local field count to the base class and keeps each view; the concrete subclass
     * decides which mapped slot each argument comes from.
     */
    public ScreenEmergencyContactsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout actionAddContact, MaterialButton actionClose,
        ImageView addIcon, ImageView contactAddIcon, ImageView dropShadow,
        RecyclerView emergencyContactsList, ConstraintLayout header, TextView textView17,
        TextView textView18) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionAddContact = actionAddContact;
        this.actionClose = actionClose;
        this.addIcon = addIcon;
        this.contactAddIcon = contactAddIcon;
        this.dropShadow = dropShadow;
        this.emergencyContactsList = emergencyContactsList;
        this.header = header;
        this.textView17 = textView17;
        this.textView18 = textView18;
    }
    /**
     * Uses the default binding component, and attachToRoot decides whether the new tree is added
     * to root.
     */
    @NonNull
    public static ScreenEmergencyContactsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the returned root view is not attached anywhere.
     */
    @NonNull
    public static ScreenEmergencyContactsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The overloads that take a component are marked deprecated; the non-deprecated inflate
     * overloads delegate to them.
     */
    @Deprecated
    @NonNull
    public static ScreenEmergencyContactsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ScreenEmergencyContactsBinding>inflateInternal(inflater, R.layout.screen_emergency_contacts, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ScreenEmergencyContactsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ScreenEmergencyContactsBinding>inflateInternal(inflater, R.layout.screen_emergency_contacts, null, false, component);
    }
    /**
     * Wraps an already inflated view; the cast in the component overload assumes that view came
     * from screen_emergency_contacts.
     */
    public static ScreenEmergencyContactsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ScreenEmergencyContactsBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ScreenEmergencyContactsBinding)bind(component, view, R.layout.screen_emergency_contacts);
    }
}
