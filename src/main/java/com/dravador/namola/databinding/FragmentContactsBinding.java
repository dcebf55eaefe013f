/*
 * Gives typed access to the fragment_contacts layout: nine views found directly, plus four
 * included sub-layouts, each wrapped in its own binding class. The inflate methods create the
 * layout and pass the root to bind. bind looks up thirteen ids in constructor order and stops at
 * the first missing one with a NullPointerException naming it. For an included layout, bind finds
 * its root view and immediately calls that binding's bind, so nested views are reached through
 * fields such as noContactsLayout rather than directly. The finished object holds these references
 * unchanged.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ceryle.radiorealbutton.RadioRealButton;
import co.ceryle.radiorealbutton.RadioRealButtonGroup;

import com.dravador.namola.R;
import com.dravador.namola.wrapper.maps.MapViewWrapper;

public final class FragmentContactsBinding implements ViewBinding {
  /**
   * Layout root, cast by bind; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RadioRealButtonGroup contactFilter;

  @NonNull
  public final RadioRealButton contactFilterAll;

  @NonNull
  public final RadioRealButton contactFilterMap;

  @NonNull
  public final RadioRealButton contactFilterTrack;

  @NonNull
  public final TextView contactNotificationBadge;

  @NonNull
  public final FrameLayout contactTrackMap;

  @NonNull
  public final MapViewWrapper contactTrackMapView;

  @NonNull
  public final RecyclerView haveContactsLayout;

  /**
   * Holds a binding for an included layout, not a view; views inside it are reached through that
   * binding's own fields.
   */
  @NonNull
  public final LayoutMapContactDialogBinding layoutMapContactDialog;

  @NonNull
  public final AppCompatImageView mapReset;

  @NonNull
  public final LayoutEmptyContactsBinding noContactsLayout;

  @NonNull
  public final FragmentLocationSettingsBinding noLocationPermissions;

  @NonNull
  public final LayoutNoSharingContactsBinding noSharingContactsLayout;

  /**
   * Takes nested bindings already built by bind and only stores references, with no checks of its
   * own.
   */
  public FragmentContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioRealButtonGroup contactFilter, @NonNull RadioRealButton contactFilterAll,
      @NonNull RadioRealButton contactFilterMap, @NonNull RadioRealButton contactFilterTrack,
      @NonNull TextView contactNotificationBadge, @NonNull FrameLayout contactTrackMap,
      @NonNull MapViewWrapper contactTrackMapView, @NonNull RecyclerView haveContactsLayout,
      @NonNull LayoutMapContactDialogBinding layoutMapContactDialog,
      @NonNull AppCompatImageView mapReset, @NonNull LayoutEmptyContactsBinding noContactsLayout,
      @NonNull FragmentLocationSettingsBinding noLocationPermissions,
      @NonNull LayoutNoSharingContactsBinding noSharingContactsLayout) {
    this.rootView = rootView;
    this.contactFilter = contactFilter;
    this.contactFilterAll = contactFilterAll;
    this.contactFilterMap = contactFilterMap;
    this.contactFilterTrack = contactFilterTrack;
    this.contactNotificationBadge = contactNotificationBadge;
    this.contactTrackMap = contactTrackMap;
    this.contactTrackMapView = contactTrackMapView;
    this.haveContactsLayout = haveContactsLayout;
    this.layoutMapContactDialog = layoutMapContactDialog;
    this.mapReset = mapReset;
    this.noContactsLayout = noContactsLayout;
    this.noLocationPermissions = noLocationPermissions;
    this.noSharingContactsLayout = noSharingContactsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout params are not kept, and the returned view is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than the parent, which
    // bind must receive; the parent only serves to build LayoutParams.
    View root = inflater.inflate(R.layout.fragment_contacts, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    // A null lookup breaks to the throw after the block with id still holding the failing id;
    // success returns from inside.
    missingId: {
      id = R.id.contact_filter;
      // The typed locals cast the result of findChildViewById, so a view of an unexpected class
      // under one of these ids throws ClassCastException rather than being reported as missing.
      RadioRealButtonGroup contactFilter = ViewBindings.findChildViewById(rootView, id);
      if (contactFilter == null) {
        break missingId;
      }

      id = R.id.contact_filter_all;
      RadioRealButton contactFilterAll = ViewBindings.findChildViewById(rootView, id);
      if (contactFilterAll == null) {
        break missingId;
      }

      id = R.id.contact_filter_map;
      RadioRealButton contactFilterMap = ViewBindings.findChildViewById(rootView, id);
      if (contactFilterMap == null) {
        break missingId;
      }

      id = R.id.contact_filter_track;
      RadioRealButton contactFilterTrack = ViewBindings.findChildViewById(rootView, id);
      if (contactFilterTrack == null) {
        break missingId;
      }

      id = R.id.contact_notification_badge;
      TextView contactNotificationBadge = ViewBindings.findChildViewById(rootView, id);
      if (contactNotificationBadge == null) {
        break missingId;
      }

      id = R.id.contact_track_map;
      FrameLayout contactTrackMap = ViewBindings.findChildViewById(rootView, id);
      if (contactTrackMap == null) {
        break missingId;
      }

      id = R.id.contact_track_map_view;
      MapViewWrapper contactTrackMapView = ViewBindings.findChildViewById(rootView, id);
      if (contactTrackMapView == null) {
        break missingId;
      }

      id = R.id.have_contacts_layout;
      RecyclerView haveContactsLayout = ViewBindings.findChildViewById(rootView, id);
      if (haveContactsLayout == null) {
        break missingId;
      }

      id = R.id.layout_map_contact_dialog;
      // Included layouts are fetched as plain View because the nested binding decides the types of
      // the views inside.
      View layoutMapContactDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutMapContactDialog == null) {
        break missingId;
      }
      // The nested bind runs before map_reset is looked up; if it throws, that exception leaves
      // this method directly and the id-based message below is not produced.
      LayoutMapContactDialogBinding binding_layoutMapContactDialog = LayoutMapContactDialogBinding.bind(layoutMapContactDialog);

      id = R.id.map_reset;
      AppCompatImageView mapReset = ViewBindings.findChildViewById(rootView, id);
      if (mapReset == null) {
        break missingId;
      }

      id = R.id.no_contacts_layout;
      View noContactsLayout = ViewBindings.findChildViewById(rootView, id);
      if (noContactsLayout == null) {
        break missingId;
      }
      LayoutEmptyContactsBinding binding_noContactsLayout = LayoutEmptyContactsBinding.bind(noContactsLayout);

      id = R.id.no_location_permissions;
      View noLocationPermissions = ViewBindings.findChildViewById(rootView, id);
      if (noLocationPermissions == null) {
        break missingId;
      }
      // Binds to the view found under no_location_permissions rather than inflating a separate
      // copy of that layout.
      FragmentLocationSettingsBinding binding_noLocationPermissions = FragmentLocationSettingsBinding.bind(noLocationPermissions);

      id = R.id.no_sharing_contacts_layout;
      View noSharingContactsLayout = ViewBindings.findChildViewById(rootView, id);
      if (noSharingContactsLayout == null) {
        break missingId;
      }
      LayoutNoSharingContactsBinding binding_noSharingContactsLayout = LayoutNoSharingContactsBinding.bind(noSharingContactsLayout);

      // Casting requires a ConstraintLayout root; another root type throws ClassCastException
      // after all lookups passed.
      return new FragmentContactsBinding((ConstraintLayout) rootView, contactFilter,
          contactFilterAll, contactFilterMap, contactFilterTrack, contactNotificationBadge,
          contactTrackMap, contactTrackMapView, haveContactsLayout, binding_layoutMapContactDialog,
          mapReset, binding_noContactsLayout, binding_noLocationPermissions,
          binding_noSharingContactsLayout);
    }
    // Resolves the failing id to its package:type/entry name; if, for example, the first five
    // views existed but contact_track_map did not, five lookups pass and the message ends in
    // id/contact_track_map.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
