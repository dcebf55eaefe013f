/*
 * Binds the contact travel event list item layout, giving typed access to its text views, icons, a
 * trip indicator block, a MaterialDivider and a plain spacer view. inflate creates the tree and
 * passes its root to bind. bind takes the root itself as contactArea, searches for the other
 * twelve children by ID in constructor order and throws a NullPointerException naming the first
 * one not found. The fields are final, so each binding stays attached to one inflated tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.dravador.namola.R;

public final class LayoutContactTravelEventListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout11;

  /**
   * Same object as rootView: bind assigns the root here instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout contactArea;

  @NonNull
  public final ConstraintLayout contactDetail;

  @NonNull
  public final TextView contactEventArrived;

  @NonNull
  public final TextView contactEventEndLocation;

  @NonNull
  public final ImageView contactEventImage;

  @NonNull
  public final TextView contactEventLeft;

  @NonNull
  public final ImageView contactEventLine;

  @NonNull
  public final ImageView contactEventLocationIcon;

  @NonNull
  public final ImageView contactEventPointIcon;

  @NonNull
  public final ConstraintLayout contactEventTripIndicator;

  @NonNull
  public final MaterialDivider contactItemBottomLineFull;

  /**
   * Typed as plain View, so any view class declared under the spacer ID satisfies bind.
   */
  @NonNull
  public final View spacer;

  /**
   * bind passes the same root for rootView and contactArea, but the constructor itself checks
   * nothing.
   */
  public LayoutContactTravelEventListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout11, @NonNull ConstraintLayout contactArea,
      @NonNull ConstraintLayout contactDetail, @NonNull TextView contactEventArrived,
      @NonNull TextView contactEventEndLocation, @NonNull ImageView contactEventImage,
      @NonNull TextView contactEventLeft, @NonNull ImageView contactEventLine,
      @NonNull ImageView contactEventLocationIcon, @NonNull ImageView contactEventPointIcon,
      @NonNull ConstraintLayout contactEventTripIndicator,
      @NonNull MaterialDivider contactItemBottomLineFull, @NonNull View spacer) {
    this.rootView = rootView;
    this.constraintLayout11 = constraintLayout11;
    this.contactArea = contactArea;
    this.contactDetail = contactDetail;
    this.contactEventArrived = contactEventArrived;
    this.contactEventEndLocation = contactEventEndLocation;
    this.contactEventImage = contactEventImage;
    this.contactEventLeft = contactEventLeft;
    this.contactEventLine = contactEventLine;
    this.contactEventLocationIcon = contactEventLocationIcon;
    this.contactEventPointIcon = contactEventPointIcon;
    this.contactEventTripIndicator = contactEventTripIndicator;
    this.contactItemBottomLineFull = contactItemBottomLineFull;
    this.spacer = spacer;
  }

  /**
   * Returns the root given to the constructor, which is the same view bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContactTravelEventListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so root layout attributes that need a parent
    // to build layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContactTravelEventListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so the method always returns the item's own root; parent
    // still supplies layout params and must be non-null when attachToParent is true, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.layout_contact_travel_event_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContactTravelEventListItemBinding bind(@NonNull View rootView) {
    // Updated before each search, so a break leaves the missing child's ID here for the error
    // message.
    int id;
    missingId: {
      id = R.id.constraintLayout11;
      ConstraintLayout constraintLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout11 == null) {
        break missingId;
      }

      // Placed between the searches to match constructor order; the cast throws
      // ClassCastException, not the missing-view error, if the root is another view type. The cast
      // runs only after constraintLayout11 is found, so a root that lacks that child reports the
      // missing ID first.
      ConstraintLayout contactArea = (ConstraintLayout) rootView;

      id = R.id.contact_detail;
      ConstraintLayout contactDetail = ViewBindings.findChildViewById(rootView, id);
      if (contactDetail == null) {
        break missingId;
      }

      id = R.id.contact_event_arrived;
      TextView contactEventArrived = ViewBindings.findChildViewById(rootView, id);
      if (contactEventArrived == null) {
        break missingId;
      }

      id = R.id.contact_event_end_location;
      TextView contactEventEndLocation = ViewBindings.findChildViewById(rootView, id);
      if (contactEventEndLocation == null) {
        break missingId;
      }

      id = R.id.contact_event_image;
      ImageView contactEventImage = ViewBindings.findChildViewById(rootView, id);
      if (contactEventImage == null) {
        break missingId;
      }

      id = R.id.contact_event_left;
      TextView contactEventLeft = ViewBindings.findChildViewById(rootView, id);
      if (contactEventLeft == null) {
        break missingId;
      }

      id = R.id.contact_event_line;
      ImageView contactEventLine = ViewBindings.findChildViewById(rootView, id);
      if (contactEventLine == null) {
        break missingId;
      }

      id = R.id.contact_event_location_icon;
      ImageView contactEventLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (contactEventLocationIcon == null) {
        break missingId;
      }

      id = R.id.contact_event_point_icon;
      ImageView contactEventPointIcon = ViewBindings.findChildViewById(rootView, id);
      if (contactEventPointIcon == null) {
        break missingId;
      }

      id = R.id.contact_event_trip_indicator;
      ConstraintLayout contactEventTripIndicator = ViewBindings.findChildViewById(rootView, id);
      if (contactEventTripIndicator == null) {
        break missingId;
      }

      id = R.id.contact_item_bottom_line_full;
      MaterialDivider contactItemBottomLineFull = ViewBindings.findChildViewById(rootView, id);
      if (contactItemBottomLineFull == null) {
        break missingId;
      }

      id = R.id.spacer;
      // The spacer is searched last, so a layout missing only this view passes every other check
      // before failing here.
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      return new LayoutContactTravelEventListItemBinding((ConstraintLayout) rootView,
          constraintLayout11, contactArea, contactDetail, contactEventArrived,
          contactEventEndLocation, contactEventImage, contactEventLeft, contactEventLine,
          contactEventLocationIcon, contactEventPointIcon, contactEventTripIndicator,
          contactItemBottomLineFull, spacer);
    }
    // For example, a layout without contact_event_line throws with that ID's full resource name
    // after the six earlier lookups and the root cast succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
