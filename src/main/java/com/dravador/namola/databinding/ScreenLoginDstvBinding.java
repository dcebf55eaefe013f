/*
 * Declares the views of the DStv login form (email, identity number and mobile number inputs,
 * description and login button) and a bindable view model slot. The concrete subclass implements
 * setViewModel, while getViewModel returns whatever was last stored in mViewModel. Each inflate
 * overload reaches ViewDataBinding.inflateInternal with R.layout.screen_login_dstv, and each bind
 * overload reaches the library's bind for that layout.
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
import com.dravador.namola.features.onboarding.login.dstv.DstvLoginViewModel;

public abstract class ScreenLoginDstvBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton actionLogin;
    @NonNull
    public final TextInputEditText emailAddress;
    @NonNull
    public final TextInputLayout emailAddressInput;
    @NonNull
    public final TextInputEditText identityNumber;
    @NonNull
    public final TextInputLayout identityNumberInput;
    @NonNull
    public final TextView loginDescription;
    @NonNull
    public final TextInputEditText mobileNumber;
    @NonNull
    public final TextInputLayout mobileNumberInput;
    @Bindable
    protected DstvLoginViewModel mViewModel;
    /**
     * Passes the local field count to the base class and keeps the eight form views in the order
     * the subclass provides them; each TextInputEditText is paired with the TextInputLayout
     * argument that follows it.
     */
    public ScreenLoginDstvBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton actionLogin, TextInputEditText emailAddress, TextInputLayout emailAddressInput,
        TextInputEditText identityNumber, TextInputLayout identityNumberInput, TextView loginDescription,
        TextInputEditText mobileNumber, TextInputLayout mobileNumberInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionLogin = actionLogin;
        this.emailAddress = emailAddress;
        this.emailAddressInput = emailAddressInput;
        this.identityNumber = identityNumber;
        this.identityNumberInput = identityNumberInput;
        this.loginDescription = loginDescription;
        this.mobileNumber = mobileNumber;
        this.mobileNumberInput = mobileNumberInput;
    }
    /**
     * Returns the stored view model, which is null before any setViewModel call.
     */
    @Nullable
    public DstvLoginViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Implemented by the concrete binding, which decides how the new value reaches the views.
     */
    public abstract void setViewModel(@Nullable DstvLoginViewModel viewModel);
    /**
     * Uses the default component, and attachToRoot decides whether the form is added to root.
     */
    @NonNull
    public static ScreenLoginDstvBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so the form is not attached.
     */
    @NonNull
    public static ScreenLoginDstvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component overloads are deprecated, and the overloads above route through them.
     */
    @Deprecated
    @NonNull
    public static ScreenLoginDstvBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ScreenLoginDstvBinding>inflateInternal(inflater, R.layout.screen_login_dstv, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ScreenLoginDstvBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ScreenLoginDstvBinding>inflateInternal(inflater, R.layout.screen_login_dstv, null, false, component);
    }
    /**
     * Wraps an existing view with the default component; the cast in the overload below assumes
     * the view was inflated from screen_login_dstv.
     */
    public static ScreenLoginDstvBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ScreenLoginDstvBinding bind(@NonNull View view, @Nullable Object component) {
        return (ScreenLoginDstvBinding)bind(component, view, R.layout.screen_login_dstv);
    }
}
