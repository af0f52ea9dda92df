/*
 * Object exposed to JavaScript in a WebView. The page reads config values through getter methods
 * and reports events through methods that invoke the matching callbacks. Bridge methods are called
 * off the main thread, so each event callback is launched on Dispatchers.Main in the supplied
 * scope. @Keep keeps these methods, which are reached only by name from JavaScript, from being
 * removed at build time.
 */
package com.pelvevan.kickertech.screen

import app.model.KickertechConfig

import android.webkit.JavascriptInterface

import androidx.annotation.Keep

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

@Keep
class KickertechInterface(private val config: KickertechConfig,
                          private val onPageRendered: () -> Unit,
                          private val onLoginRequested: () -> Unit,
                          private val onDepositRequested: () -> Unit,
                          private val onAuthError: () -> Unit,
                          private val onSessionTimedOut: () -> Unit,
                          private val scope: CoroutineScope) {

    @JavascriptInterface
    fun jsLog(log: String) = Timber.d("Kickertech: $log")

    @JavascriptInterface
    fun jsSessionTimedOut() {
        // If the scope is already cancelled, the callback is not run.
        scope.launch(Dispatchers.Main) { onSessionTimedOut() }
    }

    @JavascriptInterface
    fun jsLoginRequestFailed() {
        scope.launch(Dispatchers.Main) { onAuthError() }
    }

    @JavascriptInterface
    fun jsLoginRequested() {
        scope.launch(Dispatchers.Main) { onLoginRequested() }
    }

    @JavascriptInterface
    fun jsOpenDepositRequested() {
        scope.launch(Dispatchers.Main) { onDepositRequested() }
    }

    @JavascriptInterface
    fun jsPageRendered() {
        scope.launch(Dispatchers.Main) { onPageRendered() }
    }

    @JavascriptInterface
    fun jsGetPlayerId() = config.playerId

    /**
     * Converted with toInt so the page receives a number.
     */
    @JavascriptInterface
    fun jsGetFranchise() = config.franchise.toInt()

    @JavascriptInterface
    fun jsGetKickertechToken() = config.token

    @JavascriptInterface
    fun jsGetOddsFormat() = config.oddsFormat

    @JavascriptInterface
    fun jsGetCurrency() = config.currency

    @JavascriptInterface
    fun jsGetCountry() = config.country

    @JavascriptInterface
    fun jsGetTimezone() = config.timezone

    @JavascriptInterface
    fun jsGetLanguage() = config.language

    @JavascriptInterface
    fun jsGetScriptUrl() = config.scriptUrl
}
