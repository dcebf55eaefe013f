/*
 * Holds the views of the plan item layout and the plan shown in them, and gives the static ways to
 * create or attach that layout. A concrete subclass supplies setPlan and the binding logic, while
 * this class keeps the view references, the bindable plan field and its getter. Each inflate
 * overload ends in inflateInternal with item_namola_plus_plan, and the default binding component
 * is filled in when none is given. The bind overloads attach to a view that was already inflated
 * from that layout.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravador.namola.R;
import com.dravador.namola.core.model.plans.SubscriptionPlanData;

public abstract class ItemNamolaPlusPlanBinding extends ViewDataBinding {
  @NonNull
  public final TextView planMembers;

  @NonNull
  public final TextView planName;

  @NonNull
  public final TextView planPrice;

  @NonNull
  public final ConstraintLayout plusPlan;

  /**
   * Read by getPlan and by the subclass when it fills the views. The shown subclass assigns it
   * only in setPlan, which also marks it dirty and requests a rebind.
   */
  @Bindable
  protected SubscriptionPlanData.Plan mPlan;

  public ItemNamolaPlusPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView planMembers, TextView planName, TextView planPrice,
      ConstraintLayout plusPlan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.planMembers = planMembers;
    this.planName = planName;
    this.planPrice = planPrice;
    this.plusPlan = plusPlan;
  }

  /**
   * A null plan is accepted, and the subclass then binds default values instead of plan data.
   */
  public abstract void setPlan(@Nullable SubscriptionPlanData.Plan plan);

  @Nullable
  public SubscriptionPlanData.Plan getPlan() {
    return mPlan;
  }

  @NonNull
  public static ItemNamolaPlusPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated layout is added to root; otherwise root only gives the
    // inflation context.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNamolaPlusPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNamolaPlusPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNamolaPlusPlanBinding>inflateInternal(inflater, R.layout.item_namola_plus_plan, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemNamolaPlusPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view stays detached and takes no layout
    // params from a parent.
    return ViewDataBinding.<ItemNamolaPlusPlanBinding>inflateInternal(inflater, R.layout.item_namola_plus_plan, null, false, component);
  }

  public static ItemNamolaPlusPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNamolaPlusPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_namola_plus_plan, because the layout id is passed on and the
    // result is cast to this type.
    return (ItemNamolaPlusPlanBinding)bind(component, view, R.layout.item_namola_plus_plan);
  }
}
