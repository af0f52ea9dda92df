/*
 * Backs WebViewActivity. It keeps the URL or HTML together with its HTML flag in urlWithFlag, and
 * on creation it starts a WebViewLoadCoroutine load that sends failures to showErrorDialog.
 */
package com.pelvevan.app.screens.common.webview

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.base.launchWithCallbacks
import app.livedata.SingleLiveEvent
import app.webview.WebViewLoadCoroutine
import app.connectivity2.ConnectivityFlowFactory

class WebViewViewModel(
    url: String,
    htmlContent: Boolean,
    val observeNetworkConnectionStateUseCase: ConnectivityFlowFactory,
) : BaseViewModel() {

    init {
        launchWithCallbacks(
            onError = ::showErrorDialog,
            action = { with(WebViewLoadCoroutine(this@WebViewViewModel)) { load() } },
        )
    }

    val events = SingleLiveEvent<WebViewContract.Event>()
    val navigationEvents = SingleLiveEvent<Navigation>()
    /**
     * Each View property is the same object as its backing field, not a copy, so writes through
     * either one reach the same observers. The activity writes navigationEvents from
     * onBackPressed.
     */
    val navigationEventsView: SingleLiveEvent<Navigation> = navigationEvents
    private val loadingState = MutableLiveData<Boolean>(false)
    val loadingStateView: MutableLiveData<Boolean> = loadingState
    private val networkAvailable = MutableLiveData(true)
    val networkAvailableView: MutableLiveData<Boolean> = networkAvailable
    private val retryEvents = SingleLiveEvent<Boolean>()
    val retryEventsView = retryEvents
    val urlWithFlag = MutableLiveData(url to htmlContent)

    sealed class Navigation {
        object Back : Navigation()
    }
}
