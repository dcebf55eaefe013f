/*
 * Abstract binding for the activity_contact_picker layout, holding final references to its ten
 * views. The inflate overloads that take no component fill in DataBindingUtil's default component
 * and forward to overloads that call inflateInternal with this layout id. bind forwards the same
 * way to the base bind with the same id. The constructor only stores views that the subclass has
 * already found, and the class declares no bindable variables.
 */
package com.dravador.namola.contactspicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;
import com.dravador.namola.contactspicker.R;

public abstract class ActivityContactPickerBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final Button btnContinue;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView selectedRecyclerView;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView txContactsTitle;
    @NonNull
    public final TextView txSelectedContactsTitle;
    @NonNull
    public final TextInputLayout txiPhonenumber;
    /**
     * _localFieldCount is the number of observable fields the base class tracks;
     * ActivityContactPickerBindingImpl passes 0.
     */
    public ActivityContactPickerBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, Button btnContinue,
                                           EditText etSearch, RecyclerView recyclerView, RecyclerView selectedRecyclerView,
                                           MaterialToolbar toolbar, TextView tvTitle, TextView txContactsTitle, TextView txSelectedContactsTitle,
                                           TextInputLayout txiPhonenumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.btnContinue = btnContinue;
        this.etSearch = etSearch;
        this.recyclerView = recyclerView;
        this.selectedRecyclerView = selectedRecyclerView;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.txContactsTitle = txContactsTitle;
        this.txSelectedContactsTitle = txSelectedContactsTitle;
        this.txiPhonenumber = txiPhonenumber;
    }

    @NonNull
    public static ActivityContactPickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Chain: inflate(inflater) calls inflate(inflater, component), which calls inflateInternal
        // with a null root and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityContactPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityContactPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the mapper building an ActivityContactPickerBinding for this layout
        // id, which DataBinderMapperImpl does when the root tag matches.
        return (ActivityContactPickerBinding) inflateInternal(inflater, R.layout.activity_contact_picker, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityContactPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root the inflated view is not attached, and its XML layout params get no
        // parent to be resolved against.
        return (ActivityContactPickerBinding) inflateInternal(inflater, R.layout.activity_contact_picker, null, false, component);
    }

    public static ActivityContactPickerBinding bind(@NonNull View view) {
        // Uses the default component, as the component-less inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityContactPickerBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind asks the mapper for this layout id, so a view whose tag is not
        // "layout/activity_contact_picker_0" causes an IllegalArgumentException.
        return (ActivityContactPickerBinding)bind(component, view, R.layout.activity_contact_picker);
    }
}
