/*
 * Declares the view fields of the read-only contact list item layout: root container, divider,
 * image, letter icon and three texts. It extends the data binding runtime and leaves dirty
 * tracking to a concrete subclass. Every inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id, which yields the
 * concrete binding for that id. The overloads without a component supply DataBindingUtil's default
 * one.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.google.android.material.divider.MaterialDivider;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dravador.namola.R;

public abstract class LayoutContactListItemContactViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contactDetail;

  @NonNull
  public final MaterialDivider contactItemBottomLineFull;

  @NonNull
  public final RoundedImageView contactProfileImage;

  @NonNull
  public final MaterialLetterIcon contactProfileLetterIcon;

  @NonNull
  public final TextView contactProfileLocation;

  @NonNull
  public final TextView contactProfileLocationModified;

  @NonNull
  public final TextView contactProfileName;

  /**
   * The runtime receives the component, root and observable slot count before the seven views are
   * stored.
   */
  public LayoutContactListItemContactViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull ConstraintLayout contactDetail,
      @NonNull MaterialDivider contactItemBottomLineFull,
      @NonNull RoundedImageView contactProfileImage,
      @NonNull MaterialLetterIcon contactProfileLetterIcon,
      @NonNull TextView contactProfileLocation,
      @NonNull TextView contactProfileLocationModified, @NonNull TextView contactProfileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactDetail = contactDetail;
    this.contactItemBottomLineFull = contactItemBottomLineFull;
    this.contactProfileImage = contactProfileImage;
    this.contactProfileLetterIcon = contactProfileLetterIcon;
    this.contactProfileLocation = contactProfileLocation;
    this.contactProfileLocationModified = contactProfileLocationModified;
    this.contactProfileName = contactProfileName;
  }

  @NonNull
  public static LayoutContactListItemContactViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, so the item is inflated with no parent and left
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutContactListItemContactViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the default component and otherwise behaves as the four-argument form.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutContactListItemContactViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates this layout and binds it by its id, so the returned object is the
    // concrete subclass registered for that layout.
    return ViewDataBinding.<LayoutContactListItemContactViewBinding>inflateInternal(inflater, R.layout.layout_contact_list_item_contact_view, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LayoutContactListItemContactViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutContactListItemContactViewBinding>inflateInternal(inflater, R.layout.layout_contact_list_item_contact_view, null, false, component);
  }

  public static LayoutContactListItemContactViewBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutContactListItemContactViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime resolves the binding from the layout id given here, and the result is cast to
    // this abstract type.
    return (LayoutContactListItemContactViewBinding)bind(component, view, R.layout.layout_contact_list_item_contact_view);
  }
}
