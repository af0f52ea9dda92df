/*
 * Shows a bundled HTML page in a WebView, with a JavaScript bridge and a link-routing client built
 * from the config the view model publishes. A changed config reloads the page, the loading flag
 * toggles the progress layout, and each UI state is forwarded as a web event. The WebViewClient
 * sends each navigation back to handleUrl, which opens external links or turns internal ones into
 * an event-statistics state.
 */
package talrolio

import android.annotation.SuppressLint
import android.webkit.WebSettings
import android.webkit.WebView
import app.base.BaseFragment
import app.model.VelriMexConfig
import app.ui2.observeInFragment
import app.ui2.openUrl
import app.ui2.resolveThemeAttr
import app.ui2.setVisible
import velrimex.VelriMexInitializer
import velrimex.WebEvent
import com.pelvevan.velrimex.screen.VelriMexInterface
import kotlin.text.Charsets
import androidx.lifecycle.lifecycleScope
import app.ui.webview.WebContentBinding as FragmentVelrimexBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class VelriMexFragment :
    BaseFragment<VelriMexViewModel, FragmentVelrimexBinding>(FragmentVelrimexBinding::inflate) {

    override val viewModel: VelriMexViewModel by viewModel()
    /**
     * Kept so that a later config can unregister the previous bridge before a new one is added
     * under the same name.
     */
    private var bridge: VelriMexInterface? = null

    override fun observeViewModel() {
        super.observeViewModel()
        observeInFragment(this, viewModel.configLiveData, ::onVelriMexConfig)
        observeInFragment(this, viewModel.isLoading24, ::onVelriMexProgress)
        observeInFragment(this, viewModel.uiStates, ::onNavigate)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initViews() {
        binding.webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            cacheMode = WebSettings.LOAD_NO_CACHE
        }
        binding.webView.setBackgroundColor(resolveThemeAttr(2131099687))
        WebView.setWebContentsDebuggingEnabled(false)
    }

    private fun onVelriMexConfig(config: VelriMexConfig) {
        with(binding.webView) {
            // An equal config skips the reload, so a repeated emission of the same value does not
            // restart the page.
            if (config != viewModel.config) {
                val html = requireActivity().assets.open("velrimex.html").bufferedReader().use { it.readText() }

                if (bridge != null) {
                    removeJavascriptInterface("VelriMexAndroid")
                }

                val clearSuccessFlagAction = ClearSuccessFlagAction(this@VelriMexFragment)
                bridge = VelriMexInterface(config, clearSuccessFlagAction, viewLifecycleOwner.lifecycleScope)

                webViewClient =
                    VelriMexWebViewClient(
                        fragment = this@VelriMexFragment,
                        externalPatterns = config.externalLinks,
                        internalPatterns = config.internalLinks,
                    )
                addJavascriptInterface(bridge!!, "VelriMexAndroid")

                // Raises the loading flag, which shows the progress layout through
                // onVelriMexProgress, before the page starts loading.
                viewModel.isLoading24.value = true
                // The HTML is loaded with the client URL as its base, so relative paths resolve
                // against that URL.
                loadDataWithBaseURL(VelriMexInitializer.clientUrl, html, "text/html", Charsets.UTF_8.name(), null)
            }
        }
    }

    private fun onVelriMexProgress(isRefreshing: Boolean) {
        binding.progressLayout.setVisible(isRefreshing)
    }

    private fun onNavigate(event: VelriMexViewModel.UiState) {
        when (event) {
            VelriMexViewModel.UiState.Dismissed -> {
                VelriMexInitializer.scope.tryEmit(WebEvent.BetErrorDismiss)
            }

            VelriMexViewModel.UiState.Reset -> {
                VelriMexInitializer.scope.tryEmit(WebEvent.BetReset)
            }

            is VelriMexViewModel.UiState.EventStatistics -> {
                VelriMexInitializer.scope.tryEmit(WebEvent.OpenEventStatistics(event.url, event.showClose))
            }
        }
    }

    internal fun handleUrl(
        url: String,
        externalPatterns: List<String>,
        internalPatterns: List<String>,
    ): Boolean {
        // Patterns match as substrings, and external patterns are checked first, so a URL that
        // matches both lists counts as external. For example, with external "/pay" and internal
        // "/stats", a URL containing both opens outside the app. Returning true stops the WebView
        // from loading the URL; returning false lets it load.
        return when {
            externalPatterns.any { it in url } -> {
                // If the fragment is detached, nothing opens, but the URL is still reported as
                // handled.
                activity?.openUrl(url)
                true
            }

            internalPatterns.any { it in url } -> {
                viewModel.uiStates.value = VelriMexViewModel.UiState.EventStatistics(url)
                true
            }

            else -> false
        }
    }
}
