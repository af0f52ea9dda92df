package com.pelvevan.app.screens.common.webview

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import app.auth3.AuthStatusHolder
import app.base.BaseViewModel
import base.launchWithCallbacks
import app.account3.AppUrls
import app.account3.SelfExclusionSettings
import content.usecase.ShareUseCase
import app.domain.MainApi
import app.domain.PingApi
import app.livedata.SingleLiveEvent
import app.webview.LoadUrlByCountryCoroutine
import app.webview.ResolveUrlFallbackCoroutine
import app.events2.EventSink
import app.preferences.AuthSessionStoreBase

/**
 * Holds page state for a content web view; init decides whether the URL is known now or must be
 * resolved by a coroutine.
 */
class WebViewContentViewModel(
    val internalWebViewData: InternalWebViewData,
    initialShowCloseButton: Boolean,
    initialShowBackButton: Boolean,
    private val kambiNotifier: EventSink,
    private val customRepository: PingApi,
    stringConfig: SelfExclusionSettings,
    private val userRepository: MainApi,
    private val getRemoteContentUrlsUseCase: ShareUseCase,
    private val getUserAuthorizedUseCase: AuthStatusHolder,
    private val getAuthKeyWithToken: AuthSessionStoreBase,
) : BaseViewModel() {

    val progressVisible = MutableLiveData(false)
    val backgroundVisible = MutableLiveData(internalWebViewData.showBackground)
    val urlData = MutableLiveData<String>()
    val headersData = MutableLiveData<Map<String, String>>()
    val titleData = MutableLiveData<Int?>()
    val showCloseButton = MutableLiveData(initialShowCloseButton)
    val showBackButton = MutableLiveData(initialShowBackButton)
    val refreshEvents = SingleLiveEvent<Unit>()
    val finishEvents = SingleLiveEvent<Unit>()
    val actionEvents = SingleLiveEvent<Action>()

    var initialized: Boolean = false
    var currentUrl: String? = null
    val pendingActions: ArrayList<Action> = arrayListOf()

    /**
     * Branch order matters: with self-exclusion enabled, even the live chat URL goes through
     * LoadUrlByCountryCoroutine.
     */
    init {
        when {
            stringConfig.isSelfExclusionEnabled -> {
                // The loading flag is raised here because launchWithCallbacks is given no
                // loadingState to manage it.
                updateLoadingStatus(true)
                launchWithCallbacks(
                    loadingState = null,
                    errorState = ::showErrorDialog,
                    completeState = null,
                    coroutine = LoadUrlByCountryCoroutine(this, null),
                )
            }

            // Live chat gets no title or URL here; urlData stays unset in this branch.
            internalWebViewData.url == AppUrls.liveChatUrl -> {
                launchWithCallbacks(
                    loadingState = null,
                    errorState = ::showErrorDialog,
                    completeState = null,
                    coroutine = ResolveUrlFallbackCoroutine(this, null),
                )
            }

            else -> {
                val baseUrl = internalWebViewData.url
                updateTitleAndUrl(internalWebViewData.title, baseUrl)
            }
        }
    }

    /**
     * A null titleRes clears the title.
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
