/*
 * Holds the observable state for a web content screen and decides at construction how its URL and
 * title are obtained. Depending on configuration, init does one of three things: it starts a
 * coroutine that resolves the URL by country, starts one that resolves a fallback for the
 * live-chat URL, or publishes the given URL and title directly through updateTitleAndUrl. The
 * remaining fields are mutable state and event streams that other code reads and writes.
 */
package com.pelvevan.app.screens.common.webview

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import app.auth3.AuthStatusHolder
import app.base.BaseViewModel
import app.base.launchWithCallbacks
import app.account3.AppUrls
import app.account3.SelfExclusionSettings
import content.usecase.ShareUseCase
import app.domain.MainApi
import app.domain.PingApi
import app.livedata.SingleLiveEvent
import app.webview.loadUrlByCountry
import app.webview.resolveUrlFallback
import app.events2.EventSink
import app.preferences.AuthSessionStoreBase
import com.pelvevan.domain.models.content.ContentUrlData

class WebViewContentViewModel internal constructor(
    val webViewData: InternalWebViewData,
    initialShowCloseButton: Boolean,
    initialShowBackButton: Boolean,
    val kambiNotifier: EventSink,
    val customRepository: PingApi,
    stringConfig: SelfExclusionSettings,
    val userRepository: MainApi,
    val remoteContentUrls: ShareUseCase,
    val userAuthorizedUseCase: AuthStatusHolder,
    internal val authKeyWithToken: AuthSessionStoreBase,
) : BaseViewModel() {

    val progressVisible = MutableLiveData(false)
    val backgroundVisible = MutableLiveData(webViewData.showBackground)
    val urlData = MutableLiveData<String>()
    val headersData = MutableLiveData<Map<String, String>>()
    val titleData = MutableLiveData<Int?>()
    val showCloseButton = MutableLiveData(initialShowCloseButton)
    val showBackButton = MutableLiveData(initialShowBackButton)
    val refreshEvents = SingleLiveEvent<Unit>()
    val finishEvents = SingleLiveEvent<Unit>()
    val actionEvents = SingleLiveEvent<Action>()

    var canGoBack: Boolean = false
    var currentUrl: String? = null
    val pendingActions: ArrayList<ContentUrlData> = arrayListOf()

    init {
        // Branch order matters: when self-exclusion is enabled, that branch wins even if the URL
        // is the live-chat URL. Only that branch calls setLoading(true) first. Both coroutine
        // branches send failures to showErrorDialog.
        when {
            stringConfig.isSelfExclusionEnabled -> {
                setLoading(true)
                launchWithCallbacks(
                    onError = ::showErrorDialog,
                    action = { loadUrlByCountry(this@WebViewContentViewModel) },
                )
            }

            webViewData.url == AppUrls.liveChatUrl -> {
                launchWithCallbacks(
                    onError = ::showErrorDialog,
                    action = { resolveUrlFallback(this@WebViewContentViewModel) },
                )
            }

            else -> {
                val baseUrl = webViewData.url
                updateTitleAndUrl(webViewData.title, baseUrl)
            }
        }
    }

    /**
     * This uses setValue, so it must be called on the main thread. A null titleRes is published as
     * is, and the URL is set before the title.
     */
    fun updateTitleAndUrl(@StringRes titleRes: Int?, url: String) {
        urlData.value = url
        titleData.value = titleRes
    }

    sealed interface Action {
        data object Back : Action
        data object Close : Action
    }
}
