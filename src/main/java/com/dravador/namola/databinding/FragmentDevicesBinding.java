/*
 * Gives typed access to eight descendant views of the fragment_devices layout plus its
 * ConstraintLayout root. The inflate methods create the layout and pass its root to bind. bind
 * checks the ids in constructor order and builds the object only once all are found; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravador.namola.R;

public final class FragmentDevicesBinding implements ViewBinding {
  /**
   * Root cast by bind and returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button deviceAddButton;

  @NonNull
  public final NestedScrollView deviceContainer;

  @NonNull
  public final ConstraintLayout deviceEmptyList;

  @NonNull
  public final RecyclerView deviceList;

  @NonNull
  public final ConstraintLayout moreSection;

  @NonNull
  public final AppCompatImageView noDevicesImage;

  @NonNull
  public final TextView noDevicesSubtitle;

  @NonNull
  public final TextView noDevicesTitle;

  public FragmentDevicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button deviceAddButton, @NonNull NestedScrollView deviceContainer,
      @NonNull ConstraintLayout deviceEmptyList, @NonNull RecyclerView deviceList,
      @NonNull ConstraintLayout moreSection, @NonNull AppCompatImageView noDevicesImage,
      @NonNull TextView noDevicesSubtitle, @NonNull TextView noDevicesTitle) {
    this.rootView = rootView;
    this.deviceAddButton = deviceAddButton;
    this.deviceContainer = deviceContainer;
    this.deviceEmptyList = deviceEmptyList;
    this.deviceList = deviceList;
    this.moreSection = moreSection;
    this.noDevicesImage = noDevicesImage;
    this.noDevicesSubtitle = noDevicesSubtitle;
    this.noDevicesTitle = noDevicesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's XML layout params are not kept on the returned, unattached view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout root, not the parent; the parent only lets
    // the inflater build LayoutParams.
    View root = inflater.inflate(R.layout.fragment_devices, parent, false);
    // A true attachToParent needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDevicesBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    // A null lookup breaks to the throw below with id still holding the failing id.
    missingId: {
      id = R.id.device_add_button;
      Button deviceAddButton = ViewBindings.findChildViewById(rootView, id);
      if (deviceAddButton == null) {
        break missingId;
      }

      id = R.id.device_container;
      // Typed locals cast the found view, so a view of another class under this id throws
      // ClassCastException rather than being reported missing.
      NestedScrollView deviceContainer = ViewBindings.findChildViewById(rootView, id);
      if (deviceContainer == null) {
        break missingId;
      }

      id = R.id.device_empty_list;
      ConstraintLayout deviceEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (deviceEmptyList == null) {
        break missingId;
      }

      // If device_list were the only absent view, three lookups pass, id equals R.id.device_list
      // at the break, and the message ends in id/device_list.
      id = R.id.device_list;
      RecyclerView deviceList = ViewBindings.findChildViewById(rootView, id);
      if (deviceList == null) {
        break missingId;
      }

      id = R.id.more_section;
      ConstraintLayout moreSection = ViewBindings.findChildViewById(rootView, id);
      if (moreSection == null) {
        break missingId;
      }

      id = R.id.no_devices_image;
      AppCompatImageView noDevicesImage = ViewBindings.findChildViewById(rootView, id);
      if (noDevicesImage == null) {
        break missingId;
      }

      id = R.id.no_devices_subtitle;
      TextView noDevicesSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (noDevicesSubtitle == null) {
        break missingId;
      }

      id = R.id.no_devices_title;
      TextView noDevicesTitle = ViewBindings.findChildViewById(rootView, id);
      if (noDevicesTitle == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; otherwise ClassCastException after all eight lookups
      // passed.
      return new FragmentDevicesBinding((ConstraintLayout) rootView, deviceAddButton,
          deviceContainer, deviceEmptyList, deviceList, moreSection, noDevicesImage,
          noDevicesSubtitle, noDevicesTitle);
    }
    // Produces the package:type/entry name of the failing id for the message; an id unknown to the
    // resources raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
