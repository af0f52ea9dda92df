/*
 * Tests the promotions list and details view models against a real ContentRepository whose
 * promotion API and analytics tracker are reflection proxies, so no network is used. The API proxy
 * answers the list call with three promotions, and answers the by-slug call with one promotion or
 * an exception. The tracker proxy records each tracked event in a list. Each test builds its view
 * model, then idles the main looper in a bounded loop until the loaded state appears, because
 * loading runs on the IO dispatcher and posts its results back.
 */
package com.pelvevan.app.screens.mainmenu.main.promotions

import android.content.Context
import android.os.Looper
import app.analytics2.AnalyticsTracker
import app.api2.PromotionApi
import app.authstatus.UiStateProvider
import app.model.AnalyticsEvent
import app.preferences.PromotionStore
import app.preferences.RemoteConstantsStore
import app.preferences.RemoteLocalesStore
import app.promotions.list.PromotionListEntry
import app.remote.dto.PromotionDto
import app.repository.ContentRepository
import com.pelvevan.app.screens.mainmenu.main.promotions.details.PromotionDetailsViewModel
import content.usecase.CommentUseCase
import content.usecase.FeedUseCase
import auth.AuthStatus
import com.google.gson.Gson
import content.usecase.ArticleUseCase
import content.usecase.SearchUseCase
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import app.testing.testDispatchers

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the class alone, without the app's start (AppStartTest runs that)
class PromotionsViewModelTest {

    /**
     * IO work runs on the real Dispatchers.IO, so loads finish on another thread and the tests
     * have to poll for them.
     */
    private val dispatchers = testDispatchers(io = Dispatchers.IO)

    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("test", Context.MODE_PRIVATE)

    private val events = mutableListOf<Any?>()

    /**
     * Every call on the proxy returns null. Only trackEvent is recorded, by its first argument, so
     * the list holds the events in the order they were tracked.
     */
    private val analytics = Proxy.newProxyInstance(AnalyticsTracker::class.java.classLoader, arrayOf(AnalyticsTracker::class.java)) { _, method, args ->
        if (method.name == "trackEvent") events += args[0]
        null
    } as AnalyticsTracker

    private val loggedIn = object : UiStateProvider {
        override fun isEnabled() = true
        override val state: StateFlow<AuthStatus> = MutableStateFlow(AuthStatus.Unauthorized)
    }

    /**
     * Each promotion is parsed from JSON with Gson, so for id 3 the slug is promo-3, the title
     * Promo 3, and show_for is the given value.
     */
    private fun promotion(id: Long, showFor: Int) = Gson().fromJson(
        """{"id":$id,"slug":"promo-$id","title":"Promo $id","body":"","show_for":$showFor,"campaign_id":5,
        "segment":"vip","created_at":"2026-01-01T10:00:00Z"}""",
        PromotionDto::class.java
    )

    // The server lists three promotions; the one shown to other players only (show_for 1) is not for this app.
    // A single promotion is found by its slug, or the server refuses.
    private val api = Proxy.newProxyInstance(PromotionApi::class.java.classLoader, arrayOf(PromotionApi::class.java)) { _, method, args ->
        when (method.name) {
            "getPromotions" -> listOf(promotion(1, 0), promotion(2, 1), promotion(3, 2))
            "getPromotionBySlug" -> if (args[0] == "promo-9") promotion(9, 0) else throw IllegalStateException("no promotion ${args[0]}")
            else -> error("unexpected call ${method.name}")
        }
    } as PromotionApi

    /**
     * The three stores share one preferences file, each with its own Gson instance, and the
     * repository reads promotions through the proxy API.
     */
    private val repository = ContentRepository(
        api,
        PromotionStore(prefs, Gson(), dispatchers),
        RemoteLocalesStore(prefs, Gson(), dispatchers),
        RemoteConstantsStore(prefs, Gson(), dispatchers),
        loggedIn
    )

    @Test
    fun `the promotions list shows the app's promotions as cards, with their claim buttons`() {
        val viewModel = PromotionsViewModel(SearchUseCase(repository), ArticleUseCase(repository), analytics)

        var cards = emptyList<PromotionListEntry.PromotionCardItem>()
        var waited = 0
        // Polls in 10 ms steps, at most 300 times. Each step idles the main looper so values
        // posted from the IO thread reach promotionItems, and only card entries are kept.
        while (cards.isEmpty() && waited++ < 300) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
            cards = viewModel.promotionItems.value.orEmpty().filterIsInstance<PromotionListEntry.PromotionCardItem>()
        }

        // Of the promotions with show_for 0, 1 and 2, ids 1 and 3 remain: the show_for 1 entry is
        // dropped and the others keep their served order.
        assertEquals(listOf("promo-1", "promo-3"), cards.map { it.promotion.slug })
        assertEquals(listOf(true, true), cards.map { it.promotion.isClaimButtonVisible })
        assertEquals(false, viewModel.isLoading.value)
        // Opening the list tracks exactly one event, PromotionListOpened.
        assertEquals(listOf<Any?>(AnalyticsEvent.PromotionListOpened), events)
    }

    /**
     * The same bounded wait as the list test: at most 300 rounds of 10 ms. It returns even if done
     * is still false, and the assert that follows then fails.
     */
    private fun idleUntil(done: () -> Boolean) {
        var waited = 0
        while (!done() && waited++ < 300) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun `a promotion's details load by its slug, and a missing one ends in an error`() {
        val found = PromotionDetailsViewModel("promo-9", FeedUseCase(repository), ArticleUseCase(repository), CommentUseCase(repository))
        // promo-9 is the only slug the proxy answers, so this view model ends up with the parsed
        // promotion titled Promo 9.
        idleUntil { found.loading.value == false }
        assertEquals("Promo 9", found.promotion.value?.title)

        val missing = PromotionDetailsViewModel("promo-404", FeedUseCase(repository), ArticleUseCase(repository), CommentUseCase(repository))
        idleUntil { missing.loading.value == false }
        // For any other slug the proxy throws, and the exception's message reaches errors while
        // promotion stays null.
        assertEquals("no promotion promo-404", missing.errors.value?.message)
        assertEquals(null, missing.promotion.value)
    }
}
