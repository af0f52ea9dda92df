package com.pelvevan.app.screens.common.webview

/** The events that the web view screen's view sends to its view model (WebViewViewModel.events). */
interface WebViewContract {
    sealed interface Event {
        data object ActionClicked : Event
    }
}
