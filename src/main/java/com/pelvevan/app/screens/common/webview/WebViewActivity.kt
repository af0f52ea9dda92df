package com.pelvevan.app.screens.common.webview

import android.annotation.SuppressLint
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.ui.binding.WebViewBinding
import app.lobby.util.LobbyHelpers
import app.ui2.observeOnLifecycle
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import app.ui.BaseActivity
import app.base.BaseBindingActivity
import app.errors.ErrorMessageMapper
import app.errors.FallbackMessageMapper
import app.clicks.debounceClicks

class WebViewActivity : BaseActivity<WebViewViewModel, WebViewBinding>(
    WebViewBinding::inflate
) {
    // The URL must be in the intent; IT_IS_DATA defaults to false.
    override val viewModel by inject<WebViewViewModel>(parameters = {
        parametersOf(intent.getStringExtra("EXTRA_URL")!!, intent.getBooleanExtra("IT_IS_DATA", false))
    })
    override val messageResolver by inject<ErrorMessageMapper>()
    override val titleResolver by inject<FallbackMessageMapper<BaseBindingActivity<*, *>>>()

    @SuppressLint("SetJavaScriptEnabled", "ClickableViewAccessibility")
    override fun initViews() {
        super.initViews()

        observeOnLifecycle(viewModel.retryEventsView) { retry ->
            redirectIfOffline(retry)
        }
        observeOnLifecycle(viewModel.navigationEventsView) { event ->
            when (event) {
                WebViewViewModel.Navigation.Back -> finish()
            }
        }
        observeOnLifecycle(viewModel.networkAvailableView) { isAvailable ->
            binding.backButton.isEnabled = isAvailable
            binding.backButton.isClickable = isAvailable
        }
        observeOnLifecycle(viewModel.loadingStateView) { isLoading ->
            binding.progressBar.isVisible = isLoading
            binding.progressBar.isGone = !isLoading
        }
        observeOnLifecycle(viewModel.urlWithFlag) { pair ->
            val getShowCloseButtonValue = intent.getBooleanExtra(EXTRA_SHOW_CLOSE, false)
            if (getShowCloseButtonValue) {
                binding.closeButton.isVisible = true
                binding.backButton.isInvisible = true
            }

            val url = pair.first
            val isHtml = pair.second
            val webView = binding.webView

            // When the flag is set, the first value is HTML content encoded in base64 rather than
            // a URL, and it is passed to loadData as UTF-8 HTML.
            if (isHtml) {
                webView.loadData(url, "text/html; charset=utf-8", "base64")
            }else{
                // A %s placeholder is filled with the saved language. For example, .../%s/help
                // with a saved language of en becomes .../en/help. A URL without the placeholder
                // loads unchanged.
                val urlHasLanguages = url.contains("%s")
                val urlWithLanguage = if (urlHasLanguages) String.format(url, LobbyHelpers.getSavedLanguage(applicationContext))
                else url
                webView.loadUrl(urlWithLanguage)

            }
        }
    }

    override fun onAfterInit() {
        binding.backButton.debounceClicks(600L) {
            onBackPressed()
        }
        binding.closeButton.debounceClicks(600L) {
            finish()
        }
        binding.webView.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.cacheMode = WebSettings.LOAD_NO_CACHE

            webChromeClient = WebChromeClient()
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // Finishing a page whose URL contains this string ends the flow: the WebView
                    // cache, including disk files, is cleared before the activity closes.
                    if (url != null && url.contains("tglimboauthjs://")) {
                        clearCache(true)
                        finish()
                    }
                }
            }
        }
    }

    /**
     * This does not call super or step back through WebView history. It emits Navigation.Back,
     * which the observer in initViews turns into finish().
     */
    override fun onBackPressed() {
        viewModel.navigationEvents.value = WebViewViewModel.Navigation.Back
    }

    companion object {
        const val EXTRA_SHOW_CLOSE = "EXTRA_SHOW_CLOSE"
    }
}
