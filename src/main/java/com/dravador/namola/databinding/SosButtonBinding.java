/*
 * Holds direct references to the views of the SOS button layout: twelve guidelines in background,
 * foreground and icon groups, four image views, a text label and a loading indicator. inflate adds
 * the layout's views straight into a caller's parent, and bind then looks each one up by id under
 * that parent, so the parent becomes the root. bind throws a NullPointerException naming the first
 * id it cannot find rather than returning a partial binding.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravador.namola.R;
import com.dravador.namola.view.MaterialProgressBar;

/**
 * Every field is final and set once by the constructor. Instances made through bind never hold a
 * null view.
 */
public final class SosButtonBinding implements ViewBinding {
  /**
   * The view that bind searched. After inflate this is the caller's parent, not a view created
   * from the layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final Guideline backgroundGuidelineHor1;

  @NonNull
  public final Guideline backgroundGuidelineHor2;

  @NonNull
  public final Guideline backgroundGuidelineVert1;

  @NonNull
  public final Guideline backgroundGuidelineVert2;

  @NonNull
  public final Guideline foregroundGuidelineHor1;

  @NonNull
  public final Guideline foregroundGuidelineHor2;

  @NonNull
  public final Guideline foregroundGuidelineVert1;

  @NonNull
  public final Guideline foregroundGuidelineVert2;

  @NonNull
  public final Guideline iconGuidelineHor1;

  @NonNull
  public final Guideline iconGuidelineHor2;

  @NonNull
  public final Guideline iconGuidelineVert1;

  @NonNull
  public final Guideline iconGuidelineVert2;

  @NonNull
  public final AppCompatImageView sosButtonBackground;

  @NonNull
  public final AppCompatImageView sosButtonBackgroundShadow;

  @NonNull
  public final AppCompatImageView sosButtonForeground;

  @NonNull
  public final AppCompatImageView sosButtonIcon;

  @NonNull
  public final TextView sosButtonText;

  @NonNull
  public final MaterialProgressBar sosLoading;

  /**
   * Takes views that were already found and does no lookup or checking itself, so calling it
   * directly skips the missing-view check in bind.
   */
  public SosButtonBinding(@NonNull View rootView, @NonNull Guideline backgroundGuidelineHor1,
      @NonNull Guideline backgroundGuidelineHor2, @NonNull Guideline backgroundGuidelineVert1,
      @NonNull Guideline backgroundGuidelineVert2, @NonNull Guideline foregroundGuidelineHor1,
      @NonNull Guideline foregroundGuidelineHor2, @NonNull Guideline foregroundGuidelineVert1,
      @NonNull Guideline foregroundGuidelineVert2, @NonNull Guideline iconGuidelineHor1,
      @NonNull Guideline iconGuidelineHor2, @NonNull Guideline iconGuidelineVert1,
      @NonNull Guideline iconGuidelineVert2, @NonNull AppCompatImageView sosButtonBackground,
      @NonNull AppCompatImageView sosButtonBackgroundShadow,
      @NonNull AppCompatImageView sosButtonForeground, @NonNull AppCompatImageView sosButtonIcon,
      @NonNull TextView sosButtonText, @NonNull MaterialProgressBar sosLoading) {
    this.rootView = rootView;
    this.backgroundGuidelineHor1 = backgroundGuidelineHor1;
    this.backgroundGuidelineHor2 = backgroundGuidelineHor2;
    this.backgroundGuidelineVert1 = backgroundGuidelineVert1;
    this.backgroundGuidelineVert2 = backgroundGuidelineVert2;
    this.foregroundGuidelineHor1 = foregroundGuidelineHor1;
    this.foregroundGuidelineHor2 = foregroundGuidelineHor2;
    this.foregroundGuidelineVert1 = foregroundGuidelineVert1;
    this.foregroundGuidelineVert2 = foregroundGuidelineVert2;
    this.iconGuidelineHor1 = iconGuidelineHor1;
    this.iconGuidelineHor2 = iconGuidelineHor2;
    this.iconGuidelineVert1 = iconGuidelineVert1;
    this.iconGuidelineVert2 = iconGuidelineVert2;
    this.sosButtonBackground = sosButtonBackground;
    this.sosButtonBackgroundShadow = sosButtonBackgroundShadow;
    this.sosButtonForeground = sosButtonForeground;
    this.sosButtonIcon = sosButtonIcon;
    this.sosButtonText = sosButtonText;
    this.sosLoading = sosLoading;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent is required because the two-argument LayoutInflater.inflate attaches the inflated
   * views to a non-null parent, and bind then searches that parent. No variant here leaves the
   * views detached. The explicit check turns a null parent into a NullPointerException with the
   * message "parent" before any inflation.
   */
  @NonNull
  public static SosButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The returned view is ignored; the new views are reached through parent instead.
    inflater.inflate(R.layout.sos_button, parent);
    return bind(parent);
  }

