/*
 * Gives typed access to the views of the fragment_subscriptions layout: inflate turns the layout
 * into a view tree and hands its root to bind. bind looks up 35 required child views by id and,
 * only when every one exists, passes them with the root to the constructor. The resulting object
 * holds final references, so callers read views through its fields instead of repeated
 * findViewById calls, and getRoot returns the top view. A layout that lacks any of these ids fails
 * in bind with a NullPointerException naming the first missing id, and a root that is not a
 * ConstraintLayout fails on the cast at the end.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravador.namola.R;
import com.dravador.namola.view.FontIconView;

/**
 * Every field is final and set once in the constructor, so one instance reflects exactly one
 * inflated view tree; inflating again gives a new instance rather than updating this one.
 */
public final class FragmentSubscriptionsBinding implements ViewBinding {
  /**
   * Top view of the layout, the same object bind received, cast to ConstraintLayout; getRoot
   * returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Like every field below, set from a view that bind found by id under the root, so it is
   * non-null whenever the instance came from bind or inflate; the constructor itself does not
   * check.
   */
  @NonNull
  public final ConstraintLayout dstvChangePlan;

  @NonNull
  public final ConstraintLayout namolaPlusDisconnect;

  @NonNull
  public final ConstraintLayout namolaPlusReconnect;

  @NonNull
  public final ConstraintLayout subscriptionCancel;

  @NonNull
  public final TextView subscriptionChangePlanText;

  @NonNull
  public final LinearLayout subscriptionDevicesContainer;

  /**
   * RecyclerView found under the root; nothing in this class sets its adapter or layout manager,
   * so the caller must do that before it can show items.
   */
  @NonNull
  public final RecyclerView subscriptionDevicesList;

  @NonNull
  public final ConstraintLayout subscriptionDevicesUpdatePayment;

  @NonNull
  public final ConstraintLayout subscriptionDigitalAdd;

  @NonNull
  public final TextView subscriptionDigitalAddDescription;

  @NonNull
  public final ConstraintLayout subscriptionDigitalAddDstv;

  @NonNull
  public final FontIconView subscriptionDigitalAddImage;

  @NonNull
  public final TextView subscriptionDigitalAddTitle;

  @NonNull
  public final TextView subscriptionDigitalAddUserDescription;

  @NonNull
  public final FontIconView subscriptionDigitalAddUserImage;

  @NonNull
  public final TextView subscriptionDigitalAddUserTitle;

  @NonNull
  public final LinearLayout subscriptionDigitalContainer;

  @NonNull
  public final ConstraintLayout subscriptionDigitalConvertPayment;

  /**
   * Kept apart from subscriptionDigitalConvertPayment and subscriptionDigitalConvertPayment3
   * because the layout gives the three views distinct ids, subscription_digital_convert_payment,
   * _2 and _3, each looked up separately in bind.
   */
  @NonNull
  public final ConstraintLayout subscriptionDigitalConvertPayment2;

  @NonNull
  public final ConstraintLayout subscriptionDigitalConvertPayment3;

  @NonNull
  public final TextView subscriptionDigitalConvertPaymentText;

  @NonNull
  public final RecyclerView subscriptionDigitalList;

  @NonNull
  public final ImageView subscriptionDigitalListLine;

  @NonNull
  public final LinearLayout subscriptionDigitalManage;

  @NonNull
  public final ImageView subscriptionDigitalManageLineFull;

  @NonNull
  public final ImageView subscriptionDigitalManageLineHalf;

  @NonNull
  public final TextView subscriptionDigitalManagePlan;

  @NonNull
  public final TextView subscriptionDigitalManageTitle;

  @NonNull
  public final LinearLayout subscriptionDigitalNone;

  @NonNull
  public final ConstraintLayout subscriptionDigitalNoneButton;

  @NonNull
  public final TextView subscriptionDigitalNoneTitle;

  @NonNull
  public final ConstraintLayout subscriptionDigitalUpdatePayment;

  @NonNull
  public final LinearLayout subscriptionReceivedContainer;

  @NonNull
  public final RecyclerView subscriptionReceivedList;

  /**
   * A ScrollView, not a RecyclerView like the list fields above, so it takes no adapter and
   * scrolls whatever child views the layout puts inside it.
   */
  @NonNull
  public final ScrollView subscriptionsList;

