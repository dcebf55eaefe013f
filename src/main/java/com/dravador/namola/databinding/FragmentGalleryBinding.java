/*
 * Holds direct references to the views of the gallery fragment layout, so callers can use them
 * without repeated lookups. Both inflate methods inflate R.layout.fragment_gallery and pass the
 * result to bind. bind finds each of the seven required child views by id and fails with a
 * NullPointerException that names the first one missing. Otherwise bind builds the binding through
 * the constructor, which only stores what it is given.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravador.namola.R;

public final class FragmentGalleryBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout, so the layout's top element must be of
   * that type or bind throws ClassCastException.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView galleryListView;

  @NonNull
  public final Button galleryPopupButtonAdd;

  @NonNull
  public final Button galleryPopupButtonCancel;

  @NonNull
  public final ConstraintLayout galleryPopupContainer;

  @NonNull
  public final ConstraintLayout galleryPopupHeader;

  @NonNull
  public final AppCompatImageView galleryPopupShadow;

  @NonNull
  public final TextView galleryPopupTitle;

  /**
   * Arguments are stored by position, and several share a type (two Buttons, two
   * ConstraintLayouts), so swapping them still compiles but wires the wrong view to a field.
   */
  public FragmentGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView galleryListView, @NonNull Button galleryPopupButtonAdd,
      @NonNull Button galleryPopupButtonCancel, @NonNull ConstraintLayout galleryPopupContainer,
      @NonNull ConstraintLayout galleryPopupHeader, @NonNull AppCompatImageView galleryPopupShadow,
      @NonNull TextView galleryPopupTitle) {
    this.rootView = rootView;
    this.galleryListView = galleryListView;
    this.galleryPopupButtonAdd = galleryPopupButtonAdd;
    this.galleryPopupButtonCancel = galleryPopupButtonCancel;
    this.galleryPopupContainer = galleryPopupContainer;
    this.galleryPopupHeader = galleryPopupHeader;
    this.galleryPopupShadow = galleryPopupShadow;
    this.galleryPopupTitle = galleryPopupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the caller must place getRoot into a view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching there would return the parent
    // instead of the layout root that bind expects; a given parent only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_gallery, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks to the error path below with id still set to the view not found;
    // reaching the return means every view was present.
    missingId: {
      id = R.id.gallery_list_view;
      RecyclerView galleryListView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (galleryListView == null) {
        break missingId;
      }

      id = R.id.gallery_popup_button_add;
      Button galleryPopupButtonAdd = (Button) ViewBindings.findChildViewById(rootView, id);
      if (galleryPopupButtonAdd == null) {
        break missingId;
      }

      id = R.id.gallery_popup_button_cancel;
      Button galleryPopupButtonCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (galleryPopupButtonCancel == null) {
        break missingId;
      }

      id = R.id.gallery_popup_container;
      ConstraintLayout galleryPopupContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (galleryPopupContainer == null) {
        break missingId;
      }

      id = R.id.gallery_popup_header;
      ConstraintLayout galleryPopupHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (galleryPopupHeader == null) {
        break missingId;
      }

      id = R.id.gallery_popup_shadow;
      AppCompatImageView galleryPopupShadow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (galleryPopupShadow == null) {
        break missingId;
      }

      id = R.id.gallery_popup_title;
      TextView galleryPopupTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (galleryPopupTitle == null) {
        break missingId;
      }

      return new FragmentGalleryBinding((ConstraintLayout) rootView, galleryListView,
          galleryPopupButtonAdd, galleryPopupButtonCancel, galleryPopupContainer, galleryPopupHeader,
          galleryPopupShadow, galleryPopupTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing list
    // view is reported by a name ending in id/gallery_list_view rather than by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
