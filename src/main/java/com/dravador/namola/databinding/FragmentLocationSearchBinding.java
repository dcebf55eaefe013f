/*
 * Binds the fragment_location_search layout, giving final typed references to twelve required
 * child views, including a RecyclerView and an ArrayAdapterSearchView from the app's own view
 * package. Either inflate overload inflates the layout and passes its root to bind. bind finds
 * each child by id in a fixed order and returns a binding when all are present. Otherwise it
 * throws a NullPointerException carrying the resource name of the first missing id. getRoot gives
 * back the ConstraintLayout root.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravador.namola.R;
import com.dravador.namola.view.ArrayAdapterSearchView;

public final class FragmentLocationSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * constraintLayout10 is required like every other child, so bind fails if no view with that id
   * is under the root.
   */
  @NonNull
  public final ConstraintLayout constraintLayout10;

  @NonNull
  public final ConstraintLayout locationSearchAlertSection;

  @NonNull
  public final Button locationSearchPopupButtonCancel;

  @NonNull
  public final Button locationSearchPopupButtonDone;

  @NonNull
  public final ConstraintLayout locationSearchPopupContainer;

  @NonNull
  public final ConstraintLayout locationSearchPopupHeader;

  @NonNull
  public final AppCompatImageView locationSearchPopupShadow;

  @NonNull
  public final TextView locationSearchPopupTitle;

  @NonNull
  public final ConstraintLayout locationSearchSuggestedContainer;

  /**
   * The RecyclerView is only looked up here; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView locationSearchSuggestedList;

  @NonNull
  public final ImageView locationSearchTopLine;

  /**
   * Declared with its own class, so the view at this id must be an ArrayAdapterSearchView or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ArrayAdapterSearchView locationSearchView;

  /**
   * Stores the thirteen references as given, without null checks; direct callers must keep this
   * parameter order, since neighbours such as the cancel and done buttons share a type and a swap
   * would compile.
   */
  public FragmentLocationSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout10,
      @NonNull ConstraintLayout locationSearchAlertSection,
      @NonNull Button locationSearchPopupButtonCancel,
      @NonNull Button locationSearchPopupButtonDone,
      @NonNull ConstraintLayout locationSearchPopupContainer,
      @NonNull ConstraintLayout locationSearchPopupHeader,
      @NonNull AppCompatImageView locationSearchPopupShadow,
      @NonNull TextView locationSearchPopupTitle,
      @NonNull ConstraintLayout locationSearchSuggestedContainer,
      @NonNull RecyclerView locationSearchSuggestedList, @NonNull ImageView locationSearchTopLine,
      @NonNull ArrayAdapterSearchView locationSearchView) {
    this.rootView = rootView;
    this.constraintLayout10 = constraintLayout10;
    this.locationSearchAlertSection = locationSearchAlertSection;
    this.locationSearchPopupButtonCancel = locationSearchPopupButtonCancel;
    this.locationSearchPopupButtonDone = locationSearchPopupButtonDone;
    this.locationSearchPopupContainer = locationSearchPopupContainer;
    this.locationSearchPopupHeader = locationSearchPopupHeader;
    this.locationSearchPopupShadow = locationSearchPopupShadow;
    this.locationSearchPopupTitle = locationSearchPopupTitle;
    this.locationSearchSuggestedContainer = locationSearchSuggestedContainer;
    this.locationSearchSuggestedList = locationSearchSuggestedList;
    this.locationSearchTopLine = locationSearchTopLine;
    this.locationSearchView = locationSearchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies LayoutParams during inflation; addView does the attaching, and
   * attachToParent true with a null parent throws NullPointerException there.
   */
  @NonNull
  public static FragmentLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_location_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so on a missing view the root stays added to parent while the
    // exception propagates.
    return bind(root);
  }

  /**
   * Example: if only location_search_view is absent, eleven lookups succeed and the twelfth leaves
   * id at R.id.location_search_view, which the message then names.
   */
  @NonNull
  public static FragmentLocationSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      id = R.id.constraintLayout10;
      ConstraintLayout constraintLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout10 == null) {
        break missingId;
      }

      id = R.id.location_search_alert_section;
      ConstraintLayout locationSearchAlertSection = ViewBindings.findChildViewById(rootView, id);
      if (locationSearchAlertSection == null) {
        break missingId;
      }

      id = R.id.location_search_popup_button_cancel;
      Button locationSearchPopupButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (locationSearchPopupButtonCancel == null) {
        break missingId;
      }

      id = R.id.location_search_popup_button_done;
      Button locationSearchPopupButtonDone = ViewBindings.findChildViewById(rootView, id);
      if (locationSearchPopupButtonDone == null) {
        break missingId;
      }

      id = R.id.location_search_popup_container;
      ConstraintLayout locationSearchPopupContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationSearchPopupContainer == null) {
        break missingId;
      }

      id = R.id.location_search_popup_header;
      ConstraintLayout locationSearchPopupHeader = ViewBindings.findChildViewById(rootView, id);
      if (locationSearchPopupHeader == null) {
        break missingId;
      }

      id = R.id.location_search_popup_shadow;
      AppCompatImageView locationSearchPopupShadow = ViewBindings.findChildViewById(rootView, id);
      if (locationSearchPopupShadow == null) {
        break missingId;
      }

      id = R.id.location_search_popup_title;
      TextView locationSearchPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationSearchPopupTitle == null) {
        break missingId;
      }

      id = R.id.location_search_suggested_container;
      ConstraintLayout locationSearchSuggestedContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationSearchSuggestedContainer == null) {
        break missingId;
      }

      id = R.id.location_search_suggested_list;
      // Typed as RecyclerView, so a view of another type at this id fails with ClassCastException
      // rather than being reported as missing.
      RecyclerView locationSearchSuggestedList = ViewBindings.findChildViewById(rootView, id);
      if (locationSearchSuggestedList == null) {
        break missingId;
      }

      id = R.id.location_search_top_line;
      ImageView locationSearchTopLine = ViewBindings.findChildViewById(rootView, id);
      if (locationSearchTopLine == null) {
        break missingId;
      }

      id = R.id.location_search_view;
      ArrayAdapterSearchView locationSearchView = ViewBindings.findChildViewById(rootView, id);
      if (locationSearchView == null) {
        break missingId;
      }

      // The root is cast only after all twelve children were found, so a wrong root type surfaces
      // as ClassCastException here, not as a missing-view error.
      return new FragmentLocationSearchBinding((ConstraintLayout) rootView, constraintLayout10,
          locationSearchAlertSection, locationSearchPopupButtonCancel,
          locationSearchPopupButtonDone, locationSearchPopupContainer, locationSearchPopupHeader,
          locationSearchPopupShadow, locationSearchPopupTitle, locationSearchSuggestedContainer,
          locationSearchSuggestedList, locationSearchTopLine, locationSearchView);
    }
    // id is the last value assigned before the break, the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
