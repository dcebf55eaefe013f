/*
 * Declares the typed view fields for the contact annotation in its unselected state, and the
 * static methods that create it through the data binding library. Every inflate and bind overload
 * ends in inflateInternal or the base bind with this layout's id. The library then returns the
 * concrete subclass, so callers work with this abstract type. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
 * Fixes the view fields here and leaves dirty tracking and rebinding to the concrete subclass.
 */
public abstract class LayoutContactAnnotationUnselectedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView contactAnnotationBackground;

  @NonNull
  public final MaterialLetterIcon contactAnnotationLetterIcon;

  @NonNull
  public final RoundedImageView contactAnnotationProfileImage;

  /**
   * _localFieldCount tells the base class how many observed fields to track; the concrete subclass
   * passes 0.
   */
  public LayoutContactAnnotationUnselectedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView contactAnnotationBackground,
      MaterialLetterIcon contactAnnotationLetterIcon,
      RoundedImageView contactAnnotationProfileImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactAnnotationBackground = contactAnnotationBackground;
    this.contactAnnotationLetterIcon = contactAnnotationLetterIcon;
    this.contactAnnotationProfileImage = contactAnnotationProfileImage;
  }

  @NonNull
  public static LayoutContactAnnotationUnselectedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Calls the overload that takes an inflater and a component, which inflates with no parent and
    // leaves the root unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutContactAnnotationUnselectedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutContactAnnotationUnselectedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // inflateInternal inflates this layout id, attaches the root to parent only when
    // attachToParent is true, and returns the binding made for it.
    return ViewDataBinding.<LayoutContactAnnotationUnselectedBinding>inflateInternal(inflater, R.layout.layout_contact_annotation_unselected, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LayoutContactAnnotationUnselectedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutContactAnnotationUnselectedBinding>inflateInternal(inflater, R.layout.layout_contact_annotation_unselected, null, false, component);
  }

  public static LayoutContactAnnotationUnselectedBinding bind(@NonNull View view) {
    // Relies on the default component for any component-based binding adapters.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutContactAnnotationUnselectedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind finds or creates the binding for this view and layout id; the cast presumes
    // the view came from layout_contact_annotation_unselected.
    return (LayoutContactAnnotationUnselectedBinding)bind(component, view, R.layout.layout_contact_annotation_unselected);
  }
}
