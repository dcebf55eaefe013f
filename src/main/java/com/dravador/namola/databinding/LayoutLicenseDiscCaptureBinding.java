/*
 * Binds the license disc capture screen: a FrameLayout root and the DecoratedBarcodeView from the
 * journeyapps barcode scanner library that it contains. bind needs only one lookup, so it checks
 * that lookup directly instead of using a labelled block. It throws a NullPointerException with
 * the resource name if the scanner view is not found.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.dravador.namola.R;

public final class LayoutLicenseDiscCaptureBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout topLayout;

  @NonNull
  public final DecoratedBarcodeView zxingBarcodeScanner;

  public LayoutLicenseDiscCaptureBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout topLayout, @NonNull DecoratedBarcodeView zxingBarcodeScanner) {
    this.rootView = rootView;
    this.topLayout = topLayout;
    this.zxingBarcodeScanner = zxingBarcodeScanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLicenseDiscCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLicenseDiscCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; it is added to parent afterwards when requested, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_license_disc_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLicenseDiscCaptureBinding bind(@NonNull View rootView) {
    // topLayout is the root itself cast to FrameLayout, so topLayout and rootView always refer to
    // the same view.
    FrameLayout topLayout = (FrameLayout) rootView;

    int id = R.id.zxing_barcode_scanner;
    DecoratedBarcodeView zxingBarcodeScanner = ViewBindings.findChildViewById(rootView, id);
    // A missing zxing_barcode_scanner id fails here, before any binding object is built.
    if (zxingBarcodeScanner == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutLicenseDiscCaptureBinding((FrameLayout) rootView, topLayout,
        zxingBarcodeScanner);
  }
}
