/*
 * Declares typed fields for the accounts screen's views plus a bindable `AccountsViewModel`,
 * leaving `setViewModel` and the update logic to the concrete subclass. Every `inflate` overload
 * ends in `ViewDataBinding.inflateInternal` with the `screen_accounts` layout, and the overloads
 * without a component fill in `DataBindingUtil.getDefaultComponent()`. The `bind` overloads wrap a
 * view that already exists and cast the generic result to this type.
 */
package com.dravador.namola.databinding;

import aglibs.loading.skeleton.layout.SkeletonRecyclerView;
import aglibs.loading.skeleton.view.SkeletonTextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.dravador.namola.R;
import com.dravador.namola.features.onboarding.accounts.AccountsViewModel;

public abstract class ScreenAccountsBinding extends ViewDataBinding {
  @NonNull
  public final SkeletonRecyclerView accounts;

  @NonNull
  public final MaterialButton actionNext;

  @NonNull
  public final SkeletonTextView chooseAccountDescription;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Written only by the subclass's `setViewModel`. It is null until that is called, and
   * `getViewModel` returns it as is.
   */
  @Bindable
  protected AccountsViewModel mViewModel;

  /**
   * `_localFieldCount` tells the base class how many observable slots to track. The subclass
   * passes 1, for the view model's `accountSelected` LiveData.
   */
  public ScreenAccountsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SkeletonRecyclerView accounts, MaterialButton actionNext,
      SkeletonTextView chooseAccountDescription, ConstraintLayout constraintLayout4,
      NestedScrollView nestedScrollView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accounts = accounts;
    this.actionNext = actionNext;
    this.chooseAccountDescription = chooseAccountDescription;
    this.constraintLayout4 = constraintLayout4;
    this.nestedScrollView = nestedScrollView;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * Implementations store the model, mark the binding dirty and schedule a rebind. Passing null is
   * allowed and makes the bound values fall back to their defaults.
   */
  public abstract void setViewModel(@Nullable AccountsViewModel viewModel);

  @Nullable
  public AccountsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ScreenAccountsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default binding component so callers don't have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScreenAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with `false` returns a detached view that the caller must add to a hierarchy
    // itself.
    return ViewDataBinding.<ScreenAccountsBinding>inflateInternal(inflater, R.layout.screen_accounts, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ScreenAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With `attachToRoot` true, the inflated view is added to `root` as part of inflation.
    return ViewDataBinding.<ScreenAccountsBinding>inflateInternal(inflater, R.layout.screen_accounts, root, attachToRoot, component);
  }

  public static ScreenAccountsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenAccountsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes `view` was inflated from `screen_accounts`.
    return (ScreenAccountsBinding)bind(component, view, R.layout.screen_accounts);
  }
}
