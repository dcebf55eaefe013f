/*
 * Wraps the contact-list layout, whose root view is itself a RecyclerView. The two inflate
 * overloads build the view tree and pass it to bind. bind only checks for null and casts, without
 * looking up any child views, so the binding exposes one RecyclerView under both field names.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravador.namola.R;

public final class LayoutEmergencyContactsBinding implements ViewBinding {
  @NonNull
  public final RecyclerView root;

  @NonNull
  public final RecyclerView emergencyContactList;

  public LayoutEmergencyContactsBinding(@NonNull RecyclerView root,
      @NonNull RecyclerView emergencyContactList) {
    this.root = root;
    this.emergencyContactList = emergencyContactList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return root;
  }

  @NonNull
  public static LayoutEmergencyContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmergencyContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater use the parent's layout
    // parameters while the attaching is left to the next step.
    View root = inflater.inflate(R.layout.layout_emergency_contacts, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmergencyContactsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root serves as the list, so both fields hold the same object; a root of any other type
    // fails this cast with ClassCastException.
    RecyclerView emergencyContactList = (RecyclerView) rootView;

    return new LayoutEmergencyContactsBinding((RecyclerView) rootView, emergencyContactList);
  }
}
