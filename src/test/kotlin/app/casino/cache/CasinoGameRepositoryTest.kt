/*
 * Exercises CasinoGameRepository over a fresh in-memory Room CasinoDatabase per test, closed in
 * close(). Games merged under one category are read back through updateEntry with a theme filter
 * and a sort direction. The rows keep category links, features and the provider apart from the
 * game, so the first test also checks that these are put back together. The second test checks the
 * count, the updateFlag results and the provider list left after insertRecord.
 */
package app.casino.cache

import androidx.room.Room
import app.casino.games.FeatureType
import app.casino.games.Filters
import app.casino.games.GameDetails
import app.casino.games.Provider
import app.casino.games.SortBy
import app.casino.games.Volatility
import com.pelvevan.casino.data.persistence.CasinoDatabase
import com.pelvevan.casino.domain.model.Category
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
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
class CasinoGameRepositoryTest {

    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), CasinoDatabase::class.java)
        .build()

    private val dispatchers = testDispatchers(io = Dispatchers.IO)

    private val repository = CasinoGameRepository(db.walletDao(), db.providerDao(), db.favoriteDao(), db, dispatchers)

    /**
     * Every game shares this provider, so a single provider row is expected.
     */
    private val provider = Provider(3, "Studio", null, null)

    /**
     * Only id, name and theme vary between games; the other fields are fixed so that differences
     * in results come from the repository.
     */
    private fun game(id: Long, name: String, theme: String) = GameDetails(
        gameId = id, providerGameId = "p$id", name = name, slug = "s$id", categoryIds = emptyList(),
        features = listOf(FeatureType.Hot), imageUrl = null, provider = provider, volatility = Volatility.LOW,
        minBet = BigDecimal.ONE, maxBet = BigDecimal.TEN, theme = theme, rtp = null,
        maxPayout = BigDecimal.TEN, launchType = null
    )

    /**
     * Id 9 is the category every read below queries by.
     */
    private val category = Category(9, null, "Slots", null, 1, null, null, true, null, true)

    @After
    fun close() = db.close()

    @Test
    fun `a saved category's games come back filtered by theme and sorted by name`() = runBlocking {
        repository.mergeCategories(listOf(game(1, "B", "fruit"), game(2, "A", "fruit"), game(3, "C", "space")), category)

        // Theme fruit drops game 3 (space), and ascending order by name puts A before B.
        val fruit = repository.updateEntry(9, Filters(null, "fruit", SortBy.ASCENDING))

        assertEquals(listOf("A", "B"), fruit.map { it.name })
        // Read back from the rows: category links, features and the provider row.
        assertEquals(listOf(9L), fruit.first().categoryIds)
        assertEquals(listOf(FeatureType.Hot), fruit.first().features)
        assertEquals("Studio", fruit.first().provider.name)
        // With no theme all three games return, descending by name.
        assertEquals(listOf("C", "B", "A"), repository.updateEntry(9, Filters(null, null, SortBy.DESCENDING)).map { it.name })
    }

    @Test
    fun `live games, counts and the clear of all tables`() = runBlocking {
        repository.mergeCategories(listOf(game(1, "B", "fruit"), game(2, "A", "fruit")), category)

        // Two games were saved under category 9, and fetchById reports that number.
        assertEquals(2, repository.fetchById(9))
        // With true both saved games come back, and with false none do.
        assertEquals(setOf(1L, 2L), repository.updateFlag(true).map { it.gameId }.toSet())
        assertEquals(emptyList<GameDetails>(), repository.updateFlag(false))

        // After insertRecord the provider list reads back empty, though a provider row existed
        // before.
        repository.insertRecord()
        assertEquals(emptyList<Provider>(), repository.countRecords())
    }
}
