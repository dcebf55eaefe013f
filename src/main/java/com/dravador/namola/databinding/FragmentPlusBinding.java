/*
 * Binds the fragment_plus layout the same way. inflate builds the tree, and bind fetches five
 * views by id, stopping with a NullPointerException that names the first id it cannot find. Two of
 * those views are included layouts wrapped in their own bindings. The root must be a
 * ConstraintLayout because bind casts to it.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravador.namola.R;

/**
 * Holds two LinearLayouts, two nested bindings and a header layout; lLayoutUpsell and layoutUpsell
 * are separate lookups under different ids, so both must exist in the layout.
 */
public final class FragmentPlusBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lLayoutUpsell;

  @NonNull
  public final LinearLayout lLayoutUpsellDstv;

  @NonNull
  public final LayoutUpsellBinding layoutUpsell;

  @NonNull
  public final LayoutUpsellDstvBinding layoutUpsellDstv;

  @NonNull
  public final ConstraintLayout plusPopupHeader;

  public FragmentPlusBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lLayoutUpsell, @NonNull LinearLayout lLayoutUpsellDstv,
      @NonNull LayoutUpsellBinding layoutUpsell,
      @NonNull LayoutUpsellDstvBinding layoutUpsellDstv,
      @NonNull ConstraintLayout plusPopupHeader) {
    this.rootView = rootView;
    this.lLayoutUpsell = lLayoutUpsell;
    this.lLayoutUpsellDstv = lLayoutUpsellDstv;
    this.layoutUpsell = layoutUpsell;
    this.layoutUpsellDstv = layoutUpsellDstv;
    this.plusPopupHeader = plusPopupHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other binding, parent only supplies layout params here; attaching happens through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_plus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlusBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.l_layout_upsell;
      // Lookups run in this order. With l_layout_upsell present and l_layout_upsell_dstv absent,
      // id holds R.id.l_layout_upsell_dstv when the break jumps to the throw.
      LinearLayout lLayoutUpsell = ViewBindings.findChildViewById(rootView, id);
      if (lLayoutUpsell == null) {
        break missingId;
      }

      id = R.id.l_layout_upsell_dstv;
      LinearLayout lLayoutUpsellDstv = ViewBindings.findChildViewById(rootView, id);
      if (lLayoutUpsellDstv == null) {
        break missingId;
      }

      id = R.id.layout_upsell;
      View layoutUpsell = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpsell == null) {
        break missingId;
      }
      // The included view is bound right away, so its inner lookups run before layout_upsell_dstv
      // and plus_popup_header are checked.
      LayoutUpsellBinding binding_layoutUpsell = LayoutUpsellBinding.bind(layoutUpsell);

      id = R.id.layout_upsell_dstv;
      View layoutUpsellDstv = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpsellDstv == null) {
        break missingId;
      }
      LayoutUpsellDstvBinding binding_layoutUpsellDstv = LayoutUpsellDstvBinding.bind(layoutUpsellDstv);

      id = R.id.plus_popup_header;
      ConstraintLayout plusPopupHeader = ViewBindings.findChildViewById(rootView, id);
      if (plusPopupHeader == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all five lookups succeed; a root of
      // another type throws ClassCastException here.
      return new FragmentPlusBinding((ConstraintLayout) rootView, lLayoutUpsell, lLayoutUpsellDstv,
          binding_layoutUpsell, binding_layoutUpsellDstv, plusPopupHeader);
    }
    // The failed id is turned into its resource name, so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
