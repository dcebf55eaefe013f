package unnamed

import android.webkit.WebView
import android.webkit.WebViewClient
import com.dravador.namola.features.coverage.CoverageScreen

/**
 * Web view client of the coverage map: links stay in the web view, and the screen's loading
 * dialog closes once the map page has loaded.
 */
class CoverageWebViewClient(private val screen: CoverageScreen) : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        screen.hideLoadingDialog()
    }
}
