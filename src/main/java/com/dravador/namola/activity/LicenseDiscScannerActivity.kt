/*
 * Runs a ZXing barcode capture screen for license discs. onCreate inflates the capture layout,
 * gives the inner barcode surface macro focus, then builds a CaptureManager from the launching
 * intent and starts decoding. Each later lifecycle callback forwards to the manager after calling
 * the superclass, so the camera pauses, resumes, saves its state and is released together with the
 * activity.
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

class LicenseDiscScannerActivity : Activity() {
    private lateinit var captureManager: CaptureManager
    private lateinit var decoratedBarcodeView: DecoratedBarcodeView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.layout_license_disc_capture)
        decoratedBarcodeView = (findViewById<View>(R.id.zxing_barcode_scanner)) as DecoratedBarcodeView

        // Camera settings are set on the surface before the CaptureManager is created and decode
        // is called.
        decoratedBarcodeView.findViewById<BarcodeView>(R.id.zxing_barcode_surface).also {
            val scanSettings = CameraSettings().apply {
                focusMode = CameraSettings.FocusMode.MACRO
            }

            it.cameraSettings = scanSettings
        }

        captureManager = CaptureManager(this, decoratedBarcodeView)
        // Scan options come from the launching intent; savedInstanceState restores the manager's
        // state after a recreation.
        captureManager.initializeFromIntent(intent, savedInstanceState)
        captureManager.decode()
    }

    override fun onDestroy() {
        super.onDestroy()
        // captureManager is lateinit and set in onCreate, so it already exists when this runs.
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
