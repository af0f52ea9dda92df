/*
 * Reports WebView load progress to the fragment's view model: onPageStarted sets
 * authorizedLiveData to true and onPageFinished sets it to false. The fragment observes that value
 * to toggle its progress view.
 */
package app.sports

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import timber.log.Timber

class TwainWebViewClient(val fragment: TwainSportsFragment) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        Timber.d("onPageFinished url $url")

        // setValue must run on the main thread; WebViewClient callbacks are delivered on the UI
        // thread.
        fragment.viewModel.authorizedLiveData.setValue(false)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        Timber.d("onPageStarted url $url")

        fragment.viewModel.authorizedLiveData.setValue(true)
        super.onPageStarted(view, url, favicon)
    }
}
