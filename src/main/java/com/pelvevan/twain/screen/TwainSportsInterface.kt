package com.pelvevan.twain.screen

import android.webkit.JavascriptInterface
import app.model.TwainSportsConfig
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope

/**
 * The bridge that the Twain sportsbook page (assets/twain.html) reaches as `TwainSportsAndroid`: it
 * hands the page the client settings to start the sportsbook with, and passes the page's errors to
 * [onError]. [scope] is the fragment view's scope that the bridge lives in.
 */
class TwainSportsInterface(
    private val config: TwainSportsConfig,
    private val onError: (Throwable) -> Unit,
    private val scope: CoroutineScope,
) {

    /** The client settings as JSON. */
    @JavascriptInterface
    fun getConfig(): String = Gson().toJson(config)

    /** The page could not start the sportsbook. */
    @JavascriptInterface
    fun onError(message: String?) = onError(IllegalStateException(message ?: "Twain sportsbook error"))
}
