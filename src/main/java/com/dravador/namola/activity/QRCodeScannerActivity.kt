/*
 * Shows a ZXing capture screen for QR codes, following the same steps as the license disc scanner
 * but with its own layout. The barcode surface gets macro focus, and then a CaptureManager
 * configured from the intent starts decoding. The pause, resume, save-state and destroy callbacks
 * each call the superclass first and then forward to the manager, which keeps the camera tied to
 * the activity's lifecycle.
 */
package com.dravador.namola.activity

import android.app.Activity
import android.os.Bundle
import android.view.View

import com.journeyapps.barcodescanner.BarcodeView
import com.journeyapps.barcodescanner.CaptureManager
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.journeyapps.barcodescanner.camera.CameraSettings
import com.dravador.namola.R

class QRCodeScannerActivity : Activity() {

    private lateinit var captureManager: CaptureManager
    private lateinit var decoratedBarcodeView: DecoratedBarcodeView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.layout_qr_code_capture)
        decoratedBarcodeView = (findViewById<View>(R.id.zxing_barcode_scanner)) as DecoratedBarcodeView

        // Focus mode is fixed on the surface before the manager takes over the view.
        decoratedBarcodeView.findViewById<BarcodeView>(R.id.zxing_barcode_surface).also {
            val scanSettings = CameraSettings().apply {
                focusMode = CameraSettings.FocusMode.MACRO
            }

            it.cameraSettings = scanSettings
        }

        captureManager = CaptureManager(this, decoratedBarcodeView)
        // Reads scan options from the intent; on recreation, saved state restores the manager.
        captureManager.initializeFromIntent(intent, savedInstanceState)
        captureManager.decode()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Safe to reach only because onCreate always assigns the lateinit manager first.
        captureManager.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        captureManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        captureManager.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        captureManager.onSaveInstanceState(outState)
    }
}
