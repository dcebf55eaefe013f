/*
 * Gives typed access to the views of the contact list "add" item layout: an icon, several
 * containers, an ad image, button and texts, and a title and description. The inflate overloads
 * inflate the layout and hand the root to bind. bind resolves twelve children by id and throws on
 * the first one it cannot find. The constructor stores the root plus those twelve views in final
 * fields that are never reassigned.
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

import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dravador.namola.R;

public final class LayoutContactListItemContactAddBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView addContactIcon;

  @NonNull
  public final ConstraintLayout constraintLayout14;

  @NonNull
  public final ConstraintLayout constraintLayout15;

  @NonNull
  public final MaterialButton contactAdButton;

  @NonNull
  public final ConstraintLayout contactAdEmptyContainer;

  @NonNull
  public final RoundedImageView contactAdImage;

  @NonNull
  public final TextView contactAdText;

  @NonNull
  public final TextView contactAdTitle;

  @NonNull
  public final ConstraintLayout contactEmpty;

  @NonNull
  public final ConstraintLayout contactPlusAd;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  public LayoutContactListItemContactAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addContactIcon, @NonNull ConstraintLayout constraintLayout14,
      @NonNull ConstraintLayout constraintLayout15, @NonNull MaterialButton contactAdButton,
      @NonNull ConstraintLayout contactAdEmptyContainer, @NonNull RoundedImageView contactAdImage,
      @NonNull TextView contactAdText, @NonNull TextView contactAdTitle,
      @NonNull ConstraintLayout contactEmpty, @NonNull ConstraintLayout contactPlusAd,
      @NonNull TextView description, @NonNull TextView title) {
    this.rootView = rootView;
    this.addContactIcon = addContactIcon;
    this.constraintLayout14 = constraintLayout14;
    this.constraintLayout15 = constraintLayout15;
    this.contactAdButton = contactAdButton;
    this.contactAdEmptyContainer = contactAdEmptyContainer;
    this.contactAdImage = contactAdImage;
    this.contactAdText = contactAdText;
    this.contactAdTitle = contactAdTitle;
    this.contactEmpty = contactEmpty;
    this.contactPlusAd = contactPlusAd;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContactListItemContactAddBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated item has no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContactListItemContactAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching afterwards keeps the root of this
    // layout as the view given to bind, and attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_contact_list_item_contact_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContactListItemContactAddBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each lookup sets id before searching, so when a lookup returns null the break leaves id
      // pointing at that view for the error below.
      id = R.id.add_contact_icon;
      ImageView addContactIcon = ViewBindings.findChildViewById(rootView, id);
      if (addContactIcon == null) {
        break missingId;
      }

      id = R.id.constraintLayout14;
      ConstraintLayout constraintLayout14 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout14 == null) {
        break missingId;
      }

      id = R.id.constraintLayout15;
      ConstraintLayout constraintLayout15 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout15 == null) {
        break missingId;
      }

      id = R.id.contact_ad_button;
      MaterialButton contactAdButton = ViewBindings.findChildViewById(rootView, id);
      if (contactAdButton == null) {
        break missingId;
      }

      id = R.id.contact_ad_empty_container;
      ConstraintLayout contactAdEmptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactAdEmptyContainer == null) {
        break missingId;
      }

      id = R.id.contact_ad_image;
      RoundedImageView contactAdImage = ViewBindings.findChildViewById(rootView, id);
      if (contactAdImage == null) {
        break missingId;
      }

      id = R.id.contact_ad_text;
      TextView contactAdText = ViewBindings.findChildViewById(rootView, id);
      if (contactAdText == null) {
        break missingId;
      }

      id = R.id.contact_ad_title;
      TextView contactAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactAdTitle == null) {
        break missingId;
      }

      id = R.id.contact_empty;
      ConstraintLayout contactEmpty = ViewBindings.findChildViewById(rootView, id);
      if (contactEmpty == null) {
        break missingId;
      }

      // The three container views checked just before this one are looked up the same way as plain
      // views. A missing container stops binding just as a missing text does.
      id = R.id.contact_plus_ad;
      ConstraintLayout contactPlusAd = ViewBindings.findChildViewById(rootView, id);
      if (contactPlusAd == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The title is checked last, so it is reported only when every view before it was found.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Unlike the twelve children, the root is not looked up but cast straight to
      // ConstraintLayout. A root of another type fails with a class cast rather than the
      // missing-view error.
      return new LayoutContactListItemContactAddBinding((ConstraintLayout) rootView, addContactIcon,
          constraintLayout14, constraintLayout15, contactAdButton, contactAdEmptyContainer,
          contactAdImage, contactAdText, contactAdTitle, contactEmpty, contactPlusAd, description,
          title);
    }
    // Only a break reaches this point. It converts the remembered id into its resource name, such
    // as the package-qualified name of the missing title, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
