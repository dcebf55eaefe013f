/*
 * Holds typed references to the ten ID'd views of the notification screen: a segmented filter, a
 * list, and two empty-state groups that each have an image, a title and a subtitle. inflate
 * inflates the layout and passes the root to bind. bind looks up each view under the root in a
 * fixed order and builds the holder only when all ten are found. Callers then read the public
 * final fields; nothing else is stored or changed.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravador.namola.R;

import segmented_control.widget.custom.android.com.segmentedcontrol.SegmentedControl;

public final class FragmentNotificationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView noFeedsImage;

  @NonNull
  public final TextView noFeedsSubtitle;

  @NonNull
  public final TextView noFeedsTitle;

  @NonNull
  public final AppCompatImageView noNotificationsImage;

  @NonNull
  public final TextView noNotificationsSubtitle;

  @NonNull
  public final TextView noNotificationsTitle;

  @NonNull
  public final ConstraintLayout notificationEmptyList;

  @NonNull
  public final ConstraintLayout notificationFeedEmpty;

  @NonNull
  public final SegmentedControl notificationFilter;

  @NonNull
  public final RecyclerView notificationList;

  /**
   * Stores the given views without checking them; only bind ensures that they all come from one
   * inflated layout.
   */
  public FragmentNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView noFeedsImage, @NonNull TextView noFeedsSubtitle,
      @NonNull TextView noFeedsTitle, @NonNull AppCompatImageView noNotificationsImage,
      @NonNull TextView noNotificationsSubtitle, @NonNull TextView noNotificationsTitle,
      @NonNull ConstraintLayout notificationEmptyList,
      @NonNull ConstraintLayout notificationFeedEmpty, @NonNull SegmentedControl notificationFilter,
      @NonNull RecyclerView notificationList) {
    this.rootView = rootView;
    this.noFeedsImage = noFeedsImage;
    this.noFeedsSubtitle = noFeedsSubtitle;
    this.noFeedsTitle = noFeedsTitle;
    this.noNotificationsImage = noNotificationsImage;
    this.noNotificationsSubtitle = noNotificationsSubtitle;
    this.noNotificationsTitle = noNotificationsTitle;
    this.notificationEmptyList = notificationEmptyList;
    this.notificationFeedEmpty = notificationFeedEmpty;
    this.notificationFilter = notificationFilter;
    this.notificationList = notificationList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps attachment under this method's control; with
    // attachToParent true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the ID of the
    // first view that was not found.
    int id;
    missingId: {
      // Lookups run in a fixed order, and the first failure stops the rest; for example, if
      // no_feeds_title is missing, the two earlier lookups succeed, id becomes no_feeds_title, and
      // no_notifications_image is never searched.
      id = R.id.no_feeds_image;
      AppCompatImageView noFeedsImage = ViewBindings.findChildViewById(rootView, id);
      if (noFeedsImage == null) {
        break missingId;
      }

      id = R.id.no_feeds_subtitle;
      TextView noFeedsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (noFeedsSubtitle == null) {
        break missingId;
      }

      id = R.id.no_feeds_title;
      TextView noFeedsTitle = ViewBindings.findChildViewById(rootView, id);
      if (noFeedsTitle == null) {
        break missingId;
      }

      id = R.id.no_notifications_image;
      AppCompatImageView noNotificationsImage = ViewBindings.findChildViewById(rootView, id);
      if (noNotificationsImage == null) {
        break missingId;
      }

      id = R.id.no_notifications_subtitle;
      TextView noNotificationsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (noNotificationsSubtitle == null) {
        break missingId;
      }

      id = R.id.no_notifications_title;
      TextView noNotificationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (noNotificationsTitle == null) {
        break missingId;
      }

      id = R.id.notification_empty_list;
      ConstraintLayout notificationEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (notificationEmptyList == null) {
        break missingId;
      }

      id = R.id.notification_feed_empty;
      ConstraintLayout notificationFeedEmpty = ViewBindings.findChildViewById(rootView, id);
      if (notificationFeedEmpty == null) {
        break missingId;
      }

      id = R.id.notification_filter;
      // findChildViewById's generic result is cast to SegmentedControl at this assignment, so a
      // view of another type under this ID would fail with ClassCastException instead of returning
      // null.
      SegmentedControl notificationFilter = ViewBindings.findChildViewById(rootView, id);
      if (notificationFilter == null) {
        break missingId;
      }

      id = R.id.notification_list;
      RecyclerView notificationList = ViewBindings.findChildViewById(rootView, id);
      if (notificationList == null) {
        break missingId;
      }

      // The root is cast, not looked up, so the layout's root must be a ConstraintLayout or a
      // ClassCastException is thrown.
      return new FragmentNotificationBinding((ConstraintLayout) rootView, noFeedsImage,
          noFeedsSubtitle, noFeedsTitle, noNotificationsImage, noNotificationsSubtitle,
          noNotificationsTitle, notificationEmptyList, notificationFeedEmpty, notificationFilter,
          notificationList);
    }
    // getResourceName gives the full package:type/entry name of the missing ID, which is appended
    // to the message so the exception names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
