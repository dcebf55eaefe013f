/*
 * View binding for the watch responders layout: the inflate overloads inflate the layout and pass
 * its root to bind, which looks up the one required RecyclerView and wraps both views in an
 * immutable holder. A missing child view ends in a NullPointerException naming that view's
 * resource ID.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravador.namola.R;

public final class FragmentWatchRespondersBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView watchResponderList;

  public FragmentWatchRespondersBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView watchResponderList) {
    this.rootView = rootView;
    this.watchResponderList = watchResponderList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWatchRespondersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWatchRespondersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root takes layout parameters from it, but attaching is done by
    // hand below; attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_watch_responders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWatchRespondersBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break to the error path while id still holds the ID
    // that was not found.
    missingId: {
      id = R.id.watch_responder_list;
      RecyclerView watchResponderList = ViewBindings.findChildViewById(rootView, id);
      if (watchResponderList == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentWatchRespondersBinding((ConstraintLayout) rootView, watchResponderList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
