/*
 * Binds the fragment_community_edit_location layout to typed fields, so callers reach its root and
 * twenty child views without repeated lookups. Callers start at an inflate overload, which
 * inflates the layout and hands the tree to bind, or they call bind directly on a tree inflated
 * elsewhere. bind looks up each required child by its R.id in a fixed order and builds the binding
 * only when every lookup has found a view. The first missing id ends the search with a
 * NullPointerException naming that resource. The fields are final and set once by the constructor,
 * so a binding keeps referring to the same views.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravador.namola.R;
import com.dravador.namola.view.FontIconView;
import com.dravador.namola.wrapper.maps.MapViewWrapper;

/**
 * Holds one reference per bound view; a binding made through bind or inflate comes from a single
 * inflated tree, while the public constructor accepts whatever views the caller passes.
 */
public final class FragmentCommunityEditLocationBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind fills it by casting the view it was given rather than by an
   * id lookup, so this is the one field checked by an explicit cast.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView communityEditLocationAddress;

  @NonNull
  public final FontIconView communityEditLocationAddressIcon;

  @NonNull
  public final ConstraintLayout communityEditLocationAddressSearchText;

  @NonNull
  public final AppCompatImageButton communityEditLocationBackImage;

  /**
   * findChildViewById is generic, so the cast to MapViewWrapper happens at the assignment in bind;
   * a view of another class under this id fails there with a ClassCastException, not with the
   * missing-view error.
   */
  @NonNull
  public final MapViewWrapper communityEditLocationMap;

  @NonNull
  public final AppCompatImageView communityEditLocationMapCircle;

  @NonNull
  public final AppCompatImageView communityEditLocationMapMarker;

  @NonNull
  public final ConstraintLayout communityEditLocationMapMarkerContainer;

  @NonNull
  public final TextView communityEditLocationMapRadius;

  @NonNull
  public final Button communityEditLocationPopupButtonCancel;

  @NonNull
  public final Button communityEditLocationPopupButtonSave;

  @NonNull
  public final ConstraintLayout communityEditLocationPopupContainer;

  @NonNull
  public final ConstraintLayout communityEditLocationPopupHeader;

  @NonNull
  public final AppCompatImageView communityEditLocationPopupShadow;

  @NonNull
  public final TextView communityEditLocationPopupTitle;

  @NonNull
  public final TextView communityEditLocationRadiusEndText;

  /**
   * The layout view with this id must be an AppCompatSeekBar or a subclass of it for bind to
   * succeed.
   */
  @NonNull
  public final AppCompatSeekBar communityEditLocationRadiusSelector;

  @NonNull
  public final TextView communityEditLocationRadiusText;

  @NonNull
  public final TextView communityEditLocationRadiusTitle;

  @NonNull
  public final FontIconView communityEditLocationSearchButton;

  /**
   * Stores each argument as given without checking it, so the non-null promise on the fields rests
   * on the caller; bind calls this only after every lookup has returned a view.
   */
  public FragmentCommunityEditLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView communityEditLocationAddress,
      @NonNull FontIconView communityEditLocationAddressIcon,
      @NonNull ConstraintLayout communityEditLocationAddressSearchText,
      @NonNull AppCompatImageButton communityEditLocationBackImage,
      @NonNull MapViewWrapper communityEditLocationMap,
      @NonNull AppCompatImageView communityEditLocationMapCircle,
      @NonNull AppCompatImageView communityEditLocationMapMarker,
      @NonNull ConstraintLayout communityEditLocationMapMarkerContainer,
      @NonNull TextView communityEditLocationMapRadius,
      @NonNull Button communityEditLocationPopupButtonCancel,
      @NonNull Button communityEditLocationPopupButtonSave,
      @NonNull ConstraintLayout communityEditLocationPopupContainer,
      @NonNull ConstraintLayout communityEditLocationPopupHeader,
      @NonNull AppCompatImageView communityEditLocationPopupShadow,
      @NonNull TextView communityEditLocationPopupTitle,
      @NonNull TextView communityEditLocationRadiusEndText,
      @NonNull AppCompatSeekBar communityEditLocationRadiusSelector,
      @NonNull TextView communityEditLocationRadiusText,
      @NonNull TextView communityEditLocationRadiusTitle,
      @NonNull FontIconView communityEditLocationSearchButton) {
    this.root = rootView;
    this.communityEditLocationAddress = communityEditLocationAddress;
    this.communityEditLocationAddressIcon = communityEditLocationAddressIcon;
    this.communityEditLocationAddressSearchText = communityEditLocationAddressSearchText;
    this.communityEditLocationBackImage = communityEditLocationBackImage;
    this.communityEditLocationMap = communityEditLocationMap;
    this.communityEditLocationMapCircle = communityEditLocationMapCircle;
    this.communityEditLocationMapMarker = communityEditLocationMapMarker;
    this.communityEditLocationMapMarkerContainer = communityEditLocationMapMarkerContainer;
    this.communityEditLocationMapRadius = communityEditLocationMapRadius;
    this.communityEditLocationPopupButtonCancel = communityEditLocationPopupButtonCancel;
    this.communityEditLocationPopupButtonSave = communityEditLocationPopupButtonSave;
    this.communityEditLocationPopupContainer = communityEditLocationPopupContainer;
    this.communityEditLocationPopupHeader = communityEditLocationPopupHeader;
    this.communityEditLocationPopupShadow = communityEditLocationPopupShadow;
    this.communityEditLocationPopupTitle = communityEditLocationPopupTitle;
    this.communityEditLocationRadiusEndText = communityEditLocationRadiusEndText;
    this.communityEditLocationRadiusSelector = communityEditLocationRadiusSelector;
    this.communityEditLocationRadiusText = communityEditLocationRadiusText;
    this.communityEditLocationRadiusTitle = communityEditLocationRadiusTitle;
    this.communityEditLocationSearchButton = communityEditLocationSearchButton;
  }

  /**
   * Satisfies ViewBinding by returning the root stored at construction, typed as ConstraintLayout
   * rather than plain View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root's own layout params from the XML are not applied by a
   * container and nothing attaches it; the caller must add the root to a hierarchy.
   */
  @NonNull
  public static FragmentCommunityEditLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly; when false, parent may be null.
   */
  @NonNull
  public static FragmentCommunityEditLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches the view itself; a non-null parent still
    // supplies layout params for the root, and any attaching is done below with addView.
    View root = inflater.inflate(R.layout.fragment_community_edit_location, parent, false);
    // Attaching happens before bind, so if bind then throws for a missing view, the root has
    // already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The newly inflated tree goes through the same checks as a tree that other callers pass to
    // bind.
    return bind(root);
  }

  /**
   * Checks the twenty child ids in declaration order and returns a binding only when all are
   * found; rootView must itself be a ConstraintLayout, or the cast at the end throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentCommunityEditLocationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path after it; control
    // never falls out of the block normally, because the block ends in a return.
    missingId: {
      id = R.id.community_edit_location_address;
      AppCompatTextView communityEditLocationAddress = ViewBindings.findChildViewById(rootView, id);
      if (communityEditLocationAddress == null) {
        // Stops at the first missing view, so later ids are neither looked up nor reported; if two
        // views are absent from the layout, only the one checked first appears in the error.
        break missingId;
      }

      id = R.id.community_edit_location_address_icon;
      FontIconView communityEditLocationAddressIcon = ViewBindings.findChildViewById(rootView, id);
      if (communityEditLocationAddressIcon == null) {
        break missingId;
      }

      id = R.id.community_edit_location_address_search_text;
      ConstraintLayout communityEditLocationAddressSearchText = ViewBindings.findChildViewById(rootView, id);
      if (communityEditLocationAddressSearchText == null) {
        break missingId;
      }

      id = R.id.community_edit_location_back_image;
      AppCompatImageButton communityEditLocationBackImage = ViewBindings.findChildViewById(rootView, id);
      if (communityEditLocationBackImage == null) {
        break missingId;
      }

      // For example, if every earlier view is found but the map is absent, id still holds
      // R.id.community_edit_location_map when the break runs, and that is the name the exception
      // reports.
      id = R.id.community_edit_location_map;
      MapViewWrapper communityEditLocationMap = ViewBindings.findChildViewById(rootView, id);
      if (communityEditLocationMap == null) {
        break missingId;
      }

      id = R.id.community_edit_location_map_circle;
      AppCompatImageView communityEditLocationMapCircle = ViewBindings.findChildViewById(rootView, id);
      if (communityEditLocationMapCircle == null) {
        break missingId;
      }

      id = R.id.community_edit_location_map_marker;
      AppCompatImageView communityEditLocationMapMarker = ViewBindings.findChildViewById(rootView, id);
      if (communityEditLocationMapMarker == null) {
        break missingId;
      }

      id = R.id.community_edit_location_map_marker_container;
      ConstraintLayout communityEditLocationMapMarkerContainer = ViewBindings.findChildViewById(rootView, id);
      if (communityEditLocationMapMarkerContainer == null) {
        break missingId;
      }

      id = R.id.community_edit_location_map_radius;
      TextView communityEditLocationMapRadius = ViewBindings.findChildViewById(rootView, id);
      if (communityEditLocationMapRadius == null) {
        break missingId;
      }

      id = R.id.community_edit_location_popup_button_cancel;
      Button communityEditLocationPopupButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (communityEditLocationPopupButtonCancel == null) {
        break missingId;
      }

      id = R.id.community_edit_location_popup_button_save;
      Button communityEditLocationPopupButtonSave = ViewBindings.findChildViewById(rootView, id);
      if (communityEditLocationPopupButtonSave == null) {
        break missingId;
      }

      id = R.id.community_edit_location_popup_container;
      ConstraintLayout communityEditLocationPopupContainer = ViewBindings.findChildViewById(rootView, id);
      if (communityEditLocationPopupContainer == null) {
        break missingId;
      }

      id = R.id.community_edit_location_popup_header;
      ConstraintLayout communityEditLocationPopupHeader = ViewBindings.findChildViewById(rootView, id);
      if (communityEditLocationPopupHeader == null) {
        break missingId;
      }

      id = R.id.community_edit_location_popup_shadow;
      AppCompatImageView communityEditLocationPopupShadow = ViewBindings.findChildViewById(rootView, id);
      if (communityEditLocationPopupShadow == null) {
        break missingId;
      }

      id = R.id.community_edit_location_popup_title;
      TextView communityEditLocationPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (communityEditLocationPopupTitle == null) {
        break missingId;
      }

      id = R.id.community_edit_location_radius_end_text;
      TextView communityEditLocationRadiusEndText = ViewBindings.findChildViewById(rootView, id);
      if (communityEditLocationRadiusEndText == null) {
        break missingId;
      }

      id = R.id.community_edit_location_radius_selector;
      AppCompatSeekBar communityEditLocationRadiusSelector = ViewBindings.findChildViewById(rootView, id);
      if (communityEditLocationRadiusSelector == null) {
        break missingId;
      }

      id = R.id.community_edit_location_radius_text;
      TextView communityEditLocationRadiusText = ViewBindings.findChildViewById(rootView, id);
      if (communityEditLocationRadiusText == null) {
        break missingId;
      }

      id = R.id.community_edit_location_radius_title;
      TextView communityEditLocationRadiusTitle = ViewBindings.findChildViewById(rootView, id);
      if (communityEditLocationRadiusTitle == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all twenty views were found.
      id = R.id.community_edit_location_search_button;
      FontIconView communityEditLocationSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (communityEditLocationSearchButton == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the field order, so
      // adding a view means changing the fields, the constructor and this call together.
      return new FragmentCommunityEditLocationBinding((ConstraintLayout) rootView,
          communityEditLocationAddress, communityEditLocationAddressIcon,
          communityEditLocationAddressSearchText, communityEditLocationBackImage,
          communityEditLocationMap, communityEditLocationMapCircle, communityEditLocationMapMarker,
          communityEditLocationMapMarkerContainer, communityEditLocationMapRadius,
          communityEditLocationPopupButtonCancel, communityEditLocationPopupButtonSave,
          communityEditLocationPopupContainer, communityEditLocationPopupHeader,
          communityEditLocationPopupShadow, communityEditLocationPopupTitle,
          communityEditLocationRadiusEndText, communityEditLocationRadiusSelector,
          communityEditLocationRadiusText, communityEditLocationRadiusTitle,
          communityEditLocationSearchButton);
    }
    // Turns the integer id left by the failed lookup into its full resource name, in
    // package:type/entry form, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name of the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
