/*
 * On click, launches a ZXing scan through LicenseDiscScannerActivity, accepting only PDF_417
 * codes. It scans without a beep, with free orientation and with the barcode image kept. The
 * result returns to mainActivity under request code 2, which its result handling must match.
 */
package com.dravador.namola.fragment

import android.view.View
import com.google.zxing.integration.android.IntentIntegrator
import com.dravador.namola.activity.LicenseDiscScannerActivity

class ScanLicenseDiscClickListener(private val fragment: PersonalInfoFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        val integrator = IntentIntegrator(fragment.mainActivity)
        integrator.setCaptureActivity(LicenseDiscScannerActivity::class.java)
        integrator.setDesiredBarcodeFormats("PDF_417")
        integrator.setPrompt("Scan your license disc")
        integrator.setBeepEnabled(false)
        integrator.setBarcodeImageEnabled(true)
        integrator.setRequestCode(2)
        integrator.setOrientationLocked(false)
        integrator.initiateScan()
    }
}
