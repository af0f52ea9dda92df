/*
 * Shows a WebView that loads the URL published by its view model and acts on its Back and Finish
 * navigation events. Koin builds the view model from the verification data in the navigation
 * arguments. Uris chosen in the document picker go to the pending file-chooser callback. Any
 * fragment error ends the screen through the Finish event.
 */
package com.pelvevan.app.screens.auth.verify.webview

import android.annotation.SuppressLint
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebSettings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseFragment
import app.lobby.util.getSavedLanguage
import app.navigation3.dismissDialogFragment
import app.navigation3.dismissOrPopBack
import app.ui2.observeInFragment as observe
import app.click.setDebouncedClickListener as setSafeOnClickListener
import auth.verify.webview.VerificationChromeClient
import auth.verify.webview.VerificationWebViewClient
import auth.verify.webview.VerificationWebViewFragmentArgs
import com.pelvevan.app.databinding.FragmentVerificationWebviewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

@SuppressLint("SetJavaScriptEnabled")
class VerificationWebViewFragment : BaseFragment<VerificationWebViewViewModel, FragmentVerificationWebviewBinding>(FragmentVerificationWebviewBinding::inflate)
{
    /**
     * The view model is created lazily, so navigationArguments is only read when viewModel is
     * first used.
     */
    override val viewModel: VerificationWebViewViewModel by viewModel { parametersOf(navigationArguments.verificationWebViewData) }
    /**
     * Pending file-chooser callback from the web page; filePickerLauncher passes the picked uris
     * to it.
     */
    internal var filePathCallback: ValueCallback<Array<Uri>>? = null
    val navigationArguments by navArgs<VerificationWebViewFragmentArgs>()

    /**
     * The launcher is registered as a property initializer, because registration has to happen
     * before the fragment is started. A cancelled pick gives an empty list, which is passed on as
     * an empty array.
     */
    internal val filePickerLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.OpenMultipleDocuments()) { uris ->
            filePathCallback?.onReceiveValue(uris.toTypedArray())
        }

    override fun handleFragmentError(throwable: Throwable) {
        // Setting value directly, rather than posting it, requires the main thread.
        viewModel.navigation.value = VerificationWebViewViewModel.Navigation.Finish
    }

    override fun observeViewModel() {
        super.observeViewModel()
        observe(viewModel.url, ::onLoadUrl)
        observe(viewModel.navigation, ::handleNavigation)
    }

    override fun initViews() {
        binding.webView.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.mediaPlaybackRequiresUserGesture = false
            // Pages are always fetched from the network, not the cache.
            settings.cacheMode =
                WebSettings.LOAD_NO_CACHE
            isVerticalScrollBarEnabled = true
            webChromeClient = VerificationChromeClient(this@VerificationWebViewFragment)
            webViewClient = VerificationWebViewClient(this@VerificationWebViewFragment)
        }

        // Taps that come within 600 ms of the previous one are ignored.
        binding.webViewBackButton.setSafeOnClickListener(600L) {
            viewModel.navigation.postValue(VerificationWebViewViewModel.Navigation.Back)
        }
    }

    private fun onLoadUrl(value: String) {
        val formattedUrl =
            if (value.contains("%s")) {
                val locale = getSavedLanguage(requireContext())
                String.format(value, locale)
            } else {
                value
            }
        binding.webView.loadUrl(formattedUrl)
    }

    private fun handleNavigation(value: VerificationWebViewViewModel.Navigation) {
        when (value) {
            // Back lets the helper choose between dismissing the dialog and popping the back
            // stack, while Finish always dismisses with a null result.
            VerificationWebViewViewModel.Navigation.Back ->
                findNavController().dismissOrPopBack(this)
            VerificationWebViewViewModel.Navigation.Finish ->
                findNavController().dismissDialogFragment(this, null)
        }
    }
}
