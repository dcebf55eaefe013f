/*
 * Binds the news feed summary list item layout to eleven typed fields. Its ConstraintLayout root
 * holds comment and follow containers with icons, a select image, summary, time and user name
 * texts, and both a user image and a letter icon. inflate turns the layout resource into views and
 * passes the root to bind. bind fetches every child by id and only then calls the constructor, so
 * bind never returns a binding with a view missing.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dravador.namola.R;
import com.dravador.namola.view.FontIconView;

public final class LayoutNewsFeedListItemSummaryBinding implements ViewBinding {
  /**
   * The same object bind received, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout notificationCommentContainer;

  @NonNull
  public final FontIconView notificationCommentIcon;

  @NonNull
  public final TextView notificationCommentText;

  @NonNull
  public final LinearLayout notificationFollowContainer;

  @NonNull
  public final FontIconView notificationFollowIcon;

  @NonNull
  public final AppCompatImageView notificationItemSelect;

  @NonNull
  public final TextView notificationItemSummary;

  @NonNull
  public final TextView notificationItemTime;

  @NonNull
  public final RoundedImageView notificationItemUserImage;

  @NonNull
  public final MaterialLetterIcon notificationItemUserLetterIcon;

  @NonNull
  public final TextView notificationItemUserName;

  /**
   * Stores the views as given without checking them; the NonNull marks are only hints, so the
   * guarantee that every view exists comes from bind, not from calling this constructor directly.
   */
  public LayoutNewsFeedListItemSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout notificationCommentContainer,
      @NonNull FontIconView notificationCommentIcon, @NonNull TextView notificationCommentText,
      @NonNull LinearLayout notificationFollowContainer, @NonNull FontIconView notificationFollowIcon,
      @NonNull AppCompatImageView notificationItemSelect, @NonNull TextView notificationItemSummary,
      @NonNull TextView notificationItemTime, @NonNull RoundedImageView notificationItemUserImage,
      @NonNull MaterialLetterIcon notificationItemUserLetterIcon,
      @NonNull TextView notificationItemUserName) {
    this.rootView = rootView;
    this.notificationCommentContainer = notificationCommentContainer;
    this.notificationCommentIcon = notificationCommentIcon;
    this.notificationCommentText = notificationCommentText;
    this.notificationFollowContainer = notificationFollowContainer;
    this.notificationFollowIcon = notificationFollowIcon;
    this.notificationItemSelect = notificationItemSelect;
    this.notificationItemSummary = notificationItemSummary;
    this.notificationItemTime = notificationItemTime;
    this.notificationItemUserImage = notificationItemUserImage;
    this.notificationItemUserLetterIcon = notificationItemUserLetterIcon;
    this.notificationItemUserName = notificationItemUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsFeedListItemSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build layout params for the root, so the caller must
    // supply them when it adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsFeedListItemSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only as the source of layout params; attaching is left to the addView below,
    // so inflate returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.layout_news_feed_list_item_summary, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsFeedListItemSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so only one missing id is
      // reported even when several are absent; reordering these blocks changes which id appears in
      // the error.
      id = R.id.notification_comment_container;
      LinearLayout notificationCommentContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationCommentContainer == null) {
        break missingId;
      }

      id = R.id.notification_comment_icon;
      FontIconView notificationCommentIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationCommentIcon == null) {
        break missingId;
      }

      id = R.id.notification_comment_text;
      TextView notificationCommentText = ViewBindings.findChildViewById(rootView, id);
      if (notificationCommentText == null) {
        break missingId;
      }

      id = R.id.notification_follow_container;
      LinearLayout notificationFollowContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationFollowContainer == null) {
        break missingId;
      }

      id = R.id.notification_follow_icon;
      FontIconView notificationFollowIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationFollowIcon == null) {
        break missingId;
      }

      id = R.id.notification_item_select;
      AppCompatImageView notificationItemSelect = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemSelect == null) {
        break missingId;
      }

      id = R.id.notification_item_summary;
      TextView notificationItemSummary = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemSummary == null) {
        break missingId;
      }

      id = R.id.notification_item_time;
      TextView notificationItemTime = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemTime == null) {
        break missingId;
      }

      id = R.id.notification_item_user_image;
      RoundedImageView notificationItemUserImage = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemUserImage == null) {
        break missingId;
      }

      // The user image and the letter icon are both required here; a layout holding only one of
      // them fails bind.
      id = R.id.notification_item_user_letter_icon;
      MaterialLetterIcon notificationItemUserLetterIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemUserLetterIcon == null) {
        break missingId;
      }

      id = R.id.notification_item_user_name;
      TextView notificationItemUserName = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemUserName == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null, so every field of the new binding
      // holds a view; the argument order must match the constructor's parameter order.
      return new LayoutNewsFeedListItemSummaryBinding((ConstraintLayout) rootView,
          notificationCommentContainer, notificationCommentIcon, notificationCommentText,
          notificationFollowContainer, notificationFollowIcon, notificationItemSelect,
          notificationItemSummary, notificationItemTime, notificationItemUserImage,
          notificationItemUserLetterIcon, notificationItemUserName);
    }
    // Example: with the first ten views present and notification_item_user_name absent, id still
    // holds that id when the block is left, so the NullPointerException message reads "Missing
    // required view with ID: " followed by a name of the form
    // package:id/notification_item_user_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
