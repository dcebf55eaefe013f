/*
 * Binds a file row: a ConstraintLayout root with text views for the file name and size. inflate
 * builds the row and forwards it to bind. bind reuses the root as fileArea and looks up the two
 * text views by id. It throws a NullPointerException naming the first one that is absent.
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

import com.dravador.namola.R;

public final class LayoutFileListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout fileArea;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView fileSize;

  public LayoutFileListItemBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout fileArea, @NonNull TextView fileName, @NonNull TextView fileSize) {
    this.root = root;
    this.fileArea = fileArea;
    this.fileName = fileName;
    this.fileSize = fileSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutFileListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFileListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_file_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFileListItemBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // fileArea is the root itself, cast rather than looked up, so it and root are the same
      // object and it cannot cause the missing-view error.
      ConstraintLayout fileArea = (ConstraintLayout) rootView;

      id = R.id.file_name;
      TextView fileName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      // The id is file_Size with a capital S, and this lookup must use the same spelling as the
      // layout.
      id = R.id.file_Size;
      TextView fileSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fileSize == null) {
        break missingId;
      }

      // Reached only when both text views are present.
      return new LayoutFileListItemBinding((ConstraintLayout) rootView, fileArea, fileName, fileSize);
    }
    // id holds whichever of the two lookups failed; for example, it names file_name when both are
    // absent, since that is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
