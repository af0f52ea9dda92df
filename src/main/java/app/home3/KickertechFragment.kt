/*
 * Shows a web page in a WebView and links it to the app in both directions. The page calls back
 * through a JavaScript bridge object whose callbacks lead into this fragment and its view model,
 * and the app drives the page by running short scripts with evaluateJavascript. Each new user
 * state removes the old bridge, builds a new one, and installs a new WebViewClient, chrome client
 * and asset rule before it loads the entry page. View model streams for loading, navigation
 * commands and screen events are turned into progress visibility, global NavigationState events,
 * or page scripts. The fragment is passed as host to RedirectWebViewClient along with the same
 * link lists that shouldOverrideUrl takes.
 */
package app.home3

import android.annotation.SuppressLint
import android.net.Uri
import android.webkit.WebView
import androidx.lifecycle.lifecycleScope
import androidx.webkit.WebViewAssetLoader
import app.base.BaseFragment
import app.base.launchWithCallbacks
import app.home3.MainViewModel as KickertechViewModel
import app.home3.StringValueCallback as JsResultCallback
import app.flow.isDevEnvironment
import app.flow.isUatEnvironment
import app.navigation4.NavigationEvent
import app.navigation4.NavigationState
import app.ui2.observeInFragment
import app.ui2.openUrl
import app.ui2.resolveThemeAttr
import app.ui2.setVisible
import com.pelvevan.kickertech.databinding.FragmentKickertechBinding
import com.pelvevan.kickertech.screen.KickertechInterface
import org.json.JSONObject
import redirect.RedirectConfig
import org.koin.androidx.viewmodel.ext.android.viewModel

