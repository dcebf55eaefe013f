/*
 * Binds the user list item layout to typed fields, so callers reach its image, letter icon and
 * name without doing their own lookups. inflate builds the view tree and passes it to bind, and
 * callers that already hold the root can call bind directly. Both paths end in the constructor,
 * which only stores the references.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dravador.namola.R;

public final class LayoutListItemUserBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView listItemUserImage;

  @NonNull
  public final MaterialLetterIcon listItemUserLetterIcon;

  @NonNull
  public final TextView listItemUserName;

  public LayoutListItemUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView listItemUserImage,
      @NonNull MaterialLetterIcon listItemUserLetterIcon, @NonNull TextView listItemUserName) {
    this.rootView = rootView;
    this.listItemUserImage = listItemUserImage;
    this.listItemUserLetterIcon = listItemUserLetterIcon;
    this.listItemUserName = listItemUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for parent
    // without adding the view. Attaching happens on the next line, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_list_item_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListItemUserBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.list_item_user_image;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id, which sends control to the error path.
      RoundedImageView listItemUserImage = ViewBindings.findChildViewById(rootView, id);
      if (listItemUserImage == null) {
        break missingId;
      }

      id = R.id.list_item_user_letter_icon;
      MaterialLetterIcon listItemUserLetterIcon = ViewBindings.findChildViewById(rootView, id);
      if (listItemUserLetterIcon == null) {
        break missingId;
      }

      id = R.id.list_item_user_name;
      TextView listItemUserName = ViewBindings.findChildViewById(rootView, id);
      if (listItemUserName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // three lookups have succeeded.
      return new LayoutListItemUserBinding((ConstraintLayout) rootView, listItemUserImage,
          listItemUserLetterIcon, listItemUserName);
    }
    // id still holds the last id tried. If the image and letter icon are found but the name is
    // not, the message names list_item_user_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
