/*
 * Drives CasinoRepositoryImpl.pruneSessions for one category against CasinoApi and MainApi
 * proxies, with a real CasinoGameRepository over in-memory Room as the cache. The CasinoApi fake
 * records the arguments of getGames and getProviders, so the test can check which status values
 * and language reach each request. The test then reads the same cache instance directly to see
 * what was stored, including which provider rows received logos.
 */
package app.casino.favorites

import androidx.room.Room
import app.casino.cache.CasinoGameRepository
import app.domain.MainApi
import app.usecase.UserSessionUseCase
import casino.dto.CustomProviderResponse
import casino.dto.GamesByCategoryRequestDto
import casino.dto.UserStatusInfoDto
import com.google.gson.Gson
import com.pelvevan.casino.data.persistence.CasinoDatabase
import com.pelvevan.casino.domain.model.Category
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
class CasinoRepositoryImplTest {

    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), CasinoDatabase::class.java)
        .build()

    private val dispatchers = testDispatchers(io = Dispatchers.IO)

    /**
     * Request summaries in call order, asserted as a whole list.
     */
    private val requests = mutableListOf<String>()

    // The server: the player's status, one slot game per requested category, and the providers' logos.
    private val api = Proxy.newProxyInstance(CasinoApi::class.java.classLoader, arrayOf(CasinoApi::class.java)) { _, method, args ->
        val gson = Gson()
        // Any method other than these three fails the test through error.
        when (method.name) {
            "getUserStatus" -> gson.fromJson(
                """{"currency_id":2,"currency":"EUR","country_id":5,"country_code":"mt","company_id":7}""",
                UserStatusInfoDto::class.java
            )
            "getGames" -> {
                // With the fixed status and language this logs games de/mt/7/5/2 [9]: the
                // language, then country code, company id, country id and currency id from the
                // status, then the category id list.
                requests += "games ${args[0]}/${args[1]}/${args[2]}/${args[3]}/${args[4]} ${args[5]}"
                // One game in category 9; the empty feature string sits beside hot in the features
                // list.
                gson.fromJson(
                    """{"items":[{"id":11,"game_id":"g-11","name":"Fruits","slug":"fruits","categories":[9],
                    "features":["", "hot"],"provider":{"id":3,"name":"Studio"},"volatility":2}]}""",
                    GamesByCategoryRequestDto::class.java
                )
            }
            "getProviders" -> {
                // Only the language and the sixth argument are logged; the expected line shows the
                // sixth is android.
                requests += "providers ${args[0]}/${args[5]}"
                // Two logos, for ids 3 and 4, while only provider 3 exists in the cache.
                gson.fromJson("""{"items":[{"id":3,"image":"studio.png"},{"id":4,"image":"other.png"}]}""", CustomProviderResponse::class.java)
            }
            else -> error("unexpected call ${method.name}")
        }
    } as CasinoApi

    // The player's chosen language.
    private val userRepository = Proxy.newProxyInstance(MainApi::class.java.classLoader, arrayOf(MainApi::class.java)) { _, method, _ ->
        check(method.name == "getAccessToken") { "unexpected call ${method.name}" }
        "de"
    } as MainApi

    /**
     * The repository writes to this instance and the test reads it back.
     */
    private val cache = CasinoGameRepository(db.walletDao(), db.providerDao(), db.favoriteDao(), db, dispatchers)

    /**
     * UserSessionUseCase gets the language through MainApi.getAccessToken, which the proxy answers
     * with de, as the logged requests show.
     */
    private val repository = CasinoRepositoryImpl(api, cache, UserSessionUseCase(userRepository))

    @After
    fun close() = db.close()

    @Test
    fun `a category's games are fetched into the cache and the providers get their logos`() = runBlocking {
        val slots = Category(9, null, "Slots", null, 1, null, null, false, null, true)

        repository.pruneSessions(listOf(slots), 20)

        assertEquals(listOf("games de/mt/7/5/2 [9]", "providers de/android"), requests)
        // A null filter returns every game stored under category 9.
        val games = cache.updateEntry(9, null)
        assertEquals(listOf("Fruits"), games.map { it.name })
        // The DTO's id becomes gameId and its game_id becomes providerGameId.
        assertEquals(11L, games.single().gameId)
        assertEquals("g-11", games.single().providerGameId)
        // Only the cached provider is updated; the unknown one is not added.
        assertEquals(listOf(3L to "studio.png"), cache.countRecords().map { it.id to it.imageUrl })
    }
}
