/*
 * Binds a subscription list row: the ConstraintLayout root, which doubles as the subscription
 * area, and eight named children. These are a detail container, two line images, a notification
 * badge, plan, status and profile name texts, and a rounded profile image. Both inflate overloads
 * read layout_list_item_subscription and pass the root to bind, which resolves the eight children
 * by id in a fixed order and builds the object only if all are found. A missing child ends the
 * lookups at once and raises a NullPointerException carrying that id's resource name, so later ids
 * are not checked.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dravador.namola.R;

public final class LayoutListItemSubscriptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Set from the root cast in bind rather than from a child lookup, so it is the same view object
   * as rootView.
   */
  @NonNull
  public final ConstraintLayout subscriptionArea;

  @NonNull
  public final ConstraintLayout subscriptionDetail;

  /**
   * The binding only stores both line images; it sets no visibility on either.
   */
  @NonNull
  public final AppCompatImageView subscriptionFullLine;

  @NonNull
  public final AppCompatImageView subscriptionHalfLine;

  /**
   * The badge TextView is looked up like the others, so the layout must contain it for bind to
   * succeed.
   */
  @NonNull
  public final TextView subscriptionNotificationBadge;

  @NonNull
  public final TextView subscriptionPlan;

  @NonNull
  public final RoundedImageView subscriptionProfileImage;

  @NonNull
  public final TextView subscriptionProfileName;

  @NonNull
  public final TextView subscriptionStatus;

  public LayoutListItemSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout subscriptionArea, @NonNull ConstraintLayout subscriptionDetail,
      @NonNull AppCompatImageView subscriptionFullLine,
      @NonNull AppCompatImageView subscriptionHalfLine,
      @NonNull TextView subscriptionNotificationBadge, @NonNull TextView subscriptionPlan,
      @NonNull RoundedImageView subscriptionProfileImage,
      @NonNull TextView subscriptionProfileName, @NonNull TextView subscriptionStatus) {
    this.rootView = rootView;
    this.subscriptionArea = subscriptionArea;
    this.subscriptionDetail = subscriptionDetail;
    this.subscriptionFullLine = subscriptionFullLine;
    this.subscriptionHalfLine = subscriptionHalfLine;
    this.subscriptionNotificationBadge = subscriptionNotificationBadge;
    this.subscriptionPlan = subscriptionPlan;
    this.subscriptionProfileImage = subscriptionProfileImage;
    this.subscriptionProfileName = subscriptionProfileName;
    this.subscriptionStatus = subscriptionStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the row is added to parent below only when
    // requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_list_item_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListItemSubscriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing child could be reported.
      ConstraintLayout subscriptionArea = (ConstraintLayout) rootView;

      // From here each lookup sets id first; for example, if subscription_plan is absent, id is
      // R.id.subscription_plan when the block is left, and the profile and status lookups never
      // run.
      id = R.id.subscription_detail;
      ConstraintLayout subscriptionDetail = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDetail == null) {
        break missingId;
      }

      id = R.id.subscription_full_line;
      AppCompatImageView subscriptionFullLine = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionFullLine == null) {
        break missingId;
      }

      id = R.id.subscription_half_line;
      AppCompatImageView subscriptionHalfLine = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionHalfLine == null) {
        break missingId;
      }

      id = R.id.subscription_notification_badge;
      TextView subscriptionNotificationBadge = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionNotificationBadge == null) {
        break missingId;
      }

      id = R.id.subscription_plan;
      TextView subscriptionPlan = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPlan == null) {
        break missingId;
      }

      id = R.id.subscription_profile_image;
      RoundedImageView subscriptionProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionProfileImage == null) {
        break missingId;
      }

      id = R.id.subscription_profile_name;
      TextView subscriptionProfileName = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionProfileName == null) {
        break missingId;
      }

      id = R.id.subscription_status;
      TextView subscriptionStatus = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionStatus == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null, so every field of the new binding is
      // set.
      return new LayoutListItemSubscriptionBinding((ConstraintLayout) rootView, subscriptionArea,
          subscriptionDetail, subscriptionFullLine, subscriptionHalfLine,
          subscriptionNotificationBadge, subscriptionPlan, subscriptionProfileImage,
          subscriptionProfileName, subscriptionStatus);
    }
    // getResourceName returns the full package:type/entry form, for example
    // "com.dravador.namola:id/subscription_status", which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
