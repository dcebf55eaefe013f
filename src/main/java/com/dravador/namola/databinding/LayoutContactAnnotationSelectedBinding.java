/*
 * Declares the typed view fields for the contact annotation in its selected state, along with the
 * static entry points that create it through the data binding library. Every inflate and bind
 * overload ends in inflateInternal or the base bind with this layout's id. The library then
 * supplies the concrete subclass, so callers hold this abstract type. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dravador.namola.R;

/**
 * The view fields are fixed here, while dirty tracking and rebinding are left to the concrete
 * subclass.
 */
public abstract class LayoutContactAnnotationSelectedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView contactAnnotationBackground;

  @NonNull
  public final MaterialLetterIcon contactAnnotationLetterIcon;

  @NonNull
  public final RoundedImageView contactAnnotationProfileImage;

  /**
   * _localFieldCount is handed to the base class as the number of observed fields; the concrete
   * subclass passes 0.
   */
  public LayoutContactAnnotationSelectedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView contactAnnotationBackground,
      MaterialLetterIcon contactAnnotationLetterIcon,
      RoundedImageView contactAnnotationProfileImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactAnnotationBackground = contactAnnotationBackground;
    this.contactAnnotationLetterIcon = contactAnnotationLetterIcon;
    this.contactAnnotationProfileImage = contactAnnotationProfileImage;
  }

  @NonNull
  public static LayoutContactAnnotationSelectedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Resolves to the overload that takes an inflater and a component, which inflates with no
    // parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutContactAnnotationSelectedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutContactAnnotationSelectedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // inflateInternal inflates the layout by id, adds the root to parent when attachToParent is
    // true, and returns the binding created for it.
    return ViewDataBinding.<LayoutContactAnnotationSelectedBinding>inflateInternal(inflater, R.layout.layout_contact_annotation_selected, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LayoutContactAnnotationSelectedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutContactAnnotationSelectedBinding>inflateInternal(inflater, R.layout.layout_contact_annotation_selected, null, false, component);
  }

  public static LayoutContactAnnotationSelectedBinding bind(@NonNull View view) {
    // Uses the default component, so any component-based binding adapters come from the
    // application-wide setting.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutContactAnnotationSelectedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves a binding for this view and layout id; the cast assumes the view was
    // inflated from layout_contact_annotation_selected.
    return (LayoutContactAnnotationSelectedBinding)bind(component, view, R.layout.layout_contact_annotation_selected);
  }
}
