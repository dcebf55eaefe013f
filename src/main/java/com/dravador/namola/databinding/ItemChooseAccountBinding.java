/*
 * Abstract data-binding base for one account row in an account chooser: it exposes the row's seven
 * views as final fields and keeps three bindable values, the account data, a callback and the row
 * position. Getters read those fields directly while the setters are abstract, so a concrete
 * subclass stores each value and schedules the rebind. Every static inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the item_choose_account layout,
 * using the default DataBindingComponent unless a component is given.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravador.namola.R;
import com.dravador.namola.core.model.accounts.CheckAccountsData;
import com.dravador.namola.features.onboarding.accounts.AccountsCallback;

public abstract class ItemChooseAccountBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton actionChooseAccount;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ImageView contactProfileImage;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView9;

  /**
   * Protected so the implementing subclass can assign it in its setter and read it when a row is
   * clicked.
   */
  @Bindable
  protected AccountsCallback mCallback;

  @Bindable
  protected CheckAccountsData mData;

  /**
   * Boxed Integer, so the position stays null until a setter supplies one.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * _localFieldCount is passed through to ViewDataBinding unchanged; the views arrive already
   * resolved and are only stored here.
   */
  public ItemChooseAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton actionChooseAccount, ConstraintLayout constraintLayout5,
      ImageView contactProfileImage, View divider, TextView textView11, TextView textView12,
      TextView textView9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionChooseAccount = actionChooseAccount;
    this.constraintLayout5 = constraintLayout5;
    this.contactProfileImage = contactProfileImage;
    this.divider = divider;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView9 = textView9;
  }

  @Nullable
  public CheckAccountsData getData() {
    return mData;
  }

  public abstract void setData(@Nullable CheckAccountsData data);

  @Nullable
  public AccountsCallback getCallback() {
    return mCallback;
  }

  public abstract void setCallback(@Nullable AccountsCallback callback);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setPosition(@Nullable Integer position);

  @NonNull
  public static ItemChooseAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChooseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the data-binding machinery, and the result is
    // cast to this type.
    return ViewDataBinding.<ItemChooseAccountBinding>inflateInternal(inflater, R.layout.item_choose_account, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemChooseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChooseAccountBinding>inflateInternal(inflater, R.layout.item_choose_account, null, false, component);
  }

  public static ItemChooseAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChooseAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_choose_account.
    return (ItemChooseAccountBinding)bind(component, view, R.layout.item_choose_account);
  }
}
