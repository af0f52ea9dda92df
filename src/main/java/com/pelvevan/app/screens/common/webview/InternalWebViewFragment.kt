/*
 * Shows a page in an embedded WebView, or hands PDF links to a child PdfViewFragment, with every
 * change driven by the view model's observable streams. initViews sets up the WebView settings,
 * clients and click listeners. observeViewModel links each stream (progress, background, title,
 * URL, buttons, actions, finish) to one view update. Going back is a two-step path: isReady emits
 * on finishEvents, and the finishEvents observer then steps the WebView back one page.
 */
package com.pelvevan.app.screens.common.webview

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.webkit.ValueCallback
import android.webkit.WebSettings
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.commit
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.ActionCallback
import app.base.BaseFragment
import app.base.Refreshable
import app.ui.binding.FabWebViewBinding as FragmentInternalWebviewBinding
import com.pelvevan.app.screens.pdf.PdfViewFragment
import app.account3.AccountSettingsConfig
import app.ui2.observeInFragment
import app.navigation3.dismissOrPopBack
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.lobby.util.LobbyHelpers
import webview.BackButtonClickHandler
import app.webview.CommonDateRangeInputHandler
import webview.FilePickerResultHandler
import webview.FragmentViewModelOwner
import webview.ImageClickHandler
import app.webview.InternalWebViewFragmentArgs as InternalWebViewArgs
import app.webview.InternalWebViewBackButtonVisibility
import app.webview.InternalWebViewChromeClient
import app.webview.InternalWebViewClient
import app.webview.InternalWebViewCloseHandler
import app.webview.InternalWebViewContentVisibility
import webview.ScrollUpClickHandler
import com.pelvevan.app.screens.common.webview.WebViewContentViewModel as InternalWebViewViewModel

class InternalWebViewFragment : BaseFragment<InternalWebViewViewModel, FragmentInternalWebviewBinding>(FragmentInternalWebviewBinding::inflate), Refreshable {
    /**
     * Set in initViews from the activity; it stays null when the activity does not implement
     * ActionCallback, and Close actions then do nothing.
     */
    var host: ActionCallback? = null
    val tracker: AccountSettingsConfig by inject()
    override val viewModel: InternalWebViewViewModel by viewModel(parameters = FragmentViewModelOwner(this))
    val argsProvider by navArgs<InternalWebViewArgs>()
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Registered in a property initializer, because registerForActivityResult must be called
     * before the fragment reaches the started state; the picker allows several documents at once.
     */
    val filePickerLauncher = registerForActivityResult(ActivityResultContracts.OpenMultipleDocuments(), FilePickerResultHandler(this))
    /**
     * Returns true only when the view model reports history and the page data opts into back
     * handling. The navigation itself happens later, in the finishEvents observer, not here.
     */
    override fun isReady() = if (viewModel.canGoBack && viewModel.webViewData.handleBackButton) {
        viewModel.finishEvents.emit(Unit)
        true
    } else {
        false
    }
    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.progressVisible.observeInFragment(this, InternalWebViewContentVisibility(this))
        viewModel.backgroundVisible.observeInFragment(this) {
            if (it) {
                binding.rootLayout.setBackgroundResource(2131099691)
            } else {
                binding.rootLayout.setBackgroundResource(2131101027)
            }
         }
        viewModel.titleData.observeInFragment(this) {
            // A null resource id gives an empty title, which hides the title view.
            val title = it?.let { id -> formatString(id) } ?: ""
            binding.titleView.text = title
            binding.titleView.isGone = title.isBlank()
        }
        viewModel.urlData.observeInFragment(this) {
            // A string of digits only is read as a string resource id, e.g. "12345" goes to
            // formatString(12345); anything else goes to formatResourceByName. The isNotEmpty
            // check is needed because isDigitsOnly is true for an empty string, and "".toInt()
            // would throw.
            var url = if (it.isNotEmpty() && TextUtils.isDigitsOnly(it)) formatString(it.toInt()) else formatResourceByName(it)
            // PDF links open in the embedded PDF viewer instead of the web view
            if (url.endsWith(".pdf") && !url.contains("google.com/gview")) {
                val pdfViewFragment = PdfViewFragment()
                val bundle = Bundle()
                bundle.putString("pdf_absolute_path", url)
                bundle.putBoolean("show_title", false)
                pdfViewFragment.arguments = bundle
                // replace swaps out any earlier PDF child, so repeated PDF URLs do not stack
                // fragments in the container.
                childFragmentManager.commit {
                    replace(2131363088, pdfViewFragment)
                }
                binding.fragmentContainer.isVisible = true
            } else {
                // Headers are read once, when the URL arrives; a missing value loads the page with
                // no extra headers.
                val map = viewModel.headersData.value ?: emptyMap()
                // The URL may contain a placeholder for the saved language
                if (url.contains("%s")) url = url.format(LobbyHelpers.getSavedLanguage(requireContext()))
                binding.webView.loadUrl(url, map)
            }
        }

        viewModel.showBackButton.observeInFragment(this, InternalWebViewBackButtonVisibility(this))
        viewModel.showCloseButton.observeInFragment(this, InternalWebViewCloseHandler(this, 0))
        viewModel.refreshEvents.observeInFragment(this, CommonDateRangeInputHandler(this, 0))
        viewModel.actionEvents.observeInFragment(this) {
            when (it) {
                InternalWebViewViewModel.Action.Back -> findNavController().dismissOrPopBack(this)
                InternalWebViewViewModel.Action.Close -> {
                    host?.execute()
                }
            }
        }
        viewModel.finishEvents.observeInFragment(this) {
            // isReady checks the view model's flag, not the WebView itself, so this guard stops
            // goBack being called when the WebView has no history.
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            }
        }
    }

    override fun initViews() {
        host = activity as? ActionCallback
        // Resolves the injected config before the web view is set up
        checkNotNull(tracker)
        // LOAD_NO_CACHE sends every load to the network. Zoom works by pinch only, because the
        // on-screen zoom buttons are hidden.
        with(binding.webView.settings) {
            javaScriptEnabled = true
            domStorageEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            builtInZoomControls = true
            displayZoomControls = false
        }
        binding.webView.isVerticalScrollBarEnabled = true
        binding.webView.webChromeClient = InternalWebViewChromeClient(this)
        binding.webView.webViewClient = InternalWebViewClient(this)
        // The scroll-up button starts hidden; ScrollUpClickHandler receives the fragment, not the
        // button, so it is given this@InternalWebViewFragment.
        with(binding.floatingButton) {
            isVisible = false
            setOnClickListener(ScrollUpClickHandler(this@InternalWebViewFragment, 0))
        }

        val backClickListener = BackButtonClickHandler(this, 0)
        binding.backButton.setOnClickListener(backClickListener)

        val imageClickListener = ImageClickHandler(this, 0)
        binding.imageView.setOnClickListener(imageClickListener)
    }
}