class KickertechFragment : BaseFragment<KickertechViewModel, FragmentKickertechBinding>(
    FragmentKickertechBinding::inflate,
) {

    /**
     * Koin's viewModel() delegate gives a view model held by this fragment's ViewModelStore, so it
     * outlives view re-creation.
     */
    override val viewModel: KickertechViewModel by viewModel()

    /**
     * Stays null until the first user state is applied to the WebView.
     */
    private var kickertechInterface: KickertechInterface? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun initViews() {
        // The page is driven only by scripts and postMessage calls, so JavaScript must be on; DOM
        // storage lets the page keep localStorage and sessionStorage data.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.setBackgroundColor(resolveThemeAttr(2131099687))
        // This setting is static and covers every WebView in the process, not just this one; it is
        // on only in dev or UAT environments.
        WebView.setWebContentsDebuggingEnabled(
            isDevEnvironment(NavigationState.environment) || isUatEnvironment(NavigationState.environment),
        )
    }

    override fun observeViewModel() {
        super.observeViewModel()
        observeInFragment(viewModel.userState) { state ->
            with(binding) {
                // A state equal to viewModel.userInfo is skipped once this WebView has a page, so the
                // bridge and page are not rebuilt for it.
                if (state == viewModel.userInfo && webView.url != null) return@with
                // Android applies JavaScript interface changes on the next page load, which the
                // loadUrl at the end of this block triggers, so the old and new bridge never serve
                // the same page.
                val old = kickertechInterface
                if (old != null) {
                    webView.removeJavascriptInterface("KickertechAndroid")
                }
                // The bridge takes viewLifecycleOwner's scope, so its coroutines are cancelled
                // when the view is destroyed rather than when the fragment is destroyed.
                kickertechInterface = KickertechInterface(
                    state,
                    this@KickertechFragment::logout,
                    this@KickertechFragment::onCloseWebView,
                    this@KickertechFragment::showVerification,
                    viewModel::invokeScreenAction,
                    viewModel::onSessionTimeout,
                    viewLifecycleOwner.lifecycleScope,
                )
                // The entry page is baseUrl plus "/assets/index.html", which matches this host and
                // the "/assets/" rule, so WebViewAssetLoader.AssetsPathHandler serves it from the
                // app's bundled assets.
                val host = Uri.parse(NavigationState.baseUrl).host
                val assetLoader = RedirectConfig(
                    listOf(RedirectConfig.Rule(host!!, "/assets/", WebViewAssetLoader.AssetsPathHandler(requireContext())::handle))
                )
                // The link lists come from this state, so each rebuild also refreshes which URLs
                // are opened outside or sent to statistics.
                webView.webViewClient = RedirectWebViewClient(
                    host = this@KickertechFragment,
                    externalLinks = state.externalLinks,
                    internalLinks = state.internalLinks,
                    redirectConfig = assetLoader,
                )
                webView.webChromeClient = FullscreenChromeClient(this@KickertechFragment)
                webView.addJavascriptInterface(
                    kickertechInterface!!,
                    "KickertechAndroid",
                )
                webView.loadUrl("${NavigationState.baseUrl}/assets/index.html")
            }
        }
        observeInFragment(viewModel.loadingState) { visible ->
            binding.webViewProgress.setVisible(visible)
        }
        // Each command becomes a global NavigationState event; only the statistics command carries
        // data, its URL.
        observeInFragment(viewModel.navEvents) { event ->
            when (event) {
                KickertechViewModel.NavCommand.LogInNavCommand -> NavigationState.postEvent(NavigationEvent.OpenLogin)
                KickertechViewModel.NavCommand.DepositNavCommand -> NavigationState.postEvent(NavigationEvent.OpenDeposit)
                KickertechViewModel.NavCommand.PromotionsNavCommand -> NavigationState.postEvent(NavigationEvent.OpenPromotions)
                is KickertechViewModel.NavCommand.EventStatisticsNavCommand -> NavigationState.postEvent(
                    NavigationEvent.OpenEventStatistics(event.url)
                )
            }
        }
        observeInFragment(viewModel.uiEvents) { event ->
            when (event) {
                KickertechViewModel.ScreenEvent.BetHistoryEvent -> applyMode(NavigationState.NavigationMode.BetHistory)
                KickertechViewModel.ScreenEvent.LiveSportEvent -> applyMode(NavigationState.NavigationMode.LiveSports)
                KickertechViewModel.ScreenEvent.ReloadEvent -> {
                    // The page is reloaded by posting a message to it, not by reloading the
                    // WebView, so the bridge and the loaded page stay as they are.
                    binding.webView.evaluateJavascript("postMessage({ reloadSB: true });", JsResultCallback())
                }
                is KickertechViewModel.ScreenEvent.PathRedirectEvent -> renderByPath(event.path)
                is KickertechViewModel.ScreenEvent.ReLogEvent -> {
                    // The log-out message is queued before the log-in message, so the page drops
                    // its old session before it takes the new token.
                    val str = event.token
                    binding.webView.evaluateJavascript("postMessage({ logOut: true });", JsResultCallback())
                    // JSONObject.quote turns the token into a quoted, escaped JS string literal,
                    // e.g. abc"d becomes "abc\"d", so the token cannot break out of the object
                    // literal.
                    binding.webView.evaluateJavascript(
                        "postMessage({ logIn: { token: ${JSONObject.quote(str)} } });",
                        JsResultCallback(),
                    )
                }
            }
        }
    }

    /**
     * Sports, LiveSports, BetHistory and PathRedirect close the menu and search before they act,
     * while SearchModal only opens the search.
     */
    fun applyMode(mode: NavigationState.NavigationMode) {
        when (mode) {
            NavigationState.NavigationMode.Sports,
            NavigationState.NavigationMode.LiveSports,
            -> {
                closeMenu()
                closeSearch()

                // Switch to the page of the selected mode
                binding.webView.evaluateJavascript(
                    "window.externalSBPageSwitch(${mode.modeId}, true);",
                    JsResultCallback(),
                )
            }
            NavigationState.NavigationMode.SearchModal -> {
                binding.webView.evaluateJavascript("postMessage({ toggleSearch: { action: 'OPEN' } });", JsResultCallback())
            }
            NavigationState.NavigationMode.BetHistory -> {
                closeSearch()
                closeMenu()
                binding.webView.evaluateJavascript(("window.externalBettingHistoryOpen();"), JsResultCallback())
            }
            is NavigationState.NavigationMode.PathRedirect -> {
                closeSearch()
                closeMenu()
                renderByPath(mode.path)
            }
        }
    }

    private fun renderByPath(path: String) {
        // The path is quoted with JSONObject.quote the same way as the token, so slashes and
        // quotes reach the page as plain string content.
        binding.webView.evaluateJavascript("postMessage({ renderByPath: {path: ${JSONObject.quote(path)}} });", JsResultCallback())
    }

    /**
     * The checks run in order and the first match wins, with each match being a substring test. A
     * URL that contains an external entry and also "deposit" is opened outside. True means the URL
     * was handled here, and false leaves it to the WebView.
     */
    fun shouldOverrideUrl(
        url: String,
        externalLinks: List<String>,
        internalLinks: List<String>,
    ): Boolean {
        when {
            externalLinks.any { url.contains(it) } -> {
                // When the fragment is detached, activity is null, so nothing opens but the URL is
                // still reported as handled.
                activity?.openUrl(url)
                return true
            }
            internalLinks.any { url.contains(it) } -> {
                // Setting navEvents directly reaches the observer in observeViewModel, which posts
                // OpenEventStatistics with this URL.
                viewModel.navEvents.value = KickertechViewModel.NavCommand.EventStatisticsNavCommand(url)
                return true
            }
            // The match ignores case, so "/Deposit" matches as well.
            url.contains("deposit", ignoreCase = true) -> {
                viewModel.launchWithCallbacks { viewModel.startDepositFlow() }
                return true
            }
            else -> return false
        }
    }

    private fun closeSearch() = binding.webView.evaluateJavascript("postMessage({ toggleSearch: { action: 'CLOSE' } });", JsResultCallback())

    private fun closeMenu() = binding.webView.evaluateJavascript("window.top.externalToggleMenu(false);", JsResultCallback())

    /** The page has rendered: the loading indicator goes, and a script that is not the sportsbook's logs out. */
    private fun logout() = viewModel.logoutIfExternalScript()

    /** The page asks for a login: the web view gives way to the login screen. */
    private fun onCloseWebView() {
        // The navEvents observer maps this command to NavigationEvent.OpenLogin.
        viewModel.navEvents.value = KickertechViewModel.NavCommand.LogInNavCommand
    }

    /** The page asks for a deposit: it opens when the player's status allows it. */
    private fun showVerification() {
        // This is the same deposit path shouldOverrideUrl uses for URLs that contain "deposit".
        viewModel.launchWithCallbacks { viewModel.startDepositFlow() }
    }
}
