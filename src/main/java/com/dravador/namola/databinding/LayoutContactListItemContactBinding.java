/*
 * Declares the view fields of the contact list item layout on top of the data binding runtime,
 * leaving change tracking to a concrete subclass. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. The runtime
 * returns the concrete binding matched to that id. The overloads that take no component pass
 * DataBindingUtil's default component, so behaviour differs only in which component is supplied.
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

import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dravador.namola.R;

public abstract class LayoutContactListItemContactBinding extends ViewDataBinding {
  @NonNull
  public final ImageView contactActivityStatus;

  @NonNull
  public final CircularProgressIndicator contactAlertProgress;

  @NonNull
  public final ConstraintLayout contactDetail;

  @NonNull
  public final MaterialDivider contactItemBottomLineFull;

  @NonNull
  public final MaterialButton contactProfileAlert;

  @NonNull
  public final ConstraintLayout contactProfileAlertContainer;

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

  @NonNull
  public final MaterialButton contactWarningIndicator;

  /**
   * The component, root and local field count go to the runtime first. The count is how many
   * observable slots the runtime sets aside for this binding. The views arrive already resolved
   * and are stored as is.
   */
  public LayoutContactListItemContactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull ImageView contactActivityStatus,
      @NonNull CircularProgressIndicator contactAlertProgress,
      @NonNull ConstraintLayout contactDetail,
      @NonNull MaterialDivider contactItemBottomLineFull,
      @NonNull MaterialButton contactProfileAlert,
      @NonNull ConstraintLayout contactProfileAlertContainer,
      @NonNull RoundedImageView contactProfileImage,
      @NonNull MaterialLetterIcon contactProfileLetterIcon,
      @NonNull TextView contactProfileLocation,
      @NonNull TextView contactProfileLocationModified, @NonNull TextView contactProfileName,
      @NonNull MaterialButton contactWarningIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactActivityStatus = contactActivityStatus;
    this.contactAlertProgress = contactAlertProgress;
    this.contactDetail = contactDetail;
    this.contactItemBottomLineFull = contactItemBottomLineFull;
    this.contactProfileAlert = contactProfileAlert;
    this.contactProfileAlertContainer = contactProfileAlertContainer;
    this.contactProfileImage = contactProfileImage;
    this.contactProfileLetterIcon = contactProfileLetterIcon;
    this.contactProfileLocation = contactProfileLocation;
    this.contactProfileLocationModified = contactProfileLocationModified;
    this.contactProfileName = contactProfileName;
    this.contactWarningIndicator = contactWarningIndicator;
  }

  @NonNull
  public static LayoutContactListItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload, which inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutContactListItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form but with the default component filled in.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutContactListItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it through the runtime's layout-id lookup. The
    // type argument fixes the returned binding as this class.
    return ViewDataBinding.<LayoutContactListItemContactBinding>inflateInternal(inflater, R.layout.layout_contact_list_item_contact, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LayoutContactListItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the item comes back detached and without
    // container layout params.
    return ViewDataBinding.<LayoutContactListItemContactBinding>inflateInternal(inflater, R.layout.layout_contact_list_item_contact, null, false, component);
  }

  public static LayoutContactListItemContactBinding bind(@NonNull View view) {
    // Uses the default component, so calling this equals the two-argument bind with that
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutContactListItemContactBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime picks the binding for the given layout id, and the result is cast to this
    // abstract type.
    return (LayoutContactListItemContactBinding)bind(component, view, R.layout.layout_contact_list_item_contact);
  }
}
