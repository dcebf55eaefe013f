/*
 * Wraps the views of the post-community layout so callers reach each widget through a typed field
 * instead of repeated lookups. Both inflate overloads funnel into bind, which searches the
 * inflated tree for every required view by resource id in a fixed order and builds the binding
 * only when all are found. If one is absent, bind stops at that id and throws with the resource
 * name of the view it could not find. The binding keeps only references and holds no other state,
 * so its fields point at the live views inside the tree rooted at rootView.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.google.android.flexbox.FlexboxLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dravador.namola.R;
import com.dravador.namola.view.FontIconView;

/**
 * Instances hold final references, so a binding stays tied to the one view tree it was built from;
 * a re-inflated layout needs a new binding through inflate or bind.
 */
public final class FragmentPostCommunityBinding implements ViewBinding {
  /**
   * Top of the inflated tree, handed back by getRoot; bind casts the view it receives to
   * ConstraintLayout to fill this field.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by bind through RoundedImageView, so a layout that declares a different widget under
   * this id fails with a cast error during bind rather than later.
   */
  @NonNull
  public final RoundedImageView postCommunityImage;

  /**
   * One of two FlexboxLayout fields; the two are told apart only by their resource ids, not by
   * type.
   */
  @NonNull
  public final FlexboxLayout postCommunityImages;

  @NonNull
  public final MaterialLetterIcon postCommunityLetterIcon;

  @NonNull
  public final FlexboxLayout postCommunityList;

  @NonNull
  public final ConstraintLayout postCommunityLocation;

  @NonNull
  public final TextView postCommunityLocationAddress;

  @NonNull
  public final FontIconView postCommunityLocationIcon;

  @NonNull
  public final FontIconView postCommunityLocationRemove;

  /**
   * The media row and its children are looked up separately, so each can be reached directly
   * without walking the container's children.
   */
  @NonNull
  public final ConstraintLayout postCommunityMediaContainer;

  @NonNull
  public final FontIconView postCommunityMediaImageCamera;

  @NonNull
  public final FontIconView postCommunityMediaImageLibrary;

  @NonNull
  public final FontIconView postCommunityMediaLocation;

  @NonNull
  public final AppCompatImageView postCommunityMediaShadow;

  @NonNull
  public final TextView postCommunityName;

  @NonNull
  public final LinearLayout postCommunityPicker;

  @NonNull
  public final FontIconView postCommunityPickerIcon;

  @NonNull
  public final TextView postCommunityPickerText;

  /**
   * The two popup buttons are separate fields, so click handlers can be attached to each without
   * further lookups.
   */
  @NonNull
  public final Button postCommunityPopupButtonCancel;

  @NonNull
  public final Button postCommunityPopupButtonDone;

  @NonNull
  public final ConstraintLayout postCommunityPopupContainer;

  @NonNull
  public final ConstraintLayout postCommunityPopupHeader;

  @NonNull
  public final AppCompatImageView postCommunityPopupShadow;

  @NonNull
  public final TextView postCommunityPopupTitle;

  @NonNull
  public final ScrollView postCommunityScroll;

  /**
   * Typed as AppCompatEditText, so callers can read and edit the entered text without casting.
   */
  @NonNull
  public final AppCompatEditText postCommunityText;

  @NonNull
  public final TextView postCommunityTo;

