/*
 * Holds typed references to views of the screen_emergency_contact_settings layout and four nested
 * bindings of included layouts. It also holds three bindable variables: an EmergencyContact, the
 * EmergencyContactSettingsScreen and an EmergencyContactsViewModel. Each variable has a getter
 * here and an abstract setter left to a subclass. Instances are built only by the static inflate
 * and bind factories, which pass R.layout.screen_emergency_contact_settings to the data binding
 * library.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.dravador.namola.R;
import com.dravador.namola.data.model.EmergencyContact;
import com.dravador.namola.features.contacts.EmergencyContactSettingsScreen;
import com.dravador.namola.features.contacts.EmergencyContactsViewModel;

/**
 * Abstract because the setters for contact, screen and viewModel are left to a subclass.
 */
public abstract class ScreenEmergencyContactSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionCall;

  @NonNull
  public final ImageView actionChat;

  @NonNull
  public final ImageView actionDelete;

  @NonNull
  public final TextView contactEditInTouchText;

  @NonNull
  public final TextView contactEditInTouchTitle;

  @NonNull
  public final TextView contactEditMuteText;

  @NonNull
  public final TextView contactEditMuteTitle;

  @NonNull
  public final TextView contactEditShareLocationText;

  @NonNull
  public final TextView contactEditShareLocationTitle;

  @NonNull
  public final TextView fullName;

  @NonNull
  public final ImageView imageView11;

  /**
   * Arrival and departure alerts reuse the notify-contacts layout that the edit-place screen also
   * includes, as two independent bindings.
   */
  @NonNull
  public final LayoutPlaceNotifyContactsBinding layoutAlertPlacesNotifyArrival;

  @NonNull
  public final LayoutPlaceNotifyContactsBinding layoutAlertPlacesNotifyDeparture;

  @NonNull
  public final ConstraintLayout locationSettingsContainer;

  /**
   * Nested binding for an included header layout; placeAlertsHeader is a second, separate binding
   * of the same layout.
   */
  @NonNull
  public final LayoutContactListItemHeaderBinding locationSettingsHeader;

  @NonNull
  public final MaterialDivider materialDivider;

  @NonNull
  public final MaterialDivider materialDivider2;

  @NonNull
  public final ConstraintLayout muteContainer;

  /**
   * muteSwitch, shareLocationSwitch and smartAlertsSwitch are exposed as MaterialSwitch, so
   * callers can read and set their checked state directly.
   */
  @NonNull
  public final MaterialSwitch muteSwitch;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final ConstraintLayout placeAlertsContainer;

  @NonNull
  public final LayoutContactListItemHeaderBinding placeAlertsHeader;

  @NonNull
  public final ConstraintLayout profileTop;

  @NonNull
  public final ConstraintLayout shareLocationContainer;

  @NonNull
  public final MaterialSwitch shareLocationSwitch;

  @NonNull
  public final ConstraintLayout smartAlertsContainer;

  @NonNull
  public final MaterialSwitch smartAlertsSwitch;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Bindable, so a change to the contact property can be announced to observers of this binding.
   */
  @Bindable
  protected EmergencyContact mContact;

  /**
   * The screen itself is a binding variable the layout can refer to; it stays null until setScreen
   * runs.
   */
  @Bindable
  protected EmergencyContactSettingsScreen mScreen;

  @Bindable
  protected EmergencyContactsViewModel mViewModel;

  /**
   * Stores each view and nested binding already found in the inflated tree; _localFieldCount is
   * passed up for the base class's change tracking.
   */
  public ScreenEmergencyContactSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView actionCall, ImageView actionChat, ImageView actionDelete,
      TextView contactEditInTouchText, TextView contactEditInTouchTitle,
      TextView contactEditMuteText, TextView contactEditMuteTitle,
      TextView contactEditShareLocationText, TextView contactEditShareLocationTitle,
      TextView fullName, ImageView imageView11,
      LayoutPlaceNotifyContactsBinding layoutAlertPlacesNotifyArrival,
      LayoutPlaceNotifyContactsBinding layoutAlertPlacesNotifyDeparture,
      ConstraintLayout locationSettingsContainer,
      LayoutContactListItemHeaderBinding locationSettingsHeader, MaterialDivider materialDivider,
      MaterialDivider materialDivider2, ConstraintLayout muteContainer, MaterialSwitch muteSwitch,
      TextView phoneNumber, ConstraintLayout placeAlertsContainer,
      LayoutContactListItemHeaderBinding placeAlertsHeader, ConstraintLayout profileTop,
      ConstraintLayout shareLocationContainer, MaterialSwitch shareLocationSwitch,
      ConstraintLayout smartAlertsContainer, MaterialSwitch smartAlertsSwitch,
      MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionCall = actionCall;
    this.actionChat = actionChat;
    this.actionDelete = actionDelete;
    this.contactEditInTouchText = contactEditInTouchText;
    this.contactEditInTouchTitle = contactEditInTouchTitle;
    this.contactEditMuteText = contactEditMuteText;
    this.contactEditMuteTitle = contactEditMuteTitle;
    this.contactEditShareLocationText = contactEditShareLocationText;
    this.contactEditShareLocationTitle = contactEditShareLocationTitle;
    this.fullName = fullName;
    this.imageView11 = imageView11;
    this.layoutAlertPlacesNotifyArrival = layoutAlertPlacesNotifyArrival;
    this.layoutAlertPlacesNotifyDeparture = layoutAlertPlacesNotifyDeparture;
    this.locationSettingsContainer = locationSettingsContainer;
    this.locationSettingsHeader = locationSettingsHeader;
    this.materialDivider = materialDivider;
    this.materialDivider2 = materialDivider2;
    this.muteContainer = muteContainer;
    this.muteSwitch = muteSwitch;
    this.phoneNumber = phoneNumber;
    this.placeAlertsContainer = placeAlertsContainer;
    this.placeAlertsHeader = placeAlertsHeader;
    this.profileTop = profileTop;
    this.shareLocationContainer = shareLocationContainer;
    this.shareLocationSwitch = shareLocationSwitch;
    this.smartAlertsContainer = smartAlertsContainer;
    this.smartAlertsSwitch = smartAlertsSwitch;
    this.topAppBar = topAppBar;
  }

  /**
   * Left to the subclass; null is allowed.
   */
  public abstract void setViewModel(@Nullable EmergencyContactsViewModel viewModel);

  @Nullable
  public EmergencyContactsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Set apart from viewModel, so the contact shown can change without replacing the model.
   */
  public abstract void setContact(@Nullable EmergencyContact contact);

  @Nullable
  public EmergencyContact getContact() {
    // Null until setContact has been called.
    return mContact;
  }

  public abstract void setScreen(@Nullable EmergencyContactSettingsScreen screen);

  @Nullable
  public EmergencyContactSettingsScreen getScreen() {
    // Null until setScreen has been called.
    return mScreen;
  }

  @NonNull
  public static ScreenEmergencyContactSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScreenEmergencyContactSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenEmergencyContactSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The inflate overloads end here or in the two-argument variant below, both calling
    // inflateInternal with this screen's layout id.
    return ViewDataBinding.<ScreenEmergencyContactSettingsBinding>inflateInternal(inflater, R.layout.screen_emergency_contact_settings, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ScreenEmergencyContactSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the root gets no container layout params.
    return ViewDataBinding.<ScreenEmergencyContactSettingsBinding>inflateInternal(inflater, R.layout.screen_emergency_contact_settings, null, false, component);
  }

  /**
   * Wraps a tree already inflated from screen_emergency_contact_settings, using the default
   * component.
   */
  public static ScreenEmergencyContactSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenEmergencyContactSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library chooses the binding from the layout id; the cast narrows the result to this
    // type.
    return (ScreenEmergencyContactSettingsBinding)bind(component, view, R.layout.screen_emergency_contact_settings);
  }
}
