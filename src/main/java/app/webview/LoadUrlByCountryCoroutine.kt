/*
 * Chooses the URL the web view content view model should show, based on the URL passed in its web
 * view data. It first stores the access token in currentUrl and adds content URL entries to
 * pendingActions, then takes the first entry whose iso equals that value as the source of
 * overrides. Each matched branch calls updateTitleAndUrl either at once or inside
 * launchWithCallbacks with showErrorDialog as the error handler; URLs that match no branch load
 * unchanged. The title passed along is always the one from the web view data.
 */
package app.webview

import app.account3.AppUrls
import app.base.launchWithCallbacks
import app.betting.Brand
import com.pelvevan.app.screens.common.webview.WebViewContentViewModel
import com.pelvevan.domain.models.content.ContentUrlData

suspend fun loadUrlByCountry(viewModel: WebViewContentViewModel) {
    viewModel.currentUrl = viewModel.userRepository.getAccessToken()

    // Entries are appended with addAll rather than replacing the list, so whatever pendingActions
    // already holds stays in front, and firstOrNull below returns the earliest matching entry.
    viewModel.pendingActions.addAll(
        viewModel.remoteContentUrls.contentRepository.setMarketingEnabled(false) as List<ContentUrlData>
    )

    // Content URLs for the current country, if any; otherwise the given URL is used.
    val customUrl = viewModel.pendingActions.firstOrNull { it.iso == viewModel.currentUrl }
    when (viewModel.webViewData.url) {
        "" -> {
            // An empty input URL takes the matched entry's faq link; with no matching entry, or a
            // null faq, the empty URL itself is passed on.
            val url = customUrl?.faq ?: viewModel.webViewData.url
            viewModel.updateTitleAndUrl(viewModel.webViewData.title, url)
        }

        "" -> {
            val url = customUrl?.securityPrivacy ?: viewModel.webViewData.url
            viewModel.updateTitleAndUrl(viewModel.webViewData.title, url)
        }

        // The direct URL is never rewritten, even when a matching country entry exists.
        AppUrls.directUrl -> {
            val url = viewModel.webViewData.url
            viewModel.updateTitleAndUrl(viewModel.webViewData.title, url)
        }

        // Override branches share one rule: the matching field of customUrl wins, and the input
        // URL is used when there is no matching entry or that field is null.
        AppUrls.bettingRulesUrl -> {
            val url = customUrl?.bettingRules ?: viewModel.webViewData.url
            viewModel.updateTitleAndUrl(viewModel.webViewData.title, url)
        }

        "" -> {
            val url = viewModel.webViewData.url
            viewModel.updateTitleAndUrl(viewModel.webViewData.title, url)
        }

        AppUrls.securityPrivacyUrl -> {
            val url = customUrl?.securityPrivacy ?: viewModel.webViewData.url
            viewModel.updateTitleAndUrl(viewModel.webViewData.title, url)
        }

        "" -> {
            val url = viewModel.webViewData.url
            viewModel.updateTitleAndUrl(viewModel.webViewData.title, url)
        }

        AppUrls.responsibleGamingUrl -> {
            val url = customUrl?.responsibleGaming ?: viewModel.webViewData.url
            viewModel.updateTitleAndUrl(viewModel.webViewData.title, url)
        }

        AppUrls.bettingRegulationUrl -> {
            val url = customUrl?.bettingRegulation ?: viewModel.webViewData.url
            viewModel.updateTitleAndUrl(viewModel.webViewData.title, url)
        }

        "" -> {
            viewModel.launchWithCallbacks(onError = viewModel::showErrorDialog) {
                val headers = viewModel.headersData
                val key = "Cookie"
                val authKey = viewModel.authKeyWithToken.get()
                val cookie = authKey?.keyValue ?: ""
                headers.value = mapOf(key to cookie)
                val url =
                    String.format(viewModel.webViewData.url, viewModel.currentUrl)
                viewModel.updateTitleAndUrl(viewModel.webViewData.title, url)
            }
        }

        // Live chat depends on brand and sign-in: Betsafe asks customRepository.ping for a URL,
        // while other brands append user fields only when authStatusProvider reports enabled.
        AppUrls.liveChatUrl -> {
            if (Brand.current == Brand.Betsafe) {
                viewModel.launchWithCallbacks(onError = viewModel::showErrorDialog) {
                    // A null result from ping falls back to the input URL.
                    val url = viewModel.customRepository.ping() ?: viewModel.webViewData.url
                    viewModel.updateTitleAndUrl(viewModel.webViewData.title, url)
                }
            } else {
                val isAuthorized = viewModel.userAuthorizedUseCase.authStatusProvider.isEnabled()

                if (isAuthorized) {
                    viewModel.launchWithCallbacks(onError = viewModel::showErrorDialog) {
                        val region = viewModel.userRepository.getRegion()
                        val firstName = viewModel.userRepository.getUserId()
                        val lastName = viewModel.userRepository.getLocale()
                        val internalAccountId = viewModel.userRepository.fetchWallet()

                        // Example: base "chat?a=1" becomes
                        // "chat?a=1&&firstName=…&&lastName=…&&note=PlayerID …&&email=…".
                        val url =
                            "${viewModel.webViewData.url}&&firstName=${firstName}&&lastName=${lastName}&&note=PlayerID $internalAccountId&&email=${region}"
                        viewModel.updateTitleAndUrl(viewModel.webViewData.title, url)
                    }
                } else {
                    val url = viewModel.webViewData.url
                    viewModel.updateTitleAndUrl(viewModel.webViewData.title, url)
                }

            }
        }

        else -> {
            // Any URL not matched by a branch above is shown as given.
            val url = viewModel.webViewData.url
            viewModel.updateTitleAndUrl(viewModel.webViewData.title, url)
        }
    }
}
