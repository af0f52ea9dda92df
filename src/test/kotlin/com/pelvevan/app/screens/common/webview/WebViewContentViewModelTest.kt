/*
 * Checks that the Koin-built web view model resolves a responsible-gaming page to the address for
 * the player's country, using a content-constants response from a local server. Before the view
 * model is built, the test has MainApi fetch by reference "LT". It then resolves the view model
 * with its parameters, idles the main looper until the URL is set, and reads the title and button
 * flags.
 */
package com.pelvevan.app.screens.common.webview

import app.account3.AppUrls
import app.domain.MainApi
import com.pelvevan.app.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import com.pelvevan.app.idleMainLooperUntil
import com.pelvevan.app.LocalAppServerRule
import org.junit.ClassRule

/**
 * The internal web view's view model as the app's Koin builds it: with self-exclusion on, a page
 * that has a link for the player's country (the content constants' content_urls_mobile) shows that
 * link instead of the given one.
 */
@RunWith(RobolectricTestRunner::class)
class WebViewContentViewModelTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = LocalAppServerRule { exchange ->
            if (exchange.requestURI.path.endsWith("content/constants")) {
                // The two entries differ only in iso, so getting the LT address shows the entry
                // was matched by country, not simply taken first.
                200 to """{"locale":"en","content_urls_mobile":[
                    {"iso":"LV","responsible_gaming":"https://lv.example/rg"},
                    {"iso":"LT","responsible_gaming":"https://lt.example/rg"}]}"""
            } else {
                // Every other path gets 404 with an empty object, so only the constants request
                // supplies data to the test.
                404 to "{}"
            }
        }
    }

    /**
     * Stops the global Koin context that the test reads, so it does not carry over into the next
     * test.
     */
    @After
    fun stopApp() = stopKoin()

    @Test
    fun `a page with a link for the player's country shows that link`() {
        val koin = GlobalContext.get()
        // Runs before the view model is built, with the LT code that the expected link matches;
        // runBlocking waits for the suspend call to finish.
        runBlocking { koin.get<MainApi>().fetchByReference("LT") }
        val data = InternalWebViewData(AppUrls.responsibleGamingUrl, R.string.close)

        // Koin gets the data first, then two flags; the asserts below expect the close button
        // shown and the back button hidden.
        val viewModel = koin.get<WebViewContentViewModel> { parametersOf(data, true, false) }
        // The URL is set later, not when the view model is created, so the test idles until it is
        // non-null.
        idleMainLooperUntil { viewModel.urlData.value != null }

        assertEquals("https://lt.example/rg", viewModel.urlData.value)
        // The title is the same string resource that was passed in the data.
        assertEquals(R.string.close, viewModel.titleData.value)
        assertEquals(true, viewModel.showCloseButton.value)
        assertEquals(false, viewModel.showBackButton.value)
    }
}
