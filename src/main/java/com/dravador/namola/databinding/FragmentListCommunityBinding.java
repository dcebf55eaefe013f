/*
 * Gives typed, final references to the root and the six required child views of the
 * fragment_list_community layout. inflate creates the layout and delegates to bind. bind finds
 * each child by id in declaration order and either constructs the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravador.namola.R;

public final class FragmentListCommunityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the ListView; like every field below it, bind sets it only from a lookup that returned
   * non-null.
   */
  @NonNull
  public final ListView listCommunityListView;

  @NonNull
  public final Button listCommunityPopupButtonCancel;

  @NonNull
  public final ConstraintLayout listCommunityPopupContainer;

  @NonNull
  public final ConstraintLayout listCommunityPopupHeader;

  @NonNull
  public final AppCompatImageView listCommunityPopupShadow;

  @NonNull
  public final TextView listCommunityPopupTitle;

  /**
   * Assigns without null checks, so direct callers must pass found views in this parameter order,
   * since container and header share the ConstraintLayout type and a swap would compile.
   */
  public FragmentListCommunityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView listCommunityListView, @NonNull Button listCommunityPopupButtonCancel,
      @NonNull ConstraintLayout listCommunityPopupContainer,
      @NonNull ConstraintLayout listCommunityPopupHeader,
      @NonNull AppCompatImageView listCommunityPopupShadow,
      @NonNull TextView listCommunityPopupTitle) {
    this.rootView = rootView;
    this.listCommunityListView = listCommunityListView;
    this.listCommunityPopupButtonCancel = listCommunityPopupButtonCancel;
    this.listCommunityPopupContainer = listCommunityPopupContainer;
    this.listCommunityPopupHeader = listCommunityPopupHeader;
    this.listCommunityPopupShadow = listCommunityPopupShadow;
    this.listCommunityPopupTitle = listCommunityPopupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView after inflation rather than by the inflater; attachToParent true
   * with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static FragmentListCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_list_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListCommunityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    // Example: with list_community_popup_header missing, three lookups succeed, the fourth returns
    // null, and the message names that header id; the shadow and title are never searched.
    missingId: {
      id = R.id.list_community_list_view;
      ListView listCommunityListView = ViewBindings.findChildViewById(rootView, id);
      if (listCommunityListView == null) {
        break missingId;
      }

      id = R.id.list_community_popup_button_cancel;
      Button listCommunityPopupButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (listCommunityPopupButtonCancel == null) {
        break missingId;
      }

      id = R.id.list_community_popup_container;
      ConstraintLayout listCommunityPopupContainer = ViewBindings.findChildViewById(rootView, id);
      if (listCommunityPopupContainer == null) {
        break missingId;
      }

      id = R.id.list_community_popup_header;
      ConstraintLayout listCommunityPopupHeader = ViewBindings.findChildViewById(rootView, id);
      if (listCommunityPopupHeader == null) {
        break missingId;
      }

      id = R.id.list_community_popup_shadow;
      AppCompatImageView listCommunityPopupShadow = ViewBindings.findChildViewById(rootView, id);
      if (listCommunityPopupShadow == null) {
        break missingId;
      }

      id = R.id.list_community_popup_title;
      TextView listCommunityPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (listCommunityPopupTitle == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout root has
      // another type.
      return new FragmentListCommunityBinding((ConstraintLayout) rootView, listCommunityListView,
          listCommunityPopupButtonCancel, listCommunityPopupContainer, listCommunityPopupHeader,
          listCommunityPopupShadow, listCommunityPopupTitle);
    }
    // getResourceName resolves the failing id to its full resource name for the message; it would
    // throw Resources.NotFoundException for an id these resources do not contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
