/*
 * Web view client for InternalWebViewFragment that keeps the view model's back state in step with
 * the page history, resets scroll and loading state as pages commit and finish, and decides which
 * links stay inside the web view. Mail links go to the email sender. On sports features pages, the
 * bottom sheet's back button is rebound so it steps through the web history.
 */
package app.webview

import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.model.NavigationTarget
import app.nav.args.navControllerOf as navController
import app.navigation3.dismissDialogFragment
import app.ui2.resolveThemeAttr
import app.ui2.sendEmail
import app.click.setDebouncedClickListener
import com.pelvevan.app.R
import com.pelvevan.app.common.views.BackButton
import com.pelvevan.app.screens.common.webview.InternalWebViewFragment
import app.actions2.CustomMenuBottomSheetFragment as CustomMenuBottomSheet

class InternalWebViewClient(val fragment: InternalWebViewFragment) : WebViewClient() {
    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
        // Rebound on every history update of a features page; this expects a CustomMenuBottomSheet
        // under that tag with its view already created, otherwise the casts or the !! throw.
        if (url?.contains("sports/features/") == true) {
            val bottomSheet = fragment.requireActivity().supportFragmentManager.findFragmentByTag("CustomMenuBottomSheet") as CustomMenuBottomSheet
            val customMenu = bottomSheet.view as ViewGroup
            val backButton = customMenu.findViewById<BackButton>(R.id.backButton)!!
            backButton.setDebouncedClickListener(600L) {
                // Step back through the web view history first; dismiss the menu once there is none left
                if (view?.canGoBack() == true) {
                    view.goBack()
                } else {
                    bottomSheet.dismissIfCancelable()
                }
            }
        }
        // Refreshed after each history change, reloads included, so the view model's canGoBack
        // matches the web view.
        fragment.viewModel.canGoBack = (view?.canGoBack() == true)
        super.doUpdateVisitedHistory(view, url, isReload)
    }

    override fun onPageCommitVisible(view: WebView, url: String) {
        // Skips the theme lookup and binding access once the fragment is no longer added to its
        // activity.
        if (fragment.isAdded) {
            val accent = String.format("#%06X", (0xFFFFFF and fragment.resolveThemeAttr(R.color.colorButtons)))
            fragment.binding.webView.scrollTo(0, 0)
        }
    }

    override fun onPageFinished(view: WebView, url: String) {
        fragment.viewModel.progressVisible.value = true
        fragment.viewModel.setLoading(false)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // A null request becomes the text "null", which matches none of the checks below and so
        // ends in return true.
        val requestUrl = request?.url.toString()
        if (requestUrl.startsWith("mailto:")) {
            fragment.requireContext().sendEmail(requestUrl.removePrefix("mailto:"), "")
            return true
        }
        // With redirect handling on, only a URL ending in sports/home is intercepted: it posts
        // Home and closes the dialog, and every other URL loads. With it off, only
        // generateWidget.php loads and every other URL is blocked.
        if (fragment.viewModel.webViewData.handleRedirects) {
            if (requestUrl.endsWith("sports/home")) {
                fragment.viewModel.kambiNotifier.post(NavigationTarget.Home)
                fragment.navController().dismissDialogFragment(fragment, null)
            } else {
                return false
            }
        } else if (request?.url?.lastPathSegment == "generateWidget.php") {
            return false
        }

        return true
    }
}
