/*
 * Bridge object that WebView page script calls by name. Each getter returns one string field of
 * the VelriMexConfig passed in. jsPageRendered lets the page report that it has rendered, which
 * runs the supplied callback on the main dispatcher through the given scope. @Keep stops shrinking
 * tools from stripping members that only script reaches.
 */
package com.pelvevan.velrimex.screen

import android.webkit.JavascriptInterface

import androidx.annotation.Keep

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import app.model.VelriMexConfig

@Keep
class VelriMexInterface(
    private val config: VelriMexConfig,
    private val onPageRendered: () -> Unit,
    private val scope: CoroutineScope,
) {

    @JavascriptInterface
    fun jsGetApiUrl(): String = config.apiUrl

    @JavascriptInterface
    fun jsGetClientUrl(): String = config.clientUrl

    @JavascriptInterface
    fun jsGetDateTimeFormat(): String = config.dateTimeFormat

    @JavascriptInterface
    fun jsGetDefaultGameId(): String = config.defaultGameId

    @JavascriptInterface
    fun jsGetDefaultPageName(): String = config.pageName

    @JavascriptInterface
    fun jsGetIsMobile(): String = config.isMobile

    @JavascriptInterface
    fun jsGetLanguage(): String = config.language

    @JavascriptInterface
    fun jsGetOddsFormat(): String = config.oddsFormat

    @JavascriptInterface
    fun jsGetPartnerCode(): String = config.partnerCode

    @JavascriptInterface
    fun jsGetPartnerToken(): String = config.partnerToken

    @JavascriptInterface
    fun jsGetTimezone(): String = config.timezone

    // Called from a JavaScript thread; the callback is posted to the main thread.
    @JavascriptInterface
    fun jsPageRendered() {
        // If the scope is already cancelled, the launched coroutine is cancelled and the callback
        // does not run.
        scope.launch(Dispatchers.Main) {
            onPageRendered()
        }
    }
}
