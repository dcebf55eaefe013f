/*
 * Holds direct references to the barcode preview surface and the viewfinder overlay of the scanner
 * layout, so callers don't have to look them up by ID. `inflate` attaches the layout straight into
 * a required parent and then calls `bind` on that same parent, so the parent becomes the root
 * view. `bind` looks up both children under the root and throws, naming the missing resource, if
 * either is absent.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.ViewfinderView;
import com.dravador.namola.R;

public final class QrCodeCaptureScannerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final BarcodeView zxingBarcodeSurface;

  @NonNull
  public final ViewfinderView zxingViewfinderView;

  public QrCodeCaptureScannerBinding(@NonNull View rootView,
      @NonNull BarcodeView zxingBarcodeSurface, @NonNull ViewfinderView zxingViewfinderView) {
    this.rootView = rootView;
    this.zxingBarcodeSurface = zxingBarcodeSurface;
    this.zxingViewfinderView = zxingViewfinderView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static QrCodeCaptureScannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout is attached directly into it and is also the view
    // `bind` searches. A null parent fails here with the message "parent" instead of failing later
    // inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // No attach flag is passed. A non-null root therefore attaches the inflated views to `parent`,
    // which is why `parent` and not the inflated view is handed to `bind`.
    inflater.inflate(R.layout.qr_code_capture_scanner, parent);
    return bind(parent);
  }

  @NonNull
  public static QrCodeCaptureScannerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in `id` before testing the result, so a `break` leaves `id`
    // holding the first missing view. For example, if the surface is found but the viewfinder is
    // not, the message names `zxing_viewfinder_view`.
    missingId: {
      id = R.id.zxing_barcode_surface;
      BarcodeView zxingBarcodeSurface = ViewBindings.findChildViewById(rootView, id);
      if (zxingBarcodeSurface == null) {
        break missingId;
      }

      id = R.id.zxing_viewfinder_view;
      ViewfinderView zxingViewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (zxingViewfinderView == null) {
        break missingId;
      }

      return new QrCodeCaptureScannerBinding(rootView, zxingBarcodeSurface, zxingViewfinderView);
    }
    // This is reached only through a `break`, so `id` is always the ID of a view that wasn't
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
