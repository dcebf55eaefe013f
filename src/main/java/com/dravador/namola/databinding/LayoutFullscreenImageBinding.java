/*
 * Binds the full-screen image viewer: a ConstraintLayout root holding a background view, a
 * ViewPager with a CircleIndicator, and close and share icons of type FontIconView. inflate
 * creates the views and passes the root to bind. bind finds the five children by id in a fixed
 * order and builds the binding only if all are present. It throws a NullPointerException that
 * names the first one missing.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dravador.namola.R;
import com.dravador.namola.view.FontIconView;

import me.relex.circleindicator.CircleIndicator;

public final class LayoutFullscreenImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View fullScreenBackground;

  @NonNull
  public final FontIconView fullScreenClose;

  @NonNull
  public final ViewPager fullScreenPager;

  @NonNull
  public final CircleIndicator fullScreenPagerIndicator;

  @NonNull
  public final FontIconView fullScreenShare;

  public LayoutFullscreenImageBinding(@NonNull ConstraintLayout root,
      @NonNull View fullScreenBackground, @NonNull FontIconView fullScreenClose,
      @NonNull ViewPager fullScreenPager, @NonNull CircleIndicator fullScreenPagerIndicator,
      @NonNull FontIconView fullScreenShare) {
    this.root = root;
    this.fullScreenBackground = fullScreenBackground;
    this.fullScreenClose = fullScreenClose;
    this.fullScreenPager = fullScreenPager;
    this.fullScreenPagerIndicator = fullScreenPagerIndicator;
    this.fullScreenShare = fullScreenShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutFullscreenImageBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFullscreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, even when the caller asked for attaching; the explicit addView
    // below does that job instead.
    View root = inflater.inflate(R.layout.layout_fullscreen_image, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFullscreenImageBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.full_screen_background;
      // The background is kept as a plain View, so any view class under this id is accepted and no
      // cast can fail.
      View fullScreenBackground = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenBackground == null) {
        break missingId;
      }

      id = R.id.full_screen_close;
      // Both icons must be FontIconView; another class under these ids fails the cast with
      // ClassCastException, not the missing-view error.
      FontIconView fullScreenClose = (FontIconView) ViewBindings.findChildViewById(rootView, id);
      if (fullScreenClose == null) {
        break missingId;
      }

      id = R.id.full_screen_pager;
      ViewPager fullScreenPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (fullScreenPager == null) {
        break missingId;
      }

      id = R.id.full_screen_pager_indicator;
      // The indicator comes from the circle-indicator library and sits beside the pager; this
      // binding only finds the two and does not connect them.
      CircleIndicator fullScreenPagerIndicator = (CircleIndicator) ViewBindings.findChildViewById(rootView, id);
      if (fullScreenPagerIndicator == null) {
        break missingId;
      }

      id = R.id.full_screen_share;
      FontIconView fullScreenShare = (FontIconView) ViewBindings.findChildViewById(rootView, id);
      if (fullScreenShare == null) {
        break missingId;
      }

      // All five children were found, so the only remaining failure is the root cast if the top
      // view is not a ConstraintLayout.
      return new LayoutFullscreenImageBinding((ConstraintLayout) rootView, fullScreenBackground,
          fullScreenClose, fullScreenPager, fullScreenPagerIndicator, fullScreenShare);
    }
    // id names the first failed lookup; a layout with neither pager nor share button reports
    // full_screen_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
