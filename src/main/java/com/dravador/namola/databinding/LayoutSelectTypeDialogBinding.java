/*
 * Binds the select-type dialog layout, rooted in a FrameLayout, to typed fields for its grid,
 * confirm area, buttons and text views. Callers inflate R.layout.layout_select_type_dialog through
 * either overload or pass an existing root to bind. Every path ends in bind, which resolves all
 * thirteen children by id and only then runs the constructor. A binding therefore always holds
 * every view, and any absent id stops construction with a NullPointerException naming it.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravador.namola.R;

public final class LayoutSelectTypeDialogBinding implements ViewBinding {
  /**
   * Same object that getRoot returns; bind's cast means the layout root must be a FrameLayout or a
   * subclass.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout confirmType;

  @NonNull
  public final LinearLayout confirmTypeButtons;

  @NonNull
  public final ImageView confirmTypeSelectItemImage;

  @NonNull
  public final TextView confirmTypeSelectItemText;

  @NonNull
  public final Button selectTypeButtonDone;

  @NonNull
  public final Button selectTypeButtonNo;

  @NonNull
  public final Button selectTypeButtonYes;

  @NonNull
  public final RelativeLayout selectTypeConfirm;

  @NonNull
  public final Button selectTypeConfirmChange;

  /**
   * The only GridView in the binding; this class just exposes it, and filling it with items is
   * left to the caller.
   */
  @NonNull
  public final GridView selectTypeGrid;

  /**
   * Looked up by R.id.textView, and textView2 by R.id.textView2; the field names mirror those ids
   * as they appear in bind.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textViewAlertText;

  /**
   * Takes fourteen views with no checks; bind is what guarantees they all came from one inflated
   * layout.
   */
  public LayoutSelectTypeDialogBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout confirmType, @NonNull LinearLayout confirmTypeButtons,
      @NonNull ImageView confirmTypeSelectItemImage, @NonNull TextView confirmTypeSelectItemText,
      @NonNull Button selectTypeButtonDone, @NonNull Button selectTypeButtonNo,
      @NonNull Button selectTypeButtonYes, @NonNull RelativeLayout selectTypeConfirm,
      @NonNull Button selectTypeConfirmChange, @NonNull GridView selectTypeGrid,
      @NonNull TextView textView, @NonNull TextView textView2,
      @NonNull TextView textViewAlertText) {
    this.rootView = rootView;
    this.confirmType = confirmType;
    this.confirmTypeButtons = confirmTypeButtons;
    this.confirmTypeSelectItemImage = confirmTypeSelectItemImage;
    this.confirmTypeSelectItemText = confirmTypeSelectItemText;
    this.selectTypeButtonDone = selectTypeButtonDone;
    this.selectTypeButtonNo = selectTypeButtonNo;
    this.selectTypeButtonYes = selectTypeButtonYes;
    this.selectTypeConfirm = selectTypeConfirm;
    this.selectTypeConfirmChange = selectTypeConfirmChange;
    this.selectTypeGrid = selectTypeGrid;
    this.textView = textView;
    this.textView2 = textView2;
    this.textViewAlertText = textViewAlertText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is returned detached and without container-derived layout params.
   */
  @NonNull
  public static LayoutSelectTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. attachToRoot false keeps the return value as the
    // FrameLayout root that bind casts, while the addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_select_type_dialog, parent, false);
    // attachToParent true requires a non-null parent because addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectTypeDialogBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The thirteen lookups run in this order, and id keeps the value of the first one that
      // fails. For example, if select_type_grid and text_view_alert_text are both missing, the
      // message names select_type_grid.
      id = R.id.confirm_type;
      LinearLayout confirmType = ViewBindings.findChildViewById(rootView, id);
      if (confirmType == null) {
        break missingId;
      }

      id = R.id.confirm_type_buttons;
      LinearLayout confirmTypeButtons = ViewBindings.findChildViewById(rootView, id);
      if (confirmTypeButtons == null) {
        break missingId;
      }

      id = R.id.confirm_type_select_item_image;
      ImageView confirmTypeSelectItemImage = ViewBindings.findChildViewById(rootView, id);
      if (confirmTypeSelectItemImage == null) {
        break missingId;
      }

      id = R.id.confirm_type_select_item_text;
      TextView confirmTypeSelectItemText = ViewBindings.findChildViewById(rootView, id);
      if (confirmTypeSelectItemText == null) {
        break missingId;
      }

      id = R.id.select_type_button_done;
      Button selectTypeButtonDone = ViewBindings.findChildViewById(rootView, id);
      if (selectTypeButtonDone == null) {
        break missingId;
      }

      id = R.id.select_type_button_no;
      Button selectTypeButtonNo = ViewBindings.findChildViewById(rootView, id);
      if (selectTypeButtonNo == null) {
        break missingId;
      }

      id = R.id.select_type_button_yes;
      Button selectTypeButtonYes = ViewBindings.findChildViewById(rootView, id);
      if (selectTypeButtonYes == null) {
        break missingId;
      }

      id = R.id.select_type_confirm;
      RelativeLayout selectTypeConfirm = ViewBindings.findChildViewById(rootView, id);
      if (selectTypeConfirm == null) {
        break missingId;
      }

      id = R.id.select_type_confirm_change;
      Button selectTypeConfirmChange = ViewBindings.findChildViewById(rootView, id);
      if (selectTypeConfirmChange == null) {
        break missingId;
      }

      id = R.id.select_type_grid;
      GridView selectTypeGrid = ViewBindings.findChildViewById(rootView, id);
      if (selectTypeGrid == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.text_view_alert_text;
      TextView textViewAlertText = ViewBindings.findChildViewById(rootView, id);
      if (textViewAlertText == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views; the FrameLayout cast matches
      // getRoot's declared type.
      return new LayoutSelectTypeDialogBinding((FrameLayout) rootView, confirmType,
          confirmTypeButtons, confirmTypeSelectItemImage, confirmTypeSelectItemText,
          selectTypeButtonDone, selectTypeButtonNo, selectTypeButtonYes, selectTypeConfirm,
          selectTypeConfirmChange, selectTypeGrid, textView, textView2, textViewAlertText);
    }
    // getResourceName maps the int id back to its "package:id/name" string. It throws
    // Resources.NotFoundException for an unknown id, but id always holds one of the R.id values
    // set above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
