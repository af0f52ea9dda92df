/*
 * Checks BannerRepositoryImpl against a CasinoApi proxy that answers getBanners with one banner
 * per position and records the positions asked for, over the Room-backed BannerRepository cache. A
 * forced refresh for all must request every BannerType except ALL, in entries order, and map each
 * details object to a BannerAction. A later unforced call for one position must be served from the
 * cache with no request.
 */
package app.casino.favorites

import androidx.room.Room
import app.casino.cache.BannerRepository
import app.casino.games.Banner
import casino.dto.BannerDto
import com.google.gson.Gson
import com.pelvevan.casino.data.persistence.CasinoDatabase
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import network.api.CasinoApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import app.testing.testDispatchers

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the class alone, without the app's start (AppStartTest runs that)
class BannerRepositoryImplTest {

    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), CasinoDatabase::class.java)
        .build()

    private val dispatchers = testDispatchers(io = Dispatchers.IO)

    /**
     * Positions in request order; cleared before the cached read, so an empty list afterwards
     * proves no network call.
     */
    private val requested = mutableListOf<String>()

    // The server's banners: one per position, its details chosen by the position.
    private val api = Proxy.newProxyInstance(CasinoApi::class.java.classLoader, arrayOf(CasinoApi::class.java)) { _, method, args ->
        check(method.name == "getBanners") { "unexpected call ${method.name}" }
        // The first argument is the position string, cast directly.
        val position = args[0] as String
        requested += position
        // Each known position gets a differently shaped details object (game, link, or id alone),
        // and any other position gets an unknown type, so each mapping branch is covered.
        val details = when (position) {
            "casino" -> """{"type":"game","game":"42"}"""
            "casino_games" -> """{"type":"link","link":"promo-7"}"""
            "game_of_the_week" -> """{"id":"9"}"""
            else -> """{"type":"unknown"}"""
        }
        // Built from JSON text with Gson so the DTO's serialized field names are used; the id
        // b-<position> ties each banner to its position.
        listOf(Gson().fromJson("""{"id":"b-$position","image":"img","details":$details}""", BannerDto::class.java))
    } as CasinoApi

    private val repository = BannerRepositoryImpl(api, BannerRepository(dispatchers, db.gameDao(), db))

    @After
    fun close() = db.close()

    @Test
    fun `all positions are fetched, each banner's link is read, and the cache answers by position`() = runBlocking {
        val banners = repository.fetchBanners("all", "en", forceRefresh = true)

        // A request for all fetches every other BannerType's value in entries order; ALL itself is
        // never sent.
        assertEquals(Banner.BannerType.entries.filter { it != Banner.BannerType.ALL }.map { it.value }, requested)
        val byPosition = banners.associateBy { it.category }
        // A game with an id becomes GameDetailsAction(42), a link becomes GameStateError carrying
        // it, an id alone also becomes GameDetailsAction, and an unknown type becomes
        // GameStateIdle.
        assertEquals(Banner.BannerAction.GameDetailsAction(42), byPosition["casino"]?.action)
        assertEquals(Banner.BannerAction.GameStateError("promo-7"), byPosition["casino_games"]?.action)
        assertEquals(Banner.BannerAction.GameDetailsAction(9), byPosition["game_of_the_week"]?.action)
        assertEquals(Banner.BannerAction.GameStateIdle, byPosition["livedealer"]?.action)

        requested.clear()
        // forceRefresh false answers from the rows saved by the forced call above.
        val cached = repository.fetchBanners("casino", "en", forceRefresh = false)
        assertEquals(listOf("b-casino"), cached.map { it.id })
        assertEquals(emptyList<String>(), requested)
    }
}
