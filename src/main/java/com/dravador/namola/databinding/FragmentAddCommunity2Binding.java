/*
 * Holds direct references to the views of the fragment_add_community_2 layout, so callers can
 * reach each one without doing their own lookups. A caller gets an instance from inflate, which
 * builds the view tree from that layout and passes its root to bind, or from bind directly when
 * the tree already exists. bind finds each required view by id beneath the root and hands them
 * all, with the root, to the constructor, which only stores them. If any id has no matching view,
 * no instance is created and a NullPointerException names the first absent id.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dravador.namola.R;
import com.dravador.namola.view.FontIconView;
import com.dravador.namola.wrapper.maps.MapViewWrapper;

public final class FragmentAddCommunity2Binding implements ViewBinding {
  /**
   * Top-level view of the layout. bind casts the view it receives to ConstraintLayout only after
   * every lookup succeeds, so a root of another type fails there with a ClassCastException.
   */
  public final ConstraintLayout root;

  /**
   * Each field from here down is assigned once in the constructor, from the view bind found under
   * the matching add_community_2_ id, and cannot be reassigned afterward.
   */
  @NonNull
  public final AppCompatTextView addCommunity2Address;

  @NonNull
  public final FontIconView addCommunity2AddressIcon;

  @NonNull
  public final ConstraintLayout addCommunity2AddressSearchText;

  @NonNull
  public final ImageView addCommunity2EditLine;

  @NonNull
  public final RoundedImageView addCommunity2Image;

  @NonNull
  public final FontIconView addCommunity2ImageIcon;

  @NonNull
  public final MapViewWrapper addCommunity2Map;

  @NonNull
  public final AppCompatImageView addCommunity2MapCircle;

  @NonNull
  public final AppCompatImageView addCommunity2MapMarker;

  @NonNull
  public final ConstraintLayout addCommunity2MapMarkerContainer;

  @NonNull
  public final TextView addCommunity2MapRadius;

  @NonNull
  public final AppCompatEditText addCommunity2Name;

  @NonNull
  public final MaterialButton addCommunity2PopupButtonCancel;

  @NonNull
  public final MaterialButton addCommunity2PopupButtonNext;

  @NonNull
  public final ConstraintLayout addCommunity2PopupContainer;

  @NonNull
  public final ConstraintLayout addCommunity2PopupHeader;

  @NonNull
  public final AppCompatImageView addCommunity2PopupShadow;

  @NonNull
  public final TextView addCommunity2PopupTitle;

  @NonNull
  public final TextView addCommunity2RadiusEndText;

  @NonNull
  public final AppCompatSeekBar addCommunity2RadiusSelector;

  @NonNull
  public final TextView addCommunity2RadiusText;

  @NonNull
  public final TextView addCommunity2RadiusTitle;

  @NonNull
  public final FontIconView addCommunity2SearchButton;

  /**
   * Stores the arguments as given, with no checks of its own. bind is the path that ensures each
   * argument is a non-null lookup result from the same tree as rootView. Calling this constructor
   * directly skips that.
   */
  public FragmentAddCommunity2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addCommunity2Address,
      @NonNull FontIconView addCommunity2AddressIcon,
      @NonNull ConstraintLayout addCommunity2AddressSearchText,
      @NonNull ImageView addCommunity2EditLine, @NonNull RoundedImageView addCommunity2Image,
      @NonNull FontIconView addCommunity2ImageIcon, @NonNull MapViewWrapper addCommunity2Map,
      @NonNull AppCompatImageView addCommunity2MapCircle,
      @NonNull AppCompatImageView addCommunity2MapMarker,
      @NonNull ConstraintLayout addCommunity2MapMarkerContainer,
      @NonNull TextView addCommunity2MapRadius, @NonNull AppCompatEditText addCommunity2Name,
      @NonNull MaterialButton addCommunity2PopupButtonCancel,
      @NonNull MaterialButton addCommunity2PopupButtonNext,
      @NonNull ConstraintLayout addCommunity2PopupContainer,
      @NonNull ConstraintLayout addCommunity2PopupHeader,
      @NonNull AppCompatImageView addCommunity2PopupShadow,
      @NonNull TextView addCommunity2PopupTitle, @NonNull TextView addCommunity2RadiusEndText,
      @NonNull AppCompatSeekBar addCommunity2RadiusSelector,
      @NonNull TextView addCommunity2RadiusText, @NonNull TextView addCommunity2RadiusTitle,
      @NonNull FontIconView addCommunity2SearchButton) {
    this.root = rootView;
    this.addCommunity2Address = addCommunity2Address;
    this.addCommunity2AddressIcon = addCommunity2AddressIcon;
    this.addCommunity2AddressSearchText = addCommunity2AddressSearchText;
    this.addCommunity2EditLine = addCommunity2EditLine;
    this.addCommunity2Image = addCommunity2Image;
    this.addCommunity2ImageIcon = addCommunity2ImageIcon;
    this.addCommunity2Map = addCommunity2Map;
    this.addCommunity2MapCircle = addCommunity2MapCircle;
    this.addCommunity2MapMarker = addCommunity2MapMarker;
    this.addCommunity2MapMarkerContainer = addCommunity2MapMarkerContainer;
    this.addCommunity2MapRadius = addCommunity2MapRadius;
    this.addCommunity2Name = addCommunity2Name;
    this.addCommunity2PopupButtonCancel = addCommunity2PopupButtonCancel;
    this.addCommunity2PopupButtonNext = addCommunity2PopupButtonNext;
    this.addCommunity2PopupContainer = addCommunity2PopupContainer;
    this.addCommunity2PopupHeader = addCommunity2PopupHeader;
    this.addCommunity2PopupShadow = addCommunity2PopupShadow;
    this.addCommunity2PopupTitle = addCommunity2PopupTitle;
    this.addCommunity2RadiusEndText = addCommunity2RadiusEndText;
    this.addCommunity2RadiusSelector = addCommunity2RadiusSelector;
    this.addCommunity2RadiusText = addCommunity2RadiusText;
    this.addCommunity2RadiusTitle = addCommunity2RadiusTitle;
    this.addCommunity2SearchButton = addCommunity2SearchButton;
  }

  /**
   * Returns the root stored at construction, so repeated calls yield the same object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent. The root's layout parameters therefore come from the inflater's
   * defaults rather than from a container, and the root stays detached until the caller adds it
   * somewhere.
   */
  @NonNull
  public static FragmentAddCommunity2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddCommunity2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters can be generated from it. The
    // false flag makes the inflater return the layout's own root instead of the parent; otherwise
    // bind would receive the parent, and its lookups and root cast would run against the wrong
    // view.
    View root = inflater.inflate(R.layout.fragment_add_community_2, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly. With false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so when attachToParent is true, a missing-view exception is
    // thrown with the root already added to the parent.
    return bind(root);
  }

  /**
   * Performs the lookups in a fixed order and sets id before each one, so that after a break the
   * variable still holds the id that failed. For example, if the address view and its icon are
   * found but add_community_2_address_search_text is not, the block exits with id holding that
   * third id, and the twenty remaining lookups never run. Only the first missing view in this
   * order is reported, even when several are absent.
   */
  @NonNull
  public static FragmentAddCommunity2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.add_community_2_address;
      // findChildViewById is generic, and its result is cast to the declared type on assignment. A
      // view under this id with an incompatible class therefore throws a ClassCastException here
      // instead of yielding null and taking the break.
      AppCompatTextView addCommunity2Address = ViewBindings.findChildViewById(rootView, id);
      if (addCommunity2Address == null) {
        break missingId;
      }

      id = R.id.add_community_2_address_icon;
      FontIconView addCommunity2AddressIcon = ViewBindings.findChildViewById(rootView, id);
      if (addCommunity2AddressIcon == null) {
        break missingId;
      }

      id = R.id.add_community_2_address_search_text;
      ConstraintLayout addCommunity2AddressSearchText = ViewBindings.findChildViewById(rootView, id);
      if (addCommunity2AddressSearchText == null) {
        break missingId;
      }

      id = R.id.add_community_2_edit_line;
      ImageView addCommunity2EditLine = ViewBindings.findChildViewById(rootView, id);
      if (addCommunity2EditLine == null) {
        break missingId;
      }

      id = R.id.add_community_2_image;
      RoundedImageView addCommunity2Image = ViewBindings.findChildViewById(rootView, id);
      if (addCommunity2Image == null) {
        break missingId;
      }

      id = R.id.add_community_2_image_icon;
      FontIconView addCommunity2ImageIcon = ViewBindings.findChildViewById(rootView, id);
      if (addCommunity2ImageIcon == null) {
        break missingId;
      }

      id = R.id.add_community_2_map;
      // The map uses the application's own MapViewWrapper type. The lookup requires the view under
      // this id to be that class or a subclass, or the cast on assignment fails.
      MapViewWrapper addCommunity2Map = ViewBindings.findChildViewById(rootView, id);
      if (addCommunity2Map == null) {
        break missingId;
      }

      id = R.id.add_community_2_map_circle;
      AppCompatImageView addCommunity2MapCircle = ViewBindings.findChildViewById(rootView, id);
      if (addCommunity2MapCircle == null) {
        break missingId;
      }

      id = R.id.add_community_2_map_marker;
      AppCompatImageView addCommunity2MapMarker = ViewBindings.findChildViewById(rootView, id);
      if (addCommunity2MapMarker == null) {
        break missingId;
      }

      id = R.id.add_community_2_map_marker_container;
      ConstraintLayout addCommunity2MapMarkerContainer = ViewBindings.findChildViewById(rootView, id);
      if (addCommunity2MapMarkerContainer == null) {
        break missingId;
      }

      id = R.id.add_community_2_map_radius;
      TextView addCommunity2MapRadius = ViewBindings.findChildViewById(rootView, id);
      if (addCommunity2MapRadius == null) {
        break missingId;
      }

      id = R.id.add_community_2_name;
      AppCompatEditText addCommunity2Name = ViewBindings.findChildViewById(rootView, id);
      if (addCommunity2Name == null) {
        break missingId;
      }

      id = R.id.add_community_2_popup_button_cancel;
      MaterialButton addCommunity2PopupButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (addCommunity2PopupButtonCancel == null) {
        break missingId;
      }

      id = R.id.add_community_2_popup_button_next;
      MaterialButton addCommunity2PopupButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (addCommunity2PopupButtonNext == null) {
        break missingId;
      }

      id = R.id.add_community_2_popup_container;
      ConstraintLayout addCommunity2PopupContainer = ViewBindings.findChildViewById(rootView, id);
      if (addCommunity2PopupContainer == null) {
        break missingId;
      }

      id = R.id.add_community_2_popup_header;
      ConstraintLayout addCommunity2PopupHeader = ViewBindings.findChildViewById(rootView, id);
      if (addCommunity2PopupHeader == null) {
        break missingId;
      }

      id = R.id.add_community_2_popup_shadow;
      AppCompatImageView addCommunity2PopupShadow = ViewBindings.findChildViewById(rootView, id);
      if (addCommunity2PopupShadow == null) {
        break missingId;
      }

      id = R.id.add_community_2_popup_title;
      TextView addCommunity2PopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (addCommunity2PopupTitle == null) {
        break missingId;
      }

      id = R.id.add_community_2_radius_end_text;
      TextView addCommunity2RadiusEndText = ViewBindings.findChildViewById(rootView, id);
      if (addCommunity2RadiusEndText == null) {
        break missingId;
      }

      id = R.id.add_community_2_radius_selector;
      // Found and checked like the plain views. No range, progress or listener is set here, so any
      // configuration happens after binding.
      AppCompatSeekBar addCommunity2RadiusSelector = ViewBindings.findChildViewById(rootView, id);
      if (addCommunity2RadiusSelector == null) {
        break missingId;
      }

      id = R.id.add_community_2_radius_text;
      TextView addCommunity2RadiusText = ViewBindings.findChildViewById(rootView, id);
      if (addCommunity2RadiusText == null) {
        break missingId;
      }

      id = R.id.add_community_2_radius_title;
      TextView addCommunity2RadiusTitle = ViewBindings.findChildViewById(rootView, id);
      if (addCommunity2RadiusTitle == null) {
        break missingId;
      }

      id = R.id.add_community_2_search_button;
      // Final lookup. Passing it means all twenty-three non-root fields have views.
      FontIconView addCommunity2SearchButton = ViewBindings.findChildViewById(rootView, id);
      if (addCommunity2SearchButton == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast of rootView happens only on this
      // path, after all the children are known to exist.
      return new FragmentAddCommunity2Binding((ConstraintLayout) rootView, addCommunity2Address,
          addCommunity2AddressIcon, addCommunity2AddressSearchText, addCommunity2EditLine,
          addCommunity2Image, addCommunity2ImageIcon, addCommunity2Map, addCommunity2MapCircle,
          addCommunity2MapMarker, addCommunity2MapMarkerContainer, addCommunity2MapRadius,
          addCommunity2Name, addCommunity2PopupButtonCancel, addCommunity2PopupButtonNext,
          addCommunity2PopupContainer, addCommunity2PopupHeader, addCommunity2PopupShadow,
          addCommunity2PopupTitle, addCommunity2RadiusEndText, addCommunity2RadiusSelector,
          addCommunity2RadiusText, addCommunity2RadiusTitle, addCommunity2SearchButton);
    }
    // getResourceName turns the numeric id into its full resource name, in the package:id/entry
    // form, so the message shows a readable identifier. For example, a missing map view is
    // reported as add_community_2_map under the app's id namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return true on every path out of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
