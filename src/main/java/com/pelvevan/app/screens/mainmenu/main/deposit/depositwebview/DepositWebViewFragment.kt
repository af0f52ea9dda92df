/*
 * Shows a deposit page in a WebView and turns what that page does into view-model calls, popups
 * and back navigation. initViews sets up the WebView, a JavaScript bridge and a custom client.
 * observeViewModel then connects four view-model streams: the deposit source loads the page,
 * progress flags switch between spinner and page, HTML-content strings go through handleUri, and
 * view states open popups. handleUri sorts a URL by prefix and forwards the result to the view
 * model. Every popup branch first dismisses the one stored in popupWindow, so each new popup
 * replaces the one before it.
 */
package com.pelvevan.app.screens.mainmenu.main.deposit.depositwebview

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.widget.PopupWindow
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseBindingActivity
import app.base.BaseFragment
import com.google.gson.Gson
import com.pelvevan.app.R
import com.pelvevan.app.screens.mainmenu.main.deposit.depositwebview.DepositWebViewViewModel.DepositViewState as Navigation
import deposit.js.DepositJsEvent
import com.pelvevan.app.screens.mainmenu.main.deposit.depositwebview.communication.DepositJsInterface
import com.pelvevan.domain.models.deposit.DepositSource
import app.account3.AccountSettingsConfig
import databinding.FragmentDepositProviderBinding
import deposit.DepositWebViewClient
import app.deposit.webview.DepositWebViewFragmentArgs
import app.ui2.observeInFragment
import androidx.core.content.ContextCompat
import app.navigation3.dismissOrPopBack
import app.deposit.webview.DepositWebViewStateObserver
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.session.SessionComponent

/**
 * Pairs DepositWebViewViewModel with the deposit-provider layout binding, which is built from the
 * passed inflate reference.
 */
