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

/**
 * A view binding class for the {@code layout/layout_qr_code_capture} XML layout file.
 */
public final class LayoutQrCodeCaptureBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout topLayout;

    /**
     * The Zxing scanner to scan QR codes in layout
     */
    @NonNull
    public final DecoratedBarcodeView zxingBarcodeScanner;

    /**
     * This constructor does not check for null. When built through bind, rootView and topLayout
     * are the same object.
     */
    public LayoutQrCodeCaptureBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout topLayout,
            @NonNull DecoratedBarcodeView zxingBarcodeScanner) {
        this.rootView = rootView;
        this.topLayout = topLayout;
        this.zxingBarcodeScanner = zxingBarcodeScanner;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates {@link LayoutQrCodeCaptureBinding} for a layout XML file.
     */
    @NonNull
    public static LayoutQrCodeCaptureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates {@link LayoutQrCodeCaptureBinding} for a layout XML file.
     * @param inflater required to inflate the layout.
     * @param parent to attach the view to.
     * @param attachToParent whether to attach the inflated layout to parent.
     */
    @NonNull
    public static LayoutQrCodeCaptureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the parent only supplies layout params. A true attachToParent with
        // a null parent throws in addView.
        View root = inflater.inflate(R.layout.layout_qr_code_capture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds a view with {@code layout_qr_code_capture} layout.
     * @param rootView view to bind.
     * @return a newly created {@link LayoutQrCodeCaptureBinding} instance.
     */
    @NonNull
    public static LayoutQrCodeCaptureBinding bind(@NonNull View rootView) {
        // The root view is also the top layout.
        FrameLayout topLayout = (FrameLayout) rootView;

        // view: zxing_barcode_scanner
        DecoratedBarcodeView zxingBarcodeScanner =
            ViewBindings.findChildViewById(rootView, R.id.zxing_barcode_scanner);
        // The scanner is the only required child. The root itself is taken as the top layout
        // without any lookup.
        if (zxingBarcodeScanner == null) {
            String missingId =
                rootView.getResources().getResourceName(R.id.zxing_barcode_scanner); // id: zxing_barcode_scanner
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast needs the layout's root to be a FrameLayout. A different root type throws
        // ClassCastException in the topLayout cast first.
        return new LayoutQrCodeCaptureBinding((FrameLayout) rootView, topLayout,
            zxingBarcodeScanner);
    }
}
