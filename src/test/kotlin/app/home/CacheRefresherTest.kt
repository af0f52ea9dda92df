/*
 * Checks when CacheRefresher reloads the casino caches. Each method called on its repository
 * proxies is recorded in order as "role.method". The time returned by fetchCurrentSchedule and
 * whether fetchCategories returns any categories drive the decision, and the id returned by
 * requestLogout decides whether the user is reloaded. The game repository proxy fails on any call,
 * so every test also checks that game data is left untouched.
 */
package app.home

import app.api.NotificationApi
import app.api.ScheduleApi
import app.api.SessionApi
import app.casino.favorites.BannerRepository
import app.domain.MainApi
import java.lang.reflect.Proxy
import java.time.ZonedDateTime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the class alone, without the app's start (AppStartTest runs that)
class CacheRefresherTest {

    private inline fun <reified T> fake(noinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    /**
     * Calls in order. Category calls include their first argument, the force flag.
     */
    private val calls = mutableListOf<String>()

    private fun refresher(refreshedAt: ZonedDateTime?, userId: Int?, categories: List<Any>) = CacheRefresher(
        bannerRepository = fake<BannerRepository> { name, _ -> calls += "banners.$name"; Unit },
        categoryRepository = fake<NotificationApi> { name, args -> calls += "categories.$name(${args[0]})"; categories },
        gameRepository = fake<SessionApi> { name, _ -> error("unexpected call $name") },
        cacheRefreshInfoRepository = fake<ScheduleApi> { name, _ ->
            calls += "schedule.$name"
            // Answers with the last refresh time, or null; other schedule calls return Unit.
            if (name == "fetchCurrentSchedule") refreshedAt else Unit
        },
        userRepository = fake<MainApi> { name, _ ->
            calls += "user.$name"
            // A null id means there is no logged-in user.
            if (name == "requestLogout") userId else Unit
        },
    )

    @Test
    fun `a cache refreshed within four hours and holding categories is left alone`() = runBlocking {
        refresher(ZonedDateTime.now().minusHours(1), userId = 7, categories = listOf(Any())).refresh()

        // One hour old with categories present, so only the time and the cached categories are
        // read, without forcing a reload.
        assertEquals(listOf("schedule.fetchCurrentSchedule", "categories.fetchCategories(false)"), calls)
    }

    @Test
    fun `an expired cache reloads banners, the logged-in user and categories, then stamps the time`() = runBlocking {
        // Five hours is past the four-hour limit, so everything reloads and fetchScheduleFrom
        // stores the new time last.
        refresher(ZonedDateTime.now().minusHours(5), userId = 7, categories = listOf(Any())).refresh()

        assertEquals(
            listOf(
                "schedule.fetchCurrentSchedule", "banners.setFavorite", "user.requestLogout", "user.fetchX",
                "categories.fetchCategories(true)", "schedule.fetchScheduleFrom",
            ),
            calls,
        )
    }

    @Test
    fun `an empty category cache is reloaded without a user even when fresh`() = runBlocking {
        // Refreshed just now, but the empty category list still forces a reload.
        refresher(ZonedDateTime.now(), userId = null, categories = emptyList()).refresh()

        // With requestLogout returning null, no user data is fetched.
        assertTrue("user.fetchX" !in calls)
        assertEquals(listOf("categories.fetchCategories(true)", "schedule.fetchScheduleFrom"), calls.takeLast(2))
    }
}
