/*
 * Holds typed references to the views of the change-profile-image layout so callers avoid repeated
 * lookups. A binding comes from inflate, which inflates R.layout.activity_change_profile_image and
 * hands the root to bind, or from calling bind directly on a root inflated elsewhere. bind looks
 * up each required child by id in a fixed order and wraps the two included sub-layouts in their
 * own binding classes. Only then does it call the constructor, which just stores the references.
 * If any required view is absent, bind throws instead of returning a partial binding.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dravador.namola.R;

public final class ActivityChangeProfileImageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialButton changeButton;

  /**
   * Same object as rootView, because bind uses the root itself for this field and casts it to
   * RelativeLayout for both.
   */
  @NonNull
  public final RelativeLayout changePasswordRootView;

  @NonNull
  public final RoundedImageView changeProfileImage;

  @NonNull
  public final TextView changeSubtitleText;

  @NonNull
  public final TextView changeTitleText;

  @NonNull
  public final MaterialButton changeUploadFromLibraryButton;

  @NonNull
  public final MaterialButton changeUploadTakePhotoButton;

  /**
   * Nested binding for the included error layout, built by DropDownErrorViewBinding.bind from the
   * child view found by id.
   */
  @NonNull
  public final DropDownErrorViewBinding dropDownErrorView;

  @NonNull
  public final LayoutLoadingDialogBinding loadingDialog;

  public ActivityChangeProfileImageBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton changeButton, @NonNull RelativeLayout changePasswordRootView,
      @NonNull RoundedImageView changeProfileImage, @NonNull TextView changeSubtitleText,
      @NonNull TextView changeTitleText, @NonNull MaterialButton changeUploadFromLibraryButton,
      @NonNull MaterialButton changeUploadTakePhotoButton,
      @NonNull DropDownErrorViewBinding dropDownErrorView,
      @NonNull LayoutLoadingDialogBinding loadingDialog) {
    this.rootView = rootView;
    this.changeButton = changeButton;
    this.changePasswordRootView = changePasswordRootView;
    this.changeProfileImage = changeProfileImage;
    this.changeSubtitleText = changeSubtitleText;
    this.changeTitleText = changeTitleText;
    this.changeUploadFromLibraryButton = changeUploadFromLibraryButton;
    this.changeUploadTakePhotoButton = changeUploadTakePhotoButton;
    this.dropDownErrorView = dropDownErrorView;
    this.loadingDialog = loadingDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeProfileImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeProfileImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout parameters and the returned
    // view is the layout's own root. Attaching is done separately below. Passing attachToParent
    // true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_change_profile_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeProfileImageBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup stores its id in id before searching. Breaking out on the first
    // null therefore leaves id naming exactly the missing view for the error message after the
    // block.
    missingId: {
      id = R.id.change_button;
      MaterialButton changeButton = ViewBindings.findChildViewById(rootView, id);
      if (changeButton == null) {
        break missingId;
      }

      // The root itself fills this field. If the root is not a RelativeLayout, this cast throws
      // ClassCastException rather than the missing-id error.
      RelativeLayout changePasswordRootView = (RelativeLayout) rootView;

      id = R.id.change_profile_image;
      RoundedImageView changeProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (changeProfileImage == null) {
        break missingId;
      }

      id = R.id.change_subtitle_text;
      TextView changeSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (changeSubtitleText == null) {
        break missingId;
      }

      id = R.id.change_title_text;
      TextView changeTitleText = ViewBindings.findChildViewById(rootView, id);
      if (changeTitleText == null) {
        break missingId;
      }

      id = R.id.change_upload_from_library_button;
      MaterialButton changeUploadFromLibraryButton = ViewBindings.findChildViewById(rootView, id);
      if (changeUploadFromLibraryButton == null) {
        break missingId;
      }

      id = R.id.change_upload_take_photo_button;
      MaterialButton changeUploadTakePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (changeUploadTakePhotoButton == null) {
        break missingId;
      }

      id = R.id.drop_down_error_view;
      View dropDownErrorView = ViewBindings.findChildViewById(rootView, id);
      if (dropDownErrorView == null) {
        break missingId;
      }
      // Wrapped only after the null check above, so DropDownErrorViewBinding.bind never receives
      // null from here.
      DropDownErrorViewBinding binding_dropDownErrorView = DropDownErrorViewBinding.bind(dropDownErrorView);

      id = R.id.loading_dialog;
      View loadingDialog = ViewBindings.findChildViewById(rootView, id);
      if (loadingDialog == null) {
        break missingId;
      }
      LayoutLoadingDialogBinding binding_loadingDialog = LayoutLoadingDialogBinding.bind(loadingDialog);

      return new ActivityChangeProfileImageBinding((RelativeLayout) rootView, changeButton,
          changePasswordRootView, changeProfileImage, changeSubtitleText, changeTitleText,
          changeUploadFromLibraryButton, changeUploadTakePhotoButton, binding_dropDownErrorView,
          binding_loadingDialog);
    }
    // getResourceName turns the numeric id into its resource name, of the form
    // package:id/loading_dialog, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
