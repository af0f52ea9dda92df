/*
 * Receives JSON event strings from page JavaScript in a WebView, parses each into a DepositJsEvent
 * with Gson and passes it to onEvent.
 */
package com.pelvevan.app.screens.mainmenu.main.deposit.depositwebview.communication

import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import com.google.gson.Gson
import deposit.js.DepositJsEvent
import timber.log.Timber

@Keep
class DepositJsInterface(
    private val gson: Gson,
    private val onEvent: (DepositJsEvent) -> Unit,
) {

    @JavascriptInterface
    fun jsEvent(event: String) {
        Timber.d("$INTERFACE_NAME <-- receiveEvent: " + event)
        // Parse failures and null results are dropped silently, so onEvent only receives parsed
        // events.
        runCatching { gson.fromJson(event, DepositJsEvent::class.java) }.getOrNull()
            ?.let { onEvent(it) }
    }

    companion object {
        const val INTERFACE_NAME = "IntegrationsAndroid"
    }
}
