/*
 * Abstract binding for one contact_item row, exposing its six views and a bindable Contact. The
 * static inflate and bind overloads supply the default component when none is given and pass
 * R.layout.contact_item to the base inflateInternal or bind. setContact is left to the subclass,
 * which stores the contact and schedules a rebind; getContact only returns the field.
 */
package com.dravador.namola.contactspicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravador.namola.contactspicker.R;
import com.dravador.namola.contactspicker.models.Contact;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ContactItemBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView contactImage;
    @NonNull
    public final RadioButton contactSelect;
    @NonNull
    public final ConstraintLayout parentView;
    @NonNull
    public final TextView txContactName;
    @NonNull
    public final TextView txContactPhone;
    @NonNull
    public final View vwBottomLine;
    /**
     * Protected so the subclass setter can write it; it is null until setContact is called.
     */
    @Bindable
    protected Contact mContact;
    /**
     * The views arrive already found and cast by the subclass; _localFieldCount is 0 there, so no
     * observable fields are tracked.
     */
    public ContactItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView contactImage,
                                 RadioButton contactSelect,
                                 ConstraintLayout parentView, TextView txContactName, TextView txContactPhone, View vwBottomLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contactImage = contactImage;
        this.contactSelect = contactSelect;
        this.parentView = parentView;
        this.txContactName = txContactName;
        this.txContactPhone = txContactPhone;
        this.vwBottomLine = vwBottomLine;
    }

    @Deprecated
    @NonNull
    public static ContactItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result type is inferred from the return type, so no cast is written; a mapper
        // returning another binding class would fail with ClassCastException here.
        return inflateInternal(inflater, R.layout.contact_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ContactItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the row view is returned detached.
        return inflateInternal(inflater, R.layout.contact_item, null, false, component);
    }

    public static ContactItemBinding bind(@NonNull View view) {
        // Uses the default component, as the component-less inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContactItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContactItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContactItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind checks the root tag through the mapper, so a view whose tag is not
        // "layout/contact_item_0" is rejected with an exception.
        return (ContactItemBinding) bind(component, view, R.layout.contact_item);
    }

    /**
     * Implementations must store the contact in mContact and request a rebind so the row's text
     * views update.
     */
    public abstract void setContact(@Nullable Contact contact);

    @Nullable
    public Contact getContact() {
        return mContact;
    }
}
