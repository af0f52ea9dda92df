/*
 * Checks that queryRange keeps a per-key history capped at three entries, newest first. Five games
 * stored under 7 leave games 5, 4 and 3. The single game stored under 8 stays separate from that
 * history.
 */
package app.casino.favorites

import androidx.room.Room
import com.pelvevan.casino.data.persistence.CasinoDatabase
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
class SearchSuggestionsRepositoryTest {

    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), CasinoDatabase::class.java)
        .build()

    private val dispatchers = testDispatchers(io = Dispatchers.IO)

    private val repository = SearchSuggestionsRepository(db.settingsDao(), db, dispatchers)

    @After
    fun close() = db.close()

    @Test
    fun `a player keeps the three games searched last`() = runBlocking {
        for (game in 1L..5L) {
            repository.queryRange(game, 7)
            Thread.sleep(2) // distinct timestamps
        }
        repository.queryRange(100, 8)

        // The DAO call returns the rows left for 7, newest first; games 1 and 2 were pushed out by
        // later ones.
        assertEquals(listOf(5L, 4L, 3L), db.settingsDao().deleteConfig(7).map { it.gameId })
        assertEquals(listOf(100L), db.settingsDao().deleteConfig(8).map { it.gameId })
    }
}