  /**
   * Works on any view whose descendants include all eighteen ids, and the result keeps rootView as
   * its root whatever its type. Lookup order matters only for the error: when several views are
   * missing, the message names the first in the order below, starting with
   * background_guideline_hor_1.
   */
  @NonNull
  public static SosButtonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it. Only
    // reaching the return at its end avoids the throw.
    missingId: {
      id = R.id.background_guideline_hor_1;
      Guideline backgroundGuidelineHor1 = ViewBindings.findChildViewById(rootView, id);
      if (backgroundGuidelineHor1 == null) {
        break missingId;
      }

      id = R.id.background_guideline_hor_2;
      Guideline backgroundGuidelineHor2 = ViewBindings.findChildViewById(rootView, id);
      if (backgroundGuidelineHor2 == null) {
        break missingId;
      }

      id = R.id.background_guideline_vert_1;
      Guideline backgroundGuidelineVert1 = ViewBindings.findChildViewById(rootView, id);
      if (backgroundGuidelineVert1 == null) {
        break missingId;
      }

      id = R.id.background_guideline_vert_2;
      Guideline backgroundGuidelineVert2 = ViewBindings.findChildViewById(rootView, id);
      if (backgroundGuidelineVert2 == null) {
        break missingId;
      }

      id = R.id.foreground_guideline_hor_1;
      Guideline foregroundGuidelineHor1 = ViewBindings.findChildViewById(rootView, id);
      if (foregroundGuidelineHor1 == null) {
        break missingId;
      }

      id = R.id.foreground_guideline_hor_2;
      Guideline foregroundGuidelineHor2 = ViewBindings.findChildViewById(rootView, id);
      if (foregroundGuidelineHor2 == null) {
        break missingId;
      }

      id = R.id.foreground_guideline_vert_1;
      Guideline foregroundGuidelineVert1 = ViewBindings.findChildViewById(rootView, id);
      if (foregroundGuidelineVert1 == null) {
        break missingId;
      }

      id = R.id.foreground_guideline_vert_2;
      Guideline foregroundGuidelineVert2 = ViewBindings.findChildViewById(rootView, id);
      if (foregroundGuidelineVert2 == null) {
        break missingId;
      }

      id = R.id.icon_guideline_hor_1;
      Guideline iconGuidelineHor1 = ViewBindings.findChildViewById(rootView, id);
      if (iconGuidelineHor1 == null) {
        break missingId;
      }

      id = R.id.icon_guideline_hor_2;
      Guideline iconGuidelineHor2 = ViewBindings.findChildViewById(rootView, id);
      if (iconGuidelineHor2 == null) {
        break missingId;
      }

      id = R.id.icon_guideline_vert_1;
      Guideline iconGuidelineVert1 = ViewBindings.findChildViewById(rootView, id);
      if (iconGuidelineVert1 == null) {
        break missingId;
      }

      id = R.id.icon_guideline_vert_2;
      Guideline iconGuidelineVert2 = ViewBindings.findChildViewById(rootView, id);
      if (iconGuidelineVert2 == null) {
        break missingId;
      }

      id = R.id.sos_button_background;
      AppCompatImageView sosButtonBackground = ViewBindings.findChildViewById(rootView, id);
      if (sosButtonBackground == null) {
        break missingId;
      }

      id = R.id.sos_button_background_shadow;
      AppCompatImageView sosButtonBackgroundShadow = ViewBindings.findChildViewById(rootView, id);
      if (sosButtonBackgroundShadow == null) {
        break missingId;
      }

      id = R.id.sos_button_foreground;
      AppCompatImageView sosButtonForeground = ViewBindings.findChildViewById(rootView, id);
      if (sosButtonForeground == null) {
        break missingId;
      }

      id = R.id.sos_button_icon;
      AppCompatImageView sosButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (sosButtonIcon == null) {
        break missingId;
      }

      id = R.id.sos_button_text;
      TextView sosButtonText = ViewBindings.findChildViewById(rootView, id);
      if (sosButtonText == null) {
        break missingId;
      }

      id = R.id.sos_loading;
      MaterialProgressBar sosLoading = ViewBindings.findChildViewById(rootView, id);
      if (sosLoading == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view, so every constructor argument is
      // non-null.
      return new SosButtonBinding(rootView, backgroundGuidelineHor1, backgroundGuidelineHor2,
          backgroundGuidelineVert1, backgroundGuidelineVert2, foregroundGuidelineHor1,
          foregroundGuidelineHor2, foregroundGuidelineVert1, foregroundGuidelineVert2,
          iconGuidelineHor1, iconGuidelineHor2, iconGuidelineVert1, iconGuidelineVert2,
          sosButtonBackground, sosButtonBackgroundShadow, sosButtonForeground, sosButtonIcon,
          sosButtonText, sosLoading);
    }
    // id still holds the value from the lookup that failed. getResourceName turns it into the
    // package-qualified resource name, so a missing loading view is reported under the name behind
    // R.id.sos_loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
