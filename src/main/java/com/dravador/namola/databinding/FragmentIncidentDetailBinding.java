/*
 * Binds the incident detail fragment layout to 24 typed child view fields plus its
 * ConstraintLayout root. inflate creates R.layout.fragment_incident_detail and hands the root to
 * bind. bind looks up each child by id, casts it to its declared type, and stops at the first
 * absent id with a NullPointerException carrying that id's resource name. Only when every lookup
 * succeeds does bind call the constructor, which stores the views unchanged; getRoot then returns
 * that stored root.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dravador.namola.R;
import com.dravador.namola.wrapper.maps.MapViewWrapper;

public final class FragmentIncidentDetailBinding implements ViewBinding {
  /**
   * bind casts the view it is given to ConstraintLayout, so this binding can only be built over a
   * layout whose top element is of that type.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView deviceLocationDistance;

  @NonNull
  public final TextView incidentDetailAddress;

  /**
   * ConstraintLayout fields are container views, and bind requires them just as it requires leaf
   * views, so removing a container from the layout breaks bind even if no code reads its field.
   */
  @NonNull
  public final ConstraintLayout incidentDetailData;

  @NonNull
  public final TextView incidentDetailDescription;

  @NonNull
  public final ConstraintLayout incidentDetailDetail;

  @NonNull
  public final RoundedImageView incidentDetailImage;

  @NonNull
  public final MaterialLetterIcon incidentDetailLetterIcon;

  @NonNull
  public final ConstraintLayout incidentDetailLocationSection;

  @NonNull
  public final TextView incidentDetailLocationTime;

  @NonNull
  public final AppCompatImageView incidentDetailLocationTimeIcon;

  @NonNull
  public final TextView incidentDetailLocationTitle;

  /**
   * bind only finds and casts this view; it does no further setup on it.
   */
  @NonNull
  public final MapViewWrapper incidentDetailMap;

  @NonNull
  public final TextView incidentDetailMsisdn;

  @NonNull
  public final TextView incidentDetailName;

  @NonNull
  public final AppCompatImageButton incidentDetailNavigate;

  @NonNull
  public final Button incidentDetailPopupButtonCancel;

  @NonNull
  public final Button incidentDetailPopupButtonDone;

  @NonNull
  public final ConstraintLayout incidentDetailPopupContainer;

  @NonNull
  public final ConstraintLayout incidentDetailPopupHeader;

  @NonNull
  public final AppCompatImageView incidentDetailPopupShadow;

  @NonNull
  public final TextView incidentDetailPopupTitle;

  @NonNull
  public final TextView incidentDetailTime;

  @NonNull
  public final TextView incidentDetailType;

  @NonNull
  public final AppCompatImageView incidentDetailTypeIcon;

  /**
   * Takes the root and 24 views in the same order bind passes them. Many neighbouring parameters
   * are TextView, so a reordered argument compiles but silently puts a view in the wrong field.
   */
  public FragmentIncidentDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView deviceLocationDistance,
      @NonNull TextView incidentDetailAddress, @NonNull ConstraintLayout incidentDetailData,
      @NonNull TextView incidentDetailDescription,
      @NonNull ConstraintLayout incidentDetailDetail,
      @NonNull RoundedImageView incidentDetailImage,
      @NonNull MaterialLetterIcon incidentDetailLetterIcon,
      @NonNull ConstraintLayout incidentDetailLocationSection,
      @NonNull TextView incidentDetailLocationTime,
      @NonNull AppCompatImageView incidentDetailLocationTimeIcon,
      @NonNull TextView incidentDetailLocationTitle, @NonNull MapViewWrapper incidentDetailMap,
      @NonNull TextView incidentDetailMsisdn, @NonNull TextView incidentDetailName,
      @NonNull AppCompatImageButton incidentDetailNavigate,
      @NonNull Button incidentDetailPopupButtonCancel,
      @NonNull Button incidentDetailPopupButtonDone,
      @NonNull ConstraintLayout incidentDetailPopupContainer,
      @NonNull ConstraintLayout incidentDetailPopupHeader,
      @NonNull AppCompatImageView incidentDetailPopupShadow,
      @NonNull TextView incidentDetailPopupTitle, @NonNull TextView incidentDetailTime,
      @NonNull TextView incidentDetailType, @NonNull AppCompatImageView incidentDetailTypeIcon) {
    this.rootView = rootView;
    this.deviceLocationDistance = deviceLocationDistance;
    this.incidentDetailAddress = incidentDetailAddress;
    this.incidentDetailData = incidentDetailData;
    this.incidentDetailDescription = incidentDetailDescription;
    this.incidentDetailDetail = incidentDetailDetail;
    this.incidentDetailImage = incidentDetailImage;
    this.incidentDetailLetterIcon = incidentDetailLetterIcon;
    this.incidentDetailLocationSection = incidentDetailLocationSection;
    this.incidentDetailLocationTime = incidentDetailLocationTime;
    this.incidentDetailLocationTimeIcon = incidentDetailLocationTimeIcon;
    this.incidentDetailLocationTitle = incidentDetailLocationTitle;
    this.incidentDetailMap = incidentDetailMap;
    this.incidentDetailMsisdn = incidentDetailMsisdn;
    this.incidentDetailName = incidentDetailName;
    this.incidentDetailNavigate = incidentDetailNavigate;
    this.incidentDetailPopupButtonCancel = incidentDetailPopupButtonCancel;
    this.incidentDetailPopupButtonDone = incidentDetailPopupButtonDone;
    this.incidentDetailPopupContainer = incidentDetailPopupContainer;
    this.incidentDetailPopupHeader = incidentDetailPopupHeader;
    this.incidentDetailPopupShadow = incidentDetailPopupShadow;
    this.incidentDetailPopupTitle = incidentDetailPopupTitle;
    this.incidentDetailTime = incidentDetailTime;
    this.incidentDetailType = incidentDetailType;
    this.incidentDetailTypeIcon = incidentDetailTypeIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows the ViewBinding return type to ConstraintLayout, so callers get the typed root
    // without casting.
    return rootView;
  }

  @NonNull
  public static FragmentIncidentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without a parent's layout parameters and is not
    // attached; the caller must place getRoot into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIncidentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because inflating with true would return the parent, not the
    // layout root that bind expects; attaching is done below instead.
    View root = inflater.inflate(R.layout.fragment_incident_detail, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, otherwise this dereference throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIncidentDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Each null lookup breaks to the error path with id left on the failing view, so only the
    // first missing view in this order is reported and no later view is looked up.
    missingId: {
      id = R.id.device_location_distance;
      // Each cast must match the view class used in the layout; a mismatch throws
      // ClassCastException here rather than the missing-view NullPointerException below.
      AppCompatTextView deviceLocationDistance = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (deviceLocationDistance == null) {
        break missingId;
      }

      id = R.id.incident_detail_address;
      // Lookups run in alphabetical order of field name, not in layout order, which decides which
      // id is reported when several views are missing.
      TextView incidentDetailAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (incidentDetailAddress == null) {
        break missingId;
      }

      id = R.id.incident_detail_data;
      ConstraintLayout incidentDetailData = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (incidentDetailData == null) {
        break missingId;
      }

      id = R.id.incident_detail_description;
      TextView incidentDetailDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (incidentDetailDescription == null) {
        break missingId;
      }

      id = R.id.incident_detail_detail;
      ConstraintLayout incidentDetailDetail = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (incidentDetailDetail == null) {
        break missingId;
      }

      id = R.id.incident_detail_image;
      // RoundedImageView and MaterialLetterIcon come from third-party libraries, so the layout
      // must use those exact classes for these casts to succeed.
      RoundedImageView incidentDetailImage = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (incidentDetailImage == null) {
        break missingId;
      }

      id = R.id.incident_detail_letter_icon;
      MaterialLetterIcon incidentDetailLetterIcon = (MaterialLetterIcon) ViewBindings.findChildViewById(rootView, id);
      if (incidentDetailLetterIcon == null) {
        break missingId;
      }

      id = R.id.incident_detail_location_section;
      ConstraintLayout incidentDetailLocationSection = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (incidentDetailLocationSection == null) {
        break missingId;
      }

      id = R.id.incident_detail_location_time;
      TextView incidentDetailLocationTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (incidentDetailLocationTime == null) {
        break missingId;
      }

      id = R.id.incident_detail_location_time_icon;
      AppCompatImageView incidentDetailLocationTimeIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (incidentDetailLocationTimeIcon == null) {
        break missingId;
      }

      id = R.id.incident_detail_location_title;
      TextView incidentDetailLocationTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (incidentDetailLocationTitle == null) {
        break missingId;
      }

      id = R.id.incident_detail_map;
      MapViewWrapper incidentDetailMap = (MapViewWrapper) ViewBindings.findChildViewById(rootView, id);
      if (incidentDetailMap == null) {
        break missingId;
      }

      id = R.id.incident_detail_msisdn;
      TextView incidentDetailMsisdn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (incidentDetailMsisdn == null) {
        break missingId;
      }

      id = R.id.incident_detail_name;
      TextView incidentDetailName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (incidentDetailName == null) {
        break missingId;
      }

      id = R.id.incident_detail_navigate;
      AppCompatImageButton incidentDetailNavigate = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (incidentDetailNavigate == null) {
        break missingId;
      }

      id = R.id.incident_detail_popup_button_cancel;
      Button incidentDetailPopupButtonCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (incidentDetailPopupButtonCancel == null) {
        break missingId;
      }

      // Both popup buttons are plain Button and are told apart only by id, so swapping these two
      // ids would compile and bind each button to the other's field.
      id = R.id.incident_detail_popup_button_done;
      Button incidentDetailPopupButtonDone = (Button) ViewBindings.findChildViewById(rootView, id);
      if (incidentDetailPopupButtonDone == null) {
        break missingId;
      }

      id = R.id.incident_detail_popup_container;
      ConstraintLayout incidentDetailPopupContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (incidentDetailPopupContainer == null) {
        break missingId;
      }

      id = R.id.incident_detail_popup_header;
      ConstraintLayout incidentDetailPopupHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (incidentDetailPopupHeader == null) {
        break missingId;
      }

      id = R.id.incident_detail_popup_shadow;
      AppCompatImageView incidentDetailPopupShadow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (incidentDetailPopupShadow == null) {
        break missingId;
      }

      id = R.id.incident_detail_popup_title;
      TextView incidentDetailPopupTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (incidentDetailPopupTitle == null) {
        break missingId;
      }

      id = R.id.incident_detail_time;
      TextView incidentDetailTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (incidentDetailTime == null) {
        break missingId;
      }

      id = R.id.incident_detail_type;
      TextView incidentDetailType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (incidentDetailType == null) {
        break missingId;
      }

      id = R.id.incident_detail_type_icon;
      AppCompatImageView incidentDetailTypeIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (incidentDetailTypeIcon == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order above;
      // the root cast throws ClassCastException if bind was given a view that is not a
      // ConstraintLayout.
      return new FragmentIncidentDetailBinding((ConstraintLayout) rootView,
          deviceLocationDistance, incidentDetailAddress, incidentDetailData,
          incidentDetailDescription, incidentDetailDetail, incidentDetailImage,
          incidentDetailLetterIcon, incidentDetailLocationSection, incidentDetailLocationTime,
          incidentDetailLocationTimeIcon, incidentDetailLocationTitle, incidentDetailMap,
          incidentDetailMsisdn, incidentDetailName, incidentDetailNavigate,
          incidentDetailPopupButtonCancel, incidentDetailPopupButtonDone,
          incidentDetailPopupContainer, incidentDetailPopupHeader, incidentDetailPopupShadow,
          incidentDetailPopupTitle, incidentDetailTime, incidentDetailType, incidentDetailTypeIcon);
    }
    // Reached only by break. getResourceName renders the int id in package:type/entry form, so a
    // missing map is reported by a name ending in id/incident_detail_map instead of by a number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers are not forced to handle a layout that lacks a
    // required view, and the failure surfaces at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
