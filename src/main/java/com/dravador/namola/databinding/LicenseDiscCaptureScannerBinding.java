/*
 * Binds a scanner layout that is inflated straight into a container the caller supplies, exposing
 * a BarcodeView and a ViewfinderView from the journeyapps barcode scanner library. The container
 * itself becomes the binding's root, which is why there is no detached inflate overload and no
 * attach flag. bind finds both views below that container or throws with the first missing ID.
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

public final class LicenseDiscCaptureScannerBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever container the caller passed, not an element
   * declared in the layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final BarcodeView zxingBarcodeSurface;

  @NonNull
  public final ViewfinderView zxingViewfinderView;

  public LicenseDiscCaptureScannerBinding(@NonNull View rootView,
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
  public static LicenseDiscCaptureScannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front, since without a container there is nowhere to put the
    // inflated views and nothing to bind against.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the layout's views to parent, so bind runs on parent and
    // searches among the newly added children.
    inflater.inflate(R.layout.license_disc_capture_scanner, parent);
    return bind(parent);
  }

  @NonNull
  public static LicenseDiscCaptureScannerBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so a break reports exactly the view that was not found.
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

      return new LicenseDiscCaptureScannerBinding(rootView, zxingBarcodeSurface,
          zxingViewfinderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
