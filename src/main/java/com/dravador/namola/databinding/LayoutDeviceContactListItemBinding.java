/*
 * Gives typed access to the device-contact list-item layout. Its ConstraintLayout root contains
 * delete and detail containers, name and number text, a MaterialLetterIcon and an ImageView named
 * imageView3. A binding comes either from inflate, which creates the layout and forwards its root
 * to bind, or from bind on a view inflated elsewhere. bind checks six children in a fixed order
 * and throws on the first absent one, and the constructor only stores the references.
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

import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.dravador.namola.R;

public final class LayoutDeviceContactListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView; bind casts the root rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout deviceContactArea;

  @NonNull
  public final ConstraintLayout deviceContactDelete;

  @NonNull
  public final ConstraintLayout deviceContactDetail;

  @NonNull
  public final TextView deviceContactName;

  @NonNull
  public final TextView deviceContactNumber;

  @NonNull
  public final MaterialLetterIcon deviceContactProfileLetterIcon;

  @NonNull
  public final ImageView imageView3;

  public LayoutDeviceContactListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout deviceContactArea,
      @NonNull ConstraintLayout deviceContactDelete, @NonNull ConstraintLayout deviceContactDetail,
      @NonNull TextView deviceContactName, @NonNull TextView deviceContactNumber,
      @NonNull MaterialLetterIcon deviceContactProfileLetterIcon, @NonNull ImageView imageView3) {
    this.rootView = rootView;
    this.deviceContactArea = deviceContactArea;
    this.deviceContactDelete = deviceContactDelete;
    this.deviceContactDetail = deviceContactDetail;
    this.deviceContactName = deviceContactName;
    this.deviceContactNumber = deviceContactNumber;
    this.deviceContactProfileLetterIcon = deviceContactProfileLetterIcon;
    this.imageView3 = imageView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeviceContactListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and asks for no attaching, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeviceContactListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_device_contact_list_item, parent, false);
    // Attaching happens here, after inflation, so inflate can return the binding of the inflated
    // row even when that row is also added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeviceContactListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast first and without a check. A root that is not a ConstraintLayout throws
      // ClassCastException before any child is searched.
      ConstraintLayout deviceContactArea = (ConstraintLayout) rootView;

      id = R.id.device_contact_delete;
      ConstraintLayout deviceContactDelete = ViewBindings.findChildViewById(rootView, id);
      if (deviceContactDelete == null) {
        break missingId;
      }

      id = R.id.device_contact_detail;
      ConstraintLayout deviceContactDetail = ViewBindings.findChildViewById(rootView, id);
      if (deviceContactDetail == null) {
        break missingId;
      }

      id = R.id.device_contact_name;
      TextView deviceContactName = ViewBindings.findChildViewById(rootView, id);
      if (deviceContactName == null) {
        break missingId;
      }

      id = R.id.device_contact_number;
      TextView deviceContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (deviceContactNumber == null) {
        break missingId;
      }

      id = R.id.device_contact_profile_letter_icon;
      // findChildViewById is generic, so its result is assigned as MaterialLetterIcon without a
      // check inside the call. A view of another type under this ID would fail with a
      // ClassCastException at this assignment.
      MaterialLetterIcon deviceContactProfileLetterIcon = ViewBindings.findChildViewById(rootView, id);
      if (deviceContactProfileLetterIcon == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      return new LayoutDeviceContactListItemBinding((ConstraintLayout) rootView, deviceContactArea,
          deviceContactDelete, deviceContactDetail, deviceContactName, deviceContactNumber,
          deviceContactProfileLetterIcon, imageView3);
    }
    // Only reached through a break. id still holds the ID whose lookup returned null, and that ID
    // is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
