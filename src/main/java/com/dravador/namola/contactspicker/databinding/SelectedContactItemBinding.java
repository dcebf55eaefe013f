/*
 * Abstract binding for the selected_contact_item layout: the image and name views of a chosen
 * contact, plus a bindable Contact. The inflate overloads without a component use the default one
 * and pass R.layout.selected_contact_item to inflateInternal. bind uses the base bind with the
 * same id, so a view whose tag is not "layout/selected_contact_item_0" is rejected by
 * DataBinderMapperImpl.
 */
package com.dravador.namola.contactspicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravador.namola.contactspicker.R;
import com.dravador.namola.contactspicker.models.Contact;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class SelectedContactItemBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView contactImage;
    @NonNull
    public final TextView txContactName;
    /**
     * Protected so a subclass setter can write it; it is null until a contact is set.
     */
    @Bindable
    protected Contact mContact;
    /**
     * Only the two views are stored; finding them and counting fields is left to the subclass.
     */
    public SelectedContactItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         CircleImageView contactImage,
                                         TextView txContactName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contactImage = contactImage;
        this.txContactName = txContactName;
    }

    @Deprecated
    @NonNull
    public static SelectedContactItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.selected_contact_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SelectedContactItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component)
    {
        // With a null root and attachToRoot false, the inflated view is returned detached.
        return inflateInternal(inflater, R.layout.selected_contact_item, null, false, component);
    }

    public static SelectedContactItemBinding bind(@NonNull View view) {
        // Uses the default component, as the component-less inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelectedContactItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
    {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelectedContactItemBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SelectedContactItemBinding bind(@NonNull View view, @Nullable Object component)
    {
        return (SelectedContactItemBinding) bind(component, view, R.layout.selected_contact_item);
    }

    /**
     * Implementations decide how the contact is stored and when the views are refreshed.
     */
    public abstract void setContact(@Nullable Contact contact);

    @Nullable
    public Contact getContact() {
        return mContact;
    }
}