class DepositWebViewFragment :
    BaseFragment<DepositWebViewViewModel, FragmentDepositProviderBinding>(FragmentDepositProviderBinding::inflate) {

    private val gson: Gson by inject()
    internal val sessionComponent: SessionComponent by inject()
    private val navArgs: DepositWebViewFragmentArgs by navArgs()
    private val accountSettingsConfig: AccountSettingsConfig by inject()
    /**
     * Only a prefix: handleUri compares it with startsWith, together with the success and pending
     * prefixes, so query strings and extra path segments still match.
     */
    private val waitingUrl = "https://fe-api.operator.example/en/deposit/waiting"
    /**
     * Holds the popup most recently opened by handleNavigation; it stays null until the first
     * popup and is dismissed before any replacement and by several button actions.
     */
    private var popupWindow: PopupWindow? = null

    /**
     * The lambda reads the navigation arguments when the view model is first created, so the
     * fragment's arguments must already hold the deposit source, bank id and request id.
     */
    override val viewModel: DepositWebViewViewModel by viewModel { parametersOf(navArgs.depositSource, navArgs.bankId, navArgs.depositRequestId) }

    /**
     * Returns true when the URL was handled here and false for anything else. The prefixes are
     * checked in order and the first match wins. For example, a success URL ending in
     * ?status=ok&id=7 becomes the map {status=ok, id=7}.
     */
    fun handleUri(uri: Uri): Boolean {
        val url = uri.toString()

        return when {
            // Handle cancel URL (back navigation)
            url.startsWith("https://www.operator.example/cancel") -> {
                // Back is sent through the view model's channel instead of navigating here;
                // handleNavigation's Back branch then leaves the screen.
                viewModel.eventChannel.setValue(Navigation.Back)
                true
            }
            // Handle error URL
            url.startsWith("https://www.operator.example/error") -> {
                viewModel.showDefaultError()
                true
            }
            // Handle success URL, Waiting URL, or Pending URL
            url.startsWith("https://www.operator.example/success") || url.startsWith(waitingUrl) ||
                url.startsWith("https://www.operator.example/pending") -> {
                // queryParameterNames has no duplicates, and getQueryParameter returns the first
                // value for each name, so a repeated key keeps only its first value. A URL with no
                // query passes an empty map.
                val params = uri.queryParameterNames.associate {
                    it to uri.getQueryParameter(it)!!
                }
                viewModel.onParametersReceived(params)
                true
            }
            // Handle custom URL scheme (deep linking)
            url.startsWith("bepgenapp://") -> {
                // The app's own scheme is handed to another activity with ACTION_VIEW, and the
                // view model is then told a result arrived with no parameters. If startActivity
                // throws, the URL is still consumed but onParametersReceived is skipped.
                return try {
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                    viewModel.onParametersReceived(emptyMap())
                    true // Consume the URL
                } catch (e: Exception) {
                    true // Consume the URL
                }
            }
            else -> false
        }
    }

    /**
     * Each subscription sends one view-model stream to one handler in this fragment.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        observeInFragment(viewModel.depositSource, ::loadDepositForm)
        observeInFragment(viewModel.events, ::handleNavigation)
        observeInFragment(viewModel.progressVisibility, ::setScreenContentVisibility)
        // HTML-content strings go through the same prefix rules as page URLs, because
        // handleDeepLink passes them to handleUri.
        observeInFragment(viewModel.htmlContent, ::handleDeepLink)
    }

    /**
     * The page starts hidden behind the progress view and appears only when progressVisibility
     * reports true.
     */
    override fun initViews() {
        binding.webView.visibility = View.GONE
        binding.progressView.visibility = View.VISIBLE

        binding.webView.apply {
            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                // With LOAD_NO_CACHE the deposit page is fetched from the network each time
                // instead of from the WebView cache.
                cacheMode = WebSettings.LOAD_NO_CACHE
            }

            // The bridge gets the injected Gson and a callback to handleJsEvent, which is how page
            // messages reach this fragment.
            val depositJsInterface = DepositJsInterface(gson, this@DepositWebViewFragment::handleJsEvent)
            // Remove any previously added interface before adding it again
            removeJavascriptInterface("IntegrationsAndroid")
            // Page scripts must use the name IntegrationsAndroid, and it must match the name
            // removed just above.
            addJavascriptInterface(
                depositJsInterface, "IntegrationsAndroid"
            )

            webChromeClient = WebChromeClient()
            webViewClient = DepositWebViewClient(this@DepositWebViewFragment)
        }
    }

    /**
     * A new DepositWebViewStateObserver is built around this fragment for each event and called at
     * once, so nothing is kept between events.
     */
    private fun handleJsEvent(event: DepositJsEvent) {
        DepositWebViewStateObserver(this)(event)
    }

    /**
     * A Url source is loaded over the network. Html is loaded with a null base URL, which the
     * WebView treats as about:blank, and with no history URL.
     */
    private fun loadDepositForm(source: DepositSource) {
        when (source) {
            is DepositSource.Url -> {
                // Resolves the injected config before the page is loaded
                accountSettingsConfig
                binding.webView.loadUrl(source.url)
            }

            is DepositSource.Html -> binding.webView.loadDataWithBaseURL(
                null, source.html, "text/html", "UTF-8", null
            )
        }
    }

    /**
     * Every popup branch dismisses the current popup before storing a new one. In Error and
     * Unverified the button closes the popup and dismissing leaves the screen. DisabledCreditCard
     * reverses this and also closes on an outside touch. WebView only closes whatever popup is
     * showing.
     */
    private fun handleNavigation(navigation: Navigation) {
        when (navigation) {
            Navigation.Back -> findNavController().dismissOrPopBack(this)

            is Navigation.Error -> {
                popupWindow?.dismiss()
                // The host activity must be a BaseBindingActivity, otherwise this cast throws.
                popupWindow = BaseBindingActivity.createPopUpWindow(
                    activity as BaseBindingActivity<*, *>,
                    context = requireContext(),
                    parentView = view,
                    header = formatString(navigation.titleId),
                    message = formatString(navigation.descriptionId),
                    icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_action_error_24dp),
                    positiveButtonText = formatString(R.string.popup_windows_action_close),
                    negativeButtonText = null,
                    negativeAction = null,
                    positiveAction = { popupWindow?.dismiss() },
                    dismissAction = { findNavController().dismissOrPopBack(this) }
                )
            }

            // The close button does nothing here, so leaving the screen happens only through
            // dismissAction.
            Navigation.Success -> {
                popupWindow?.dismiss()
                popupWindow = BaseBindingActivity.createPopUpWindow(
                    activity as BaseBindingActivity<*, *>,
                    context = requireContext(),
                    parentView = view,
                    header = formatString(R.string.popup_windows_success_title),
                    message = formatString(R.string.popup_windows_success_subtitle),
                    icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_success_ring_24),
                    positiveButtonText = formatString(R.string.popup_windows_action_close),
                    negativeButtonText = null,
                    negativeAction = null,
                    positiveAction = {},
                    dismissAction = { findNavController().dismissOrPopBack(this) }
                )
            }

            Navigation.Unverified -> {
                popupWindow?.dismiss()
                popupWindow = BaseBindingActivity.createPopUpWindow(
                    activity as BaseBindingActivity<*, *>,
                    context = requireContext(),
                    parentView = view,
                    header = formatString(R.string.total_stats_card_go_pay_title),
                    message = formatString(R.string.total_stats_card_go_pay_subtitle),
                    icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_warning_24),
                    positiveButtonText = formatString(R.string.popup_windows_action_close),
                    negativeButtonText = null,
                    negativeAction = null,
                    positiveAction = { popupWindow?.dismiss() },
                    dismissAction = { findNavController().dismissOrPopBack(this) }
                )
            }

            // Unlike Error, the button leaves the screen, while dismissing, including an outside
            // touch, only closes the popup.
            Navigation.DisabledCreditCard -> {
                popupWindow?.dismiss()
                popupWindow = BaseBindingActivity.createPopUpWindow(
                    activity as BaseBindingActivity<*, *>,
                    context = requireContext(),
                    parentView = view,
                    header = formatString(R.string.disabled_credit_card_title),
                    message = formatString(R.string.disabled_credit_card_subtitle),
                    icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_action_error_24dp),
                    positiveButtonText = formatString(R.string.popup_windows_action_close),
                    negativeButtonText = null,
                    negativeAction = null,
                    positiveAction = { findNavController().dismissOrPopBack(this) },
                    dismissAction = { popupWindow?.dismiss() },
                    dismissOutsideTouch = true
                )
            }

            is Navigation.DepositInProgress -> {
                // No buttons and no dismiss action are passed, so this popup stays until another
                // state replaces it or closes it.
                popupWindow?.dismiss()
                popupWindow = BaseBindingActivity.createPopUpWindow(
                    activity as BaseBindingActivity<*, *>,
                    context = requireContext(),
                    parentView = view,
                    header = formatString(R.string.popup_windows_progress_title),
                    message = formatString(R.string.popup_windows_progress_subtitle),
                    icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_clock_24_deposit),
                    positiveButtonText = null,
                    negativeButtonText = null,
                    positiveAction = null,
                    negativeAction = null,
                )
            }

            is Navigation.WebView ->
                popupWindow?.dismiss()
        }
    }

    /**
     * Exactly one of the page and the spinner is visible: true shows the page, false shows the
     * spinner.
     */
    private fun setScreenContentVisibility(isVisible: Boolean) {
        binding.webView.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.progressView.visibility = if (isVisible) View.GONE else View.VISIBLE
    }

    /**
     * The Boolean result of handleUri is discarded, so an unmatched string has no effect.
     */
    private fun handleDeepLink(link: String?) {
        Uri.parse(link)
            .run { handleUri(this) }
    }

}