  /**
   * Only assigns the references and performs no lookup or null check; the non-null guarantee on
   * the fields comes from bind, which calls this only after every lookup has succeeded.
   */
  public FragmentPostCommunityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView postCommunityImage, @NonNull FlexboxLayout postCommunityImages,
      @NonNull MaterialLetterIcon postCommunityLetterIcon, @NonNull FlexboxLayout postCommunityList,
      @NonNull ConstraintLayout postCommunityLocation,
      @NonNull TextView postCommunityLocationAddress,
      @NonNull FontIconView postCommunityLocationIcon,
      @NonNull FontIconView postCommunityLocationRemove,
      @NonNull ConstraintLayout postCommunityMediaContainer,
      @NonNull FontIconView postCommunityMediaImageCamera,
      @NonNull FontIconView postCommunityMediaImageLibrary,
      @NonNull FontIconView postCommunityMediaLocation,
      @NonNull AppCompatImageView postCommunityMediaShadow, @NonNull TextView postCommunityName,
      @NonNull LinearLayout postCommunityPicker, @NonNull FontIconView postCommunityPickerIcon,
      @NonNull TextView postCommunityPickerText,
      @NonNull Button postCommunityPopupButtonCancel, @NonNull Button postCommunityPopupButtonDone,
      @NonNull ConstraintLayout postCommunityPopupContainer,
      @NonNull ConstraintLayout postCommunityPopupHeader,
      @NonNull AppCompatImageView postCommunityPopupShadow,
      @NonNull TextView postCommunityPopupTitle, @NonNull ScrollView postCommunityScroll,
      @NonNull AppCompatEditText postCommunityText, @NonNull TextView postCommunityTo) {
    this.rootView = rootView;
    this.postCommunityImage = postCommunityImage;
    this.postCommunityImages = postCommunityImages;
    this.postCommunityLetterIcon = postCommunityLetterIcon;
    this.postCommunityList = postCommunityList;
    this.postCommunityLocation = postCommunityLocation;
    this.postCommunityLocationAddress = postCommunityLocationAddress;
    this.postCommunityLocationIcon = postCommunityLocationIcon;
    this.postCommunityLocationRemove = postCommunityLocationRemove;
    this.postCommunityMediaContainer = postCommunityMediaContainer;
    this.postCommunityMediaImageCamera = postCommunityMediaImageCamera;
    this.postCommunityMediaImageLibrary = postCommunityMediaImageLibrary;
    this.postCommunityMediaLocation = postCommunityMediaLocation;
    this.postCommunityMediaShadow = postCommunityMediaShadow;
    this.postCommunityName = postCommunityName;
    this.postCommunityPicker = postCommunityPicker;
    this.postCommunityPickerIcon = postCommunityPickerIcon;
    this.postCommunityPickerText = postCommunityPickerText;
    this.postCommunityPopupButtonCancel = postCommunityPopupButtonCancel;
    this.postCommunityPopupButtonDone = postCommunityPopupButtonDone;
    this.postCommunityPopupContainer = postCommunityPopupContainer;
    this.postCommunityPopupHeader = postCommunityPopupHeader;
    this.postCommunityPopupShadow = postCommunityPopupShadow;
    this.postCommunityPopupTitle = postCommunityPopupTitle;
    this.postCommunityScroll = postCommunityScroll;
    this.postCommunityText = postCommunityText;
    this.postCommunityTo = postCommunityTo;
  }

  /**
   * Returns the same object stored at construction, which is what a fragment or activity attaches
   * or returns as its content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root gets no layout params from a
   * container and must be added to one by the caller.
   */
  @NonNull
  public static FragmentPostCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because it is used
   * directly to add the root.
   */
  @NonNull
  public static FragmentPostCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater size the root's layout params for that parent
    // without adding it, so attaching is left to the explicit step below.
    View root = inflater.inflate(R.layout.fragment_post_community, parent, false);
    if (attachToParent) {
      // Attaching happens before bind runs, so if bind then throws for a missing view, the root
      // has already been added to parent.
      parent.addView(root);
    }
    // Lookups run on the freshly inflated root, so the returned fields point at views inside this
    // one tree.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout, because it is cast to one when the binding
   * is built. It can also be called on a tree inflated elsewhere from the same layout, as long as
   * every required id exists beneath it.
   */
  @NonNull
  public static FragmentPostCommunityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block skips the return and lands on the throw below, while id
    // still holds the last id attempted. For example, if the list view is missing, the image,
    // images and letter icon lookups succeed, id is set to the list's id, the break fires, and the
    // exception names that resource.
    missingId: {
      id = R.id.post_community_image;
      // The search runs beneath rootView and returns null when no matching view exists, which
      // sends control to the throw via the break.
      RoundedImageView postCommunityImage = ViewBindings.findChildViewById(rootView, id);
      if (postCommunityImage == null) {
        break missingId;
      }

      id = R.id.post_community_images;
      FlexboxLayout postCommunityImages = ViewBindings.findChildViewById(rootView, id);
      if (postCommunityImages == null) {
        break missingId;
      }

      id = R.id.post_community_letter_icon;
      // The result is assigned straight to the declared widget type, so a view that exists but is
      // of another class throws a ClassCastException here instead of reaching the null check.
      MaterialLetterIcon postCommunityLetterIcon = ViewBindings.findChildViewById(rootView, id);
      if (postCommunityLetterIcon == null) {
        break missingId;
      }

      id = R.id.post_community_list;
      FlexboxLayout postCommunityList = ViewBindings.findChildViewById(rootView, id);
      if (postCommunityList == null) {
        break missingId;
      }

      // The location container and its address, icon and remove views are all looked up from
      // rootView, not from the container, so each only has to exist somewhere under the root.
      id = R.id.post_community_location;
      ConstraintLayout postCommunityLocation = ViewBindings.findChildViewById(rootView, id);
      if (postCommunityLocation == null) {
        break missingId;
      }

      id = R.id.post_community_location_address;
      TextView postCommunityLocationAddress = ViewBindings.findChildViewById(rootView, id);
      if (postCommunityLocationAddress == null) {
        break missingId;
      }

      id = R.id.post_community_location_icon;
      FontIconView postCommunityLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (postCommunityLocationIcon == null) {
        break missingId;
      }

      id = R.id.post_community_location_remove;
      FontIconView postCommunityLocationRemove = ViewBindings.findChildViewById(rootView, id);
      if (postCommunityLocationRemove == null) {
        break missingId;
      }

      id = R.id.post_community_media_container;
      ConstraintLayout postCommunityMediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (postCommunityMediaContainer == null) {
        break missingId;
      }

      id = R.id.post_community_media_image_camera;
      FontIconView postCommunityMediaImageCamera = ViewBindings.findChildViewById(rootView, id);
      if (postCommunityMediaImageCamera == null) {
        break missingId;
      }

      id = R.id.post_community_media_image_library;
      FontIconView postCommunityMediaImageLibrary = ViewBindings.findChildViewById(rootView, id);
      if (postCommunityMediaImageLibrary == null) {
        break missingId;
      }

      id = R.id.post_community_media_location;
      FontIconView postCommunityMediaLocation = ViewBindings.findChildViewById(rootView, id);
      if (postCommunityMediaLocation == null) {
        break missingId;
      }

      id = R.id.post_community_media_shadow;
      AppCompatImageView postCommunityMediaShadow = ViewBindings.findChildViewById(rootView, id);
      if (postCommunityMediaShadow == null) {
        break missingId;
      }

      id = R.id.post_community_name;
      TextView postCommunityName = ViewBindings.findChildViewById(rootView, id);
      if (postCommunityName == null) {
        break missingId;
      }

      id = R.id.post_community_picker;
      LinearLayout postCommunityPicker = ViewBindings.findChildViewById(rootView, id);
      if (postCommunityPicker == null) {
        break missingId;
      }

      id = R.id.post_community_picker_icon;
      FontIconView postCommunityPickerIcon = ViewBindings.findChildViewById(rootView, id);
      if (postCommunityPickerIcon == null) {
        break missingId;
      }

      id = R.id.post_community_picker_text;
      TextView postCommunityPickerText = ViewBindings.findChildViewById(rootView, id);
      if (postCommunityPickerText == null) {
        break missingId;
      }

      // Lookups continue in the same fixed order, so when several views are missing, only the
      // first one reached in this sequence is reported.
      id = R.id.post_community_popup_button_cancel;
      Button postCommunityPopupButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (postCommunityPopupButtonCancel == null) {
        break missingId;
      }

      id = R.id.post_community_popup_button_done;
      Button postCommunityPopupButtonDone = ViewBindings.findChildViewById(rootView, id);
      if (postCommunityPopupButtonDone == null) {
        break missingId;
      }

      id = R.id.post_community_popup_container;
      ConstraintLayout postCommunityPopupContainer = ViewBindings.findChildViewById(rootView, id);
      if (postCommunityPopupContainer == null) {
        break missingId;
      }

      id = R.id.post_community_popup_header;
      ConstraintLayout postCommunityPopupHeader = ViewBindings.findChildViewById(rootView, id);
      if (postCommunityPopupHeader == null) {
        break missingId;
      }

      id = R.id.post_community_popup_shadow;
      AppCompatImageView postCommunityPopupShadow = ViewBindings.findChildViewById(rootView, id);
      if (postCommunityPopupShadow == null) {
        break missingId;
      }

      id = R.id.post_community_popup_title;
      TextView postCommunityPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (postCommunityPopupTitle == null) {
        break missingId;
      }

      id = R.id.post_community_scroll;
      ScrollView postCommunityScroll = ViewBindings.findChildViewById(rootView, id);
      if (postCommunityScroll == null) {
        break missingId;
      }

      id = R.id.post_community_text;
      AppCompatEditText postCommunityText = ViewBindings.findChildViewById(rootView, id);
      if (postCommunityText == null) {
        break missingId;
      }

      id = R.id.post_community_to;
      TextView postCommunityTo = ViewBindings.findChildViewById(rootView, id);
      if (postCommunityTo == null) {
        break missingId;
      }

      // Reached only when every lookup above has returned non-null, so the object is never built
      // with a partial set of views.
      return new FragmentPostCommunityBinding((ConstraintLayout) rootView, postCommunityImage,
          postCommunityImages, postCommunityLetterIcon, postCommunityList, postCommunityLocation,
          postCommunityLocationAddress, postCommunityLocationIcon, postCommunityLocationRemove,
          postCommunityMediaContainer, postCommunityMediaImageCamera,
          postCommunityMediaImageLibrary, postCommunityMediaLocation, postCommunityMediaShadow,
          postCommunityName, postCommunityPicker, postCommunityPickerIcon, postCommunityPickerText,
          postCommunityPopupButtonCancel, postCommunityPopupButtonDone, postCommunityPopupContainer,
          postCommunityPopupHeader, postCommunityPopupShadow, postCommunityPopupTitle,
          postCommunityScroll, postCommunityText, postCommunityTo);
    }
    // Turns the failing numeric id into its resource name for the message; this works only because
    // id was assigned before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view becomes an exception rather than a null result, so callers of bind and
    // inflate get either a complete binding or this failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
