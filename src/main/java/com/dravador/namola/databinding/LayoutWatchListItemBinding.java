/*
 * Wraps the watch-list item layout so its views are reached through typed fields: twelve children
 * found by ID, plus the root, which is exposed twice, as rootView and as watchArea. The inflate
 * overloads produce a root and hand it to bind, which resolves each child in a fixed order and
 * passes everything to the constructor, which only stores what it is given. Six of the fields are
 * incident ImageViews, and every one of them is required, so the layout must keep all six present
 * for bind to succeed.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravador.namola.R;

public final class LayoutWatchListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomLineClosed;

  @NonNull
  public final ImageView bottomLineOpen;

  /**
   * Assigning the lookup result to this LinearLayout type inserts a cast, so the incident_types
   * view must be a LinearLayout or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout incidentTypes;

  /**
   * Refers to the same object as rootView rather than a separate child, because bind assigns both
   * from the single root.
   */
  @NonNull
  public final ConstraintLayout watchArea;

  @NonNull
  public final TextView watchDescription;

  @NonNull
  public final ConstraintLayout watchDetail;

  /**
   * Each incident icon is looked up as required; removing any of the six from the layout makes
   * bind throw, so an icon that should not show has to be hidden rather than deleted.
   */
  @NonNull
  public final ImageView watchIncidentFire;

  @NonNull
  public final ImageView watchIncidentMedical;

  @NonNull
  public final ImageView watchIncidentOther;

  @NonNull
  public final ImageView watchIncidentPolice;

  @NonNull
  public final ImageView watchIncidentTest;

  @NonNull
  public final ImageView watchIncidentTraffic;

  @NonNull
  public final TextView watchName;

  public LayoutWatchListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomLineClosed, @NonNull ImageView bottomLineOpen,
      @NonNull LinearLayout incidentTypes, @NonNull ConstraintLayout watchArea,
      @NonNull TextView watchDescription, @NonNull ConstraintLayout watchDetail,
      @NonNull ImageView watchIncidentFire, @NonNull ImageView watchIncidentMedical,
      @NonNull ImageView watchIncidentOther, @NonNull ImageView watchIncidentPolice,
      @NonNull ImageView watchIncidentTest, @NonNull ImageView watchIncidentTraffic,
      @NonNull TextView watchName) {
    this.rootView = rootView;
    this.bottomLineClosed = bottomLineClosed;
    this.bottomLineOpen = bottomLineOpen;
    this.incidentTypes = incidentTypes;
    this.watchArea = watchArea;
    this.watchDescription = watchDescription;
    this.watchDetail = watchDetail;
    this.watchIncidentFire = watchIncidentFire;
    this.watchIncidentMedical = watchIncidentMedical;
    this.watchIncidentOther = watchIncidentOther;
    this.watchIncidentPolice = watchIncidentPolice;
    this.watchIncidentTest = watchIncidentTest;
    this.watchIncidentTraffic = watchIncidentTraffic;
    this.watchName = watchName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWatchListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachment off, so the item root has no layout params from a
    // container until one is given later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWatchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but attaching is left to addView so both
    // branches return through the same bind call.
    View root = inflater.inflate(R.layout.layout_watch_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWatchListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and left unchanged on a break, which is how the code after the
    // block knows which child was missing.
    missingId: {
      id = R.id.bottom_line_closed;
      ImageView bottomLineClosed = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineClosed == null) {
        break missingId;
      }

      id = R.id.bottom_line_open;
      ImageView bottomLineOpen = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineOpen == null) {
        break missingId;
      }

      id = R.id.incident_types;
      LinearLayout incidentTypes = ViewBindings.findChildViewById(rootView, id);
      if (incidentTypes == null) {
        break missingId;
      }

      // The watch area is the root layout itself.
      ConstraintLayout watchArea = (ConstraintLayout) rootView;

      // By now the root has already been cast for watchArea, so a root that is not a
      // ConstraintLayout throws ClassCastException here instead of reaching the missing-ID
      // message, even if later children are absent.
      id = R.id.watch_description;
      TextView watchDescription = ViewBindings.findChildViewById(rootView, id);
      if (watchDescription == null) {
        break missingId;
      }

      id = R.id.watch_detail;
      ConstraintLayout watchDetail = ViewBindings.findChildViewById(rootView, id);
      if (watchDetail == null) {
        break missingId;
      }

      id = R.id.watch_incident_fire;
      ImageView watchIncidentFire = ViewBindings.findChildViewById(rootView, id);
      if (watchIncidentFire == null) {
        break missingId;
      }

      id = R.id.watch_incident_medical;
      ImageView watchIncidentMedical = ViewBindings.findChildViewById(rootView, id);
      if (watchIncidentMedical == null) {
        break missingId;
      }

      id = R.id.watch_incident_other;
      ImageView watchIncidentOther = ViewBindings.findChildViewById(rootView, id);
      if (watchIncidentOther == null) {
        break missingId;
      }

      id = R.id.watch_incident_police;
      ImageView watchIncidentPolice = ViewBindings.findChildViewById(rootView, id);
      if (watchIncidentPolice == null) {
        break missingId;
      }

      id = R.id.watch_incident_test;
      ImageView watchIncidentTest = ViewBindings.findChildViewById(rootView, id);
      if (watchIncidentTest == null) {
        break missingId;
      }

      id = R.id.watch_incident_traffic;
      ImageView watchIncidentTraffic = ViewBindings.findChildViewById(rootView, id);
      if (watchIncidentTraffic == null) {
        break missingId;
      }

      id = R.id.watch_name;
      TextView watchName = ViewBindings.findChildViewById(rootView, id);
      if (watchName == null) {
        break missingId;
      }

      // rootView and watchArea both receive the same root, so changing one field's view changes
      // what the other refers to.
      return new LayoutWatchListItemBinding((ConstraintLayout) rootView, bottomLineClosed,
          bottomLineOpen, incidentTypes, watchArea, watchDescription, watchDetail,
          watchIncidentFire, watchIncidentMedical, watchIncidentOther, watchIncidentPolice,
          watchIncidentTest, watchIncidentTraffic, watchName);
    }
    // Only reached through a break, with id naming the first child not found; the lookups after it
    // were never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
