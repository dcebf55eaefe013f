/*
 * Binds the contact travel event footer layout, holding references to the not-plus block with its
 * image and texts, a sync progress bar, a divider and the no-events block. inflate builds the tree
 * and hands its root to bind, which requires all nine children by ID and throws a
 * NullPointerException naming the first missing one. The fields are final and assigned once, so a
 * binding is tied to a single inflated tree.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.dravador.namola.R;
import com.dravador.namola.view.MaterialProgressBar;

/**
 * No field aliases the root; each of the nine children, including the app's own
 * MaterialProgressBar, must be found under the root by search.
 */
public final class LayoutContactTravelEventFooterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contactEventFooterNotPlus;

  @NonNull
  public final AppCompatImageView contactEventFooterNotPlusImage;

  @NonNull
  public final TextView contactEventFooterNotPlusSubtitle;

  @NonNull
  public final TextView contactEventFooterNotPlusTitle;

  /**
   * Typed as the app's MaterialProgressBar class, so the layout must declare that class under this
   * ID or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final MaterialProgressBar contactSyncTravelEventsProgress;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final ConstraintLayout findContactNoEvents;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final TextView noEventsTitle;

  /**
   * Assigns the arguments without checks; bind is the path that finds them under one root and
   * rejects absent ones.
   */
  public LayoutContactTravelEventFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contactEventFooterNotPlus,
      @NonNull AppCompatImageView contactEventFooterNotPlusImage,
      @NonNull TextView contactEventFooterNotPlusSubtitle,
      @NonNull TextView contactEventFooterNotPlusTitle,
      @NonNull MaterialProgressBar contactSyncTravelEventsProgress,
      @NonNull MaterialDivider divider, @NonNull ConstraintLayout findContactNoEvents,
      @NonNull ImageView imageView10, @NonNull TextView noEventsTitle) {
    this.rootView = rootView;
    this.contactEventFooterNotPlus = contactEventFooterNotPlus;
    this.contactEventFooterNotPlusImage = contactEventFooterNotPlusImage;
    this.contactEventFooterNotPlusSubtitle = contactEventFooterNotPlusSubtitle;
    this.contactEventFooterNotPlusTitle = contactEventFooterNotPlusTitle;
    this.contactSyncTravelEventsProgress = contactSyncTravelEventsProgress;
    this.divider = divider;
    this.findContactNoEvents = findContactNoEvents;
    this.imageView10 = imageView10;
    this.noEventsTitle = noEventsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContactTravelEventFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContactTravelEventFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to inflate, so the returned view is always this layout's root;
    // when it is true, the code below adds the root to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.layout_contact_travel_event_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContactTravelEventFooterBinding bind(@NonNull View rootView) {
    // Set before every search so that after a break it still holds the ID of the child that was
    // not found.
    int id;
    // Checks run in constructor order and the first absent child ends the block, so a layout
    // missing both divider and no_events_title reports only divider.
    missingId: {
      id = R.id.contact_event_footer_not_plus;
      ConstraintLayout contactEventFooterNotPlus = ViewBindings.findChildViewById(rootView, id);
      if (contactEventFooterNotPlus == null) {
        break missingId;
      }

      id = R.id.contact_event_footer_not_plus_image;
      AppCompatImageView contactEventFooterNotPlusImage = ViewBindings.findChildViewById(rootView, id);
      if (contactEventFooterNotPlusImage == null) {
        break missingId;
      }

      id = R.id.contact_event_footer_not_plus_subtitle;
      TextView contactEventFooterNotPlusSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (contactEventFooterNotPlusSubtitle == null) {
        break missingId;
      }

      id = R.id.contact_event_footer_not_plus_title;
      TextView contactEventFooterNotPlusTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactEventFooterNotPlusTitle == null) {
        break missingId;
      }

      id = R.id.contact_sync_travel_events_progress;
      MaterialProgressBar contactSyncTravelEventsProgress = ViewBindings.findChildViewById(rootView, id);
      if (contactSyncTravelEventsProgress == null) {
        break missingId;
      }

      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.find_contact_no_events;
      ConstraintLayout findContactNoEvents = ViewBindings.findChildViewById(rootView, id);
      if (findContactNoEvents == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.no_events_title;
      TextView noEventsTitle = ViewBindings.findChildViewById(rootView, id);
      if (noEventsTitle == null) {
        break missingId;
      }

      return new LayoutContactTravelEventFooterBinding((ConstraintLayout) rootView,
          contactEventFooterNotPlus, contactEventFooterNotPlusImage,
          contactEventFooterNotPlusSubtitle, contactEventFooterNotPlusTitle,
          contactSyncTravelEventsProgress, divider, findContactNoEvents, imageView10, noEventsTitle);
    }
    // getResourceName gives the full resource name of the missing ID, which is joined into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
