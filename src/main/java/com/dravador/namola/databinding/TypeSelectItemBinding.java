/*
 * Binds the type select item layout: a LinearLayout root holding an image and a text view. inflate
 * builds the view detached and attaches it only on request. bind then finds the two children by id
 * and throws a NullPointerException naming the first one missing.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravador.namola.R;

public final class TypeSelectItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView typeSelectItemImage;

  @NonNull
  public final TextView typeSelectItemText;

  public TypeSelectItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView typeSelectItemImage, @NonNull TextView typeSelectItemText) {
    this.rootView = rootView;
    this.typeSelectItemImage = typeSelectItemImage;
    this.typeSelectItemText = typeSelectItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TypeSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TypeSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attachment happens below.
    View root = inflater.inflate(R.layout.type_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the final cast throws ClassCastException. That cast
   * happens only after both children were found, so a missing child is reported first.
   */
  @NonNull
  public static TypeSelectItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.type_select_item_image;
      ImageView typeSelectItemImage = ViewBindings.findChildViewById(rootView, id);
      if (typeSelectItemImage == null) {
        break missingId;
      }

      id = R.id.type_select_item_text;
      TextView typeSelectItemText = ViewBindings.findChildViewById(rootView, id);
      if (typeSelectItemText == null) {
        break missingId;
      }

      return new TypeSelectItemBinding((LinearLayout) rootView, typeSelectItemImage,
          typeSelectItemText);
    }
    // id holds the failed lookup's id. If the image is absent, the message names
    // type_select_item_image even when the text view is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
