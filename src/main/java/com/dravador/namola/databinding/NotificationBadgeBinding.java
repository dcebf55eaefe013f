/*
 * Binds a layout with a FrameLayout root and one required TextView child. The inflate overloads
 * create the root and pass it to bind, which looks up that single child, throws naming its ID if
 * absent, and otherwise wraps the root and the child in a new binding.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravador.namola.R;

public final class NotificationBadgeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView notificationBadge;

  public NotificationBadgeBinding(@NonNull FrameLayout rootView,
      @NonNull TextView notificationBadge) {
    this.rootView = rootView;
    this.notificationBadge = notificationBadge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the badge root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView instead of the inflater, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.notification_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationBadgeBinding bind(@NonNull View rootView) {
    // With a single required child there is no labeled block; the lookup and its failure check are
    // written inline, and the ID becomes a resource name only when the view is missing.
    TextView notificationBadge = (TextView) ViewBindings.findChildViewById(rootView, R.id.notification_badge);
    if (notificationBadge == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.notification_badge)));
    }

    // The root must be a FrameLayout, or this cast throws ClassCastException after the child was
    // found.
    return new NotificationBadgeBinding((FrameLayout) rootView, notificationBadge);
  }
}
