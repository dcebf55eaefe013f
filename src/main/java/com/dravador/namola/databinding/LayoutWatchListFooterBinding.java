/*
 * Gives callers typed access to the three required children of the watch-list footer layout, an
 * ImageView, a ConstraintLayout and a TextView, instead of repeated findViewById calls. Both
 * inflate overloads build the view tree and then delegate to bind, which looks up every child and
 * passes them to the constructor; callers who already hold a root can call bind directly. The
 * binding keeps no state beyond these final view references.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravador.namola.R;

public final class LayoutWatchListFooterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView playLogo;

  @NonNull
  public final ConstraintLayout shareLayout;

  @NonNull
  public final TextView watchLinkText;

  public LayoutWatchListFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView playLogo, @NonNull ConstraintLayout shareLayout,
      @NonNull TextView watchLinkText) {
    this.rootView = rootView;
    this.playLogo = playLogo;
    this.shareLayout = shareLayout;
    this.watchLinkText = watchLinkText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWatchListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the returned root gets no layout params from any container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWatchListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it; attaching is
    // always false here and done by addView below, so attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.layout_watch_list_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWatchListFooterBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before searching, so a break leaves id holding the first
    // missing view's ID; the code after the block reports that one.
    missingId: {
      id = R.id.play_logo;
      ImageView playLogo = ViewBindings.findChildViewById(rootView, id);
      if (playLogo == null) {
        break missingId;
      }

      id = R.id.share_layout;
      ConstraintLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.watch_link_text;
      TextView watchLinkText = ViewBindings.findChildViewById(rootView, id);
      if (watchLinkText == null) {
        break missingId;
      }

      return new LayoutWatchListFooterBinding((ConstraintLayout) rootView, playLogo, shareLayout,
          watchLinkText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
