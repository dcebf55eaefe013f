/*
 * Binds the list footer row shown while more items load: a ConstraintLayout root holding a single
 * MaterialProgressBar. inflate builds the row and forwards it to bind. bind looks up the progress
 * bar by id and throws a NullPointerException naming that id if it is absent.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravador.namola.R;
import com.dravador.namola.view.MaterialProgressBar;

/**
 * The binding keeps only two views, the root and its progress bar, and both are fixed at
 * construction.
 */
public final class LayoutHasMoreListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialProgressBar contactSyncTravelEventsProgress;

  public LayoutHasMoreListItemBinding(@NonNull ConstraintLayout root,
      @NonNull MaterialProgressBar contactSyncTravelEventsProgress) {
    this.root = root;
    this.contactSyncTravelEventsProgress = contactSyncTravelEventsProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutHasMoreListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHasMoreListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout parameters but not attached here; attaching, if any,
    // follows.
    View root = inflater.inflate(R.layout.layout_has_more_list_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHasMoreListItemBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.contact_sync_travel_events_progress;
      // This is the only lookup, so any failure message names contact_sync_travel_events_progress;
      // another view class under that id fails the cast instead.
      MaterialProgressBar contactSyncTravelEventsProgress = (MaterialProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (contactSyncTravelEventsProgress == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutHasMoreListItemBinding((ConstraintLayout) rootView,
          contactSyncTravelEventsProgress);
    }
    // Reached only when the progress bar was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