  /**
   * Stores the given views as they are, with no lookups or null checks, so it relies on the
   * caller, normally bind, to pass views from one inflated tree in the declared order; since many
   * parameters share a type, swapping two of the same type still compiles but wires the wrong
   * views to the fields.
   */
  public FragmentSubscriptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dstvChangePlan, @NonNull ConstraintLayout namolaPlusDisconnect,
      @NonNull ConstraintLayout namolaPlusReconnect, @NonNull ConstraintLayout subscriptionCancel,
      @NonNull TextView subscriptionChangePlanText,
      @NonNull LinearLayout subscriptionDevicesContainer,
      @NonNull RecyclerView subscriptionDevicesList,
      @NonNull ConstraintLayout subscriptionDevicesUpdatePayment,
      @NonNull ConstraintLayout subscriptionDigitalAdd,
      @NonNull TextView subscriptionDigitalAddDescription,
      @NonNull ConstraintLayout subscriptionDigitalAddDstv,
      @NonNull FontIconView subscriptionDigitalAddImage, @NonNull TextView subscriptionDigitalAddTitle,
      @NonNull TextView subscriptionDigitalAddUserDescription,
      @NonNull FontIconView subscriptionDigitalAddUserImage,
      @NonNull TextView subscriptionDigitalAddUserTitle,
      @NonNull LinearLayout subscriptionDigitalContainer,
      @NonNull ConstraintLayout subscriptionDigitalConvertPayment,
      @NonNull ConstraintLayout subscriptionDigitalConvertPayment2,
      @NonNull ConstraintLayout subscriptionDigitalConvertPayment3,
      @NonNull TextView subscriptionDigitalConvertPaymentText,
      @NonNull RecyclerView subscriptionDigitalList,
      @NonNull ImageView subscriptionDigitalListLine,
      @NonNull LinearLayout subscriptionDigitalManage,
      @NonNull ImageView subscriptionDigitalManageLineFull,
      @NonNull ImageView subscriptionDigitalManageLineHalf,
      @NonNull TextView subscriptionDigitalManagePlan,
      @NonNull TextView subscriptionDigitalManageTitle,
      @NonNull LinearLayout subscriptionDigitalNone,
      @NonNull ConstraintLayout subscriptionDigitalNoneButton,
      @NonNull TextView subscriptionDigitalNoneTitle,
      @NonNull ConstraintLayout subscriptionDigitalUpdatePayment,
      @NonNull LinearLayout subscriptionReceivedContainer,
      @NonNull RecyclerView subscriptionReceivedList, @NonNull ScrollView subscriptionsList) {
    this.rootView = rootView;
    this.dstvChangePlan = dstvChangePlan;
    this.namolaPlusDisconnect = namolaPlusDisconnect;
    this.namolaPlusReconnect = namolaPlusReconnect;
    this.subscriptionCancel = subscriptionCancel;
    this.subscriptionChangePlanText = subscriptionChangePlanText;
    this.subscriptionDevicesContainer = subscriptionDevicesContainer;
    this.subscriptionDevicesList = subscriptionDevicesList;
    this.subscriptionDevicesUpdatePayment = subscriptionDevicesUpdatePayment;
    this.subscriptionDigitalAdd = subscriptionDigitalAdd;
    this.subscriptionDigitalAddDescription = subscriptionDigitalAddDescription;
    this.subscriptionDigitalAddDstv = subscriptionDigitalAddDstv;
    this.subscriptionDigitalAddImage = subscriptionDigitalAddImage;
    this.subscriptionDigitalAddTitle = subscriptionDigitalAddTitle;
    this.subscriptionDigitalAddUserDescription = subscriptionDigitalAddUserDescription;
    this.subscriptionDigitalAddUserImage = subscriptionDigitalAddUserImage;
    this.subscriptionDigitalAddUserTitle = subscriptionDigitalAddUserTitle;
    this.subscriptionDigitalContainer = subscriptionDigitalContainer;
    this.subscriptionDigitalConvertPayment = subscriptionDigitalConvertPayment;
    this.subscriptionDigitalConvertPayment2 = subscriptionDigitalConvertPayment2;
    this.subscriptionDigitalConvertPayment3 = subscriptionDigitalConvertPayment3;
    this.subscriptionDigitalConvertPaymentText = subscriptionDigitalConvertPaymentText;
    this.subscriptionDigitalList = subscriptionDigitalList;
    this.subscriptionDigitalListLine = subscriptionDigitalListLine;
    this.subscriptionDigitalManage = subscriptionDigitalManage;
    this.subscriptionDigitalManageLineFull = subscriptionDigitalManageLineFull;
    this.subscriptionDigitalManageLineHalf = subscriptionDigitalManageLineHalf;
    this.subscriptionDigitalManagePlan = subscriptionDigitalManagePlan;
    this.subscriptionDigitalManageTitle = subscriptionDigitalManageTitle;
    this.subscriptionDigitalNone = subscriptionDigitalNone;
    this.subscriptionDigitalNoneButton = subscriptionDigitalNoneButton;
    this.subscriptionDigitalNoneTitle = subscriptionDigitalNoneTitle;
    this.subscriptionDigitalUpdatePayment = subscriptionDigitalUpdatePayment;
    this.subscriptionReceivedContainer = subscriptionReceivedContainer;
    this.subscriptionReceivedList = subscriptionReceivedList;
    this.subscriptionsList = subscriptionsList;
  }

  /**
   * Satisfies ViewBinding by returning the stored root, declared with the narrower
   * ConstraintLayout type so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is
   * attached nowhere; the caller must add it to a view hierarchy itself.
   */
  @NonNull
  public static FragmentSubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; when attachToParent is true, parent must be non-null,
   * because the root is then added with parent.addView.
   */
  @NonNull
  public static FragmentSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout parameters for the root, but always passes
    // false for attaching, because attaching inside inflate would make it return the parent
    // instead of the layout's own root, and bind needs that root.
    View root = inflater.inflate(R.layout.fragment_subscriptions, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps the root added here the same view that bind receives next.
      parent.addView(root);
    }
    // A missing id makes bind throw here, after the view may already have been added to parent.
    return bind(root);
  }

  /**
   * Checks 35 ids one after another in a fixed order and stops at the first one not found, so on a
   * layout missing several ids only the first in this order is reported. Works on any view tree
   * that already exists, not only one made by inflate.
   */
  @NonNull
  public static FragmentSubscriptionsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed, which the error message below needs.
    int id;
    // Labeled block used as a jump target: every failed lookup breaks out of it to the error path,
    // and its only normal exit is the return at its end, so reaching the code after the block
    // always means a view was missing.
    missingId: {
      // Each step sets id before its lookup; with the order reversed, a break would report the
      // previous id instead of the missing one.
      id = R.id.dstv_change_plan;
      // findChildViewById searches the views under rootView and returns null when none has the id;
      // the result is typed by the local variable, so a view of another class with this id fails
      // with a ClassCastException instead of a null.
      ConstraintLayout dstvChangePlan = ViewBindings.findChildViewById(rootView, id);
      if (dstvChangePlan == null) {
        break missingId;
      }

      id = R.id.namolaPlusDisconnect;
      ConstraintLayout namolaPlusDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (namolaPlusDisconnect == null) {
        break missingId;
      }

      id = R.id.namolaPlusReconnect;
      ConstraintLayout namolaPlusReconnect = ViewBindings.findChildViewById(rootView, id);
      if (namolaPlusReconnect == null) {
        break missingId;
      }

      id = R.id.subscription_cancel;
      ConstraintLayout subscriptionCancel = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionCancel == null) {
        break missingId;
      }

      id = R.id.subscription_change_plan_text;
      TextView subscriptionChangePlanText = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionChangePlanText == null) {
        break missingId;
      }

      id = R.id.subscription_devices_container;
      LinearLayout subscriptionDevicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDevicesContainer == null) {
        break missingId;
      }

      // The same pattern holds for each remaining id: a null here skips every later lookup and
      // goes straight to the error path.
      id = R.id.subscription_devices_list;
      RecyclerView subscriptionDevicesList = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDevicesList == null) {
        break missingId;
      }

      id = R.id.subscription_devices_update_payment;
      ConstraintLayout subscriptionDevicesUpdatePayment = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDevicesUpdatePayment == null) {
        break missingId;
      }

      id = R.id.subscription_digital_add;
      ConstraintLayout subscriptionDigitalAdd = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDigitalAdd == null) {
        break missingId;
      }

      id = R.id.subscription_digital_add_description;
      TextView subscriptionDigitalAddDescription = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDigitalAddDescription == null) {
        break missingId;
      }

      id = R.id.subscription_digital_add_dstv;
      ConstraintLayout subscriptionDigitalAddDstv = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDigitalAddDstv == null) {
        break missingId;
      }

      id = R.id.subscription_digital_add_image;
      FontIconView subscriptionDigitalAddImage = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDigitalAddImage == null) {
        break missingId;
      }

      id = R.id.subscription_digital_add_title;
      TextView subscriptionDigitalAddTitle = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDigitalAddTitle == null) {
        break missingId;
      }

      id = R.id.subscription_digital_add_user_description;
      TextView subscriptionDigitalAddUserDescription = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDigitalAddUserDescription == null) {
        break missingId;
      }

      id = R.id.subscription_digital_add_user_image;
      FontIconView subscriptionDigitalAddUserImage = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDigitalAddUserImage == null) {
        break missingId;
      }

      id = R.id.subscription_digital_add_user_title;
      TextView subscriptionDigitalAddUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDigitalAddUserTitle == null) {
        break missingId;
      }

      id = R.id.subscription_digital_container;
      LinearLayout subscriptionDigitalContainer = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDigitalContainer == null) {
        break missingId;
      }

      id = R.id.subscription_digital_convert_payment;
      ConstraintLayout subscriptionDigitalConvertPayment = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDigitalConvertPayment == null) {
        break missingId;
      }

      id = R.id.subscription_digital_convert_payment_2;
      ConstraintLayout subscriptionDigitalConvertPayment2 = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDigitalConvertPayment2 == null) {
        break missingId;
      }

      id = R.id.subscription_digital_convert_payment_3;
      ConstraintLayout subscriptionDigitalConvertPayment3 = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDigitalConvertPayment3 == null) {
        break missingId;
      }

      id = R.id.subscription_digital_convert_payment_text;
      TextView subscriptionDigitalConvertPaymentText = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDigitalConvertPaymentText == null) {
        break missingId;
      }

      // Example: if the layout lacks subscription_digital_list, the 21 lookups before it succeed,
      // id now holds R.id.subscription_digital_list, the null check breaks, and the message ends
      // with the name subscription_digital_list.
      id = R.id.subscription_digital_list;
      RecyclerView subscriptionDigitalList = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDigitalList == null) {
        break missingId;
      }

      id = R.id.subscription_digital_list_line;
      ImageView subscriptionDigitalListLine = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDigitalListLine == null) {
        break missingId;
      }

      id = R.id.subscription_digital_manage;
      LinearLayout subscriptionDigitalManage = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDigitalManage == null) {
        break missingId;
      }

      id = R.id.subscription_digital_manage_line_full;
      ImageView subscriptionDigitalManageLineFull = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDigitalManageLineFull == null) {
        break missingId;
      }

      id = R.id.subscription_digital_manage_line_half;
      ImageView subscriptionDigitalManageLineHalf = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDigitalManageLineHalf == null) {
        break missingId;
      }

      id = R.id.subscription_digital_manage_plan;
      TextView subscriptionDigitalManagePlan = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDigitalManagePlan == null) {
        break missingId;
      }

      id = R.id.subscription_digital_manage_title;
      TextView subscriptionDigitalManageTitle = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDigitalManageTitle == null) {
        break missingId;
      }

      id = R.id.subscription_digital_none;
      LinearLayout subscriptionDigitalNone = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDigitalNone == null) {
        break missingId;
      }

      id = R.id.subscription_digital_none_button;
      ConstraintLayout subscriptionDigitalNoneButton = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDigitalNoneButton == null) {
        break missingId;
      }

      id = R.id.subscription_digital_none_title;
      TextView subscriptionDigitalNoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDigitalNoneTitle == null) {
        break missingId;
      }

      id = R.id.subscription_digital_update_payment;
      ConstraintLayout subscriptionDigitalUpdatePayment = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDigitalUpdatePayment == null) {
        break missingId;
      }

      id = R.id.subscription_received_container;
      LinearLayout subscriptionReceivedContainer = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionReceivedContainer == null) {
        break missingId;
      }

      id = R.id.subscription_received_list;
      RecyclerView subscriptionReceivedList = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionReceivedList == null) {
        break missingId;
      }

      // Last of the 35 lookups; getting past this check means every required view exists.
      id = R.id.subscriptions_list;
      ScrollView subscriptionsList = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsList == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups; a root of another class throws
      // ClassCastException at this point rather than the missing-id error.
      return new FragmentSubscriptionsBinding((ConstraintLayout) rootView, dstvChangePlan,
          namolaPlusDisconnect, namolaPlusReconnect, subscriptionCancel, subscriptionChangePlanText,
          subscriptionDevicesContainer, subscriptionDevicesList, subscriptionDevicesUpdatePayment,
          subscriptionDigitalAdd, subscriptionDigitalAddDescription, subscriptionDigitalAddDstv,
          subscriptionDigitalAddImage, subscriptionDigitalAddTitle,
          subscriptionDigitalAddUserDescription, subscriptionDigitalAddUserImage,
          subscriptionDigitalAddUserTitle, subscriptionDigitalContainer,
          subscriptionDigitalConvertPayment, subscriptionDigitalConvertPayment2,
          subscriptionDigitalConvertPayment3, subscriptionDigitalConvertPaymentText,
          subscriptionDigitalList, subscriptionDigitalListLine, subscriptionDigitalManage,
          subscriptionDigitalManageLineFull, subscriptionDigitalManageLineHalf,
          subscriptionDigitalManagePlan, subscriptionDigitalManageTitle, subscriptionDigitalNone,
          subscriptionDigitalNoneButton, subscriptionDigitalNoneTitle,
          subscriptionDigitalUpdatePayment, subscriptionReceivedContainer, subscriptionReceivedList,
          subscriptionsList);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, so the message
    // shows a readable name; getResourceName throws Resources.NotFoundException if the id has no
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException carrying that name; a caller that wants to
    // recover must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
