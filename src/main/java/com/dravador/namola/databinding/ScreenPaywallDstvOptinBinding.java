/*
 * Exposes the sign-up form views of screen_paywall_dstv_optin: a subscribe button, five inputs
 * that each pair an edit text with its layout, and a description text. It also holds two layout
 * variables, a Citizen user and a PaywallViewModel, whose setters stay abstract for the concrete
 * binding and whose getters return the stored fields. The static inflate and bind methods follow
 * the same path as the other bindings: overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that name the layout
 * id.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dravador.namola.R;
import com.dravador.namola.data.model.Citizen;
import com.dravador.namola.features.paywall.PaywallViewModel;

/**
 * Inflates and binds the layout for a screen_paywall_dstv_optin.
 */
public abstract class ScreenPaywallDstvOptinBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton actionSusbcribe;
    @NonNull
    public final TextInputEditText emailAddress;
    @NonNull
    public final TextInputLayout emailAddressInput;
    @NonNull
    public final TextInputEditText firstName;
    @NonNull
    public final TextInputLayout firstNameInput;
    @NonNull
    public final TextInputEditText identityNumber;
    @NonNull
    public final TextInputLayout identityNumberInput;
    @NonNull
    public final TextInputEditText lastName;
    @NonNull
    public final TextInputLayout lastNameInput;
    @NonNull
    public final TextInputEditText mobileNumber;
    @NonNull
    public final TextInputLayout mobileNumberInput;
    @NonNull
    public final TextView signupDescription;

    @Bindable
    protected Citizen mUser;

    /**
     * Same arrangement for the view model, assigned by the concrete setViewModel.
     */
    @Bindable
    protected PaywallViewModel mViewModel;

    public ScreenPaywallDstvOptinBinding(Object _bindingComponent, View _root,
            int _localFieldCount, MaterialButton actionSusbcribe, TextInputEditText emailAddress,
            TextInputLayout emailAddressInput, TextInputEditText firstName,
            TextInputLayout firstNameInput, TextInputEditText identityNumber,
            TextInputLayout identityNumberInput, TextInputEditText lastName,
            TextInputLayout lastNameInput, TextInputEditText mobileNumber,
            TextInputLayout mobileNumberInput, TextView signupDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionSusbcribe = actionSusbcribe;
        this.emailAddress = emailAddress;
        this.emailAddressInput = emailAddressInput;
        this.firstName = firstName;
        this.firstNameInput = firstNameInput;
        this.identityNumber = identityNumber;
        this.identityNumberInput = identityNumberInput;
        this.lastName = lastName;
        this.lastNameInput = lastNameInput;
        this.mobileNumber = mobileNumber;
        this.mobileNumberInput = mobileNumberInput;
        this.signupDescription = signupDescription;
    }

    /**
     * Null is accepted, which lets callers clear the user.
     */
    public abstract void setUser(@Nullable Citizen user);

    @Nullable
    public Citizen getUser() {
        // Returns the mUser field, null until something assigns it.
        return mUser;
    }

    public abstract void setViewModel(@Nullable PaywallViewModel viewModel);

    @Nullable
    public PaywallViewModel getViewModel() {
        // Returns the mViewModel field, null until something assigns it.
        return mViewModel;
    }

    @NonNull
    public static ScreenPaywallDstvOptinBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and the default component, so the root stays detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ScreenPaywallDstvOptinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ScreenPaywallDstvOptinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The cast relies on inflateInternal creating the binding registered for
        // screen_paywall_dstv_optin.
        return (ScreenPaywallDstvOptinBinding) ViewDataBinding.inflateInternal(inflater, R.layout.screen_paywall_dstv_optin, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ScreenPaywallDstvOptinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the overload above, with no parent and no attachment.
        return (ScreenPaywallDstvOptinBinding) ViewDataBinding.inflateInternal(inflater, R.layout.screen_paywall_dstv_optin, null, false, component);
    }

    public static ScreenPaywallDstvOptinBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScreenPaywallDstvOptinBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must come from screen_paywall_dstv_optin for the cast to hold.
        return (ScreenPaywallDstvOptinBinding) bind(component, view, R.layout.screen_paywall_dstv_optin);
    }
}
