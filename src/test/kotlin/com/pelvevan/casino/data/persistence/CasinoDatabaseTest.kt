/*
 * Exercises the DAOs of an in-memory CasinoDatabase built by Room. Every test gets a fresh
 * database, because JUnit creates a new instance per test and the database is closed after each
 * one, so tables always start empty. Each test writes entities through one DAO, reads them back
 * through the same DAO, and checks ordering, replacement by key and clearing.
 */
package com.pelvevan.casino.data.persistence

import androidx.room.Room
import app.cache.entity.CategoryEntity
import app.cache.entity.FavoriteGameEntryEntity
import app.cache.entity.ProviderEntity
import app.cache.entity.SearchSuggestionsIdsEntryEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the class alone, without the app's start (AppStartTest runs that)
class CasinoDatabaseTest {

    // Room finds CasinoDatabase_Impl by name, as the app's factory does.
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), CasinoDatabase::class.java)
        .build()

    /**
     * Closing after every test releases the in-memory database, so its rows never reach the next
     * test's instance.
     */
    @After
    fun close() = db.close()

    @Test
    fun `providers are stored, updated by id and cleared`() = runBlocking {
        val providers = db.providerDao()
        providers.insertProviders(linkedSetOf(ProviderEntity(1, "One", null, null), ProviderEntity(2, "Two", "Deux", "u")))
        // The upsert on the existing id 1 replaces that row rather than adding one, so the count
        // below stays at 2.
        providers.upsertProvider(ProviderEntity(1, "First", null, null))
        assertEquals(ProviderEntity(1, "First", null, null), providers.getProviderById(1))
        assertEquals(2, providers.getAllProviders().size)
        providers.deleteProviders()
        assertNull(providers.getProviderById(2))
    }

    @Test
    fun `categories come back in order and the whole table is cleared`() = runBlocking {
        val categories = db.sessionDao()
        fun category(id: Long, order: Long) = CategoryEntity(id, null, "c$id", null, order, null, null, null, null, true)
        categories.updateBanners(arrayListOf(category(1, 2), category(2, 1)))
        // Rows come back ordered by the fifth constructor value, not by insertion. Id 2 has order
        // 1 and id 1 has order 2, which gives [2, 1].
        assertEquals(listOf(2L, 1L), categories.deleteBanner().map { it.id })
        categories.deleteAllBanners()
        assertTrue(categories.deleteBanner().isEmpty())
    }

    @Test
    fun `a favorite is observed until it is removed`() = runBlocking {
        val favorites = db.bonusDao()
        favorites.insertFavorites(FavoriteGameEntryEntity(7))
        // first() takes the flow's current value, so one emission shows whether the favourite is
        // stored. After the removal, the same query emits null.
        assertEquals(FavoriteGameEntryEntity(7), favorites.observeFavoriteIds(7).first())
        favorites.removeFavorite(7)
        assertNull(favorites.observeFavoriteIds(7).first())
        assertTrue(favorites.getAllFavoriteIds().isEmpty())
    }

    @Test
    fun `a player's search suggestions are listed newest first and deleted by key`() = runBlocking {
        val suggestions = db.settingsDao()
        suggestions.upsertConfig(SearchSuggestionsIdsEntryEntity(10, 1, 100))
        suggestions.upsertConfig(SearchSuggestionsIdsEntryEntity(11, 1, 200))
        suggestions.upsertConfig(SearchSuggestionsIdsEntryEntity(12, 2, 300))
        // Only player 1's rows are returned, with the higher third value first: game 11 (200)
        // comes before game 10 (100).
        val forPlayer = suggestions.deleteConfig(1)
        assertEquals(listOf(11L, 10L), forPlayer.map { it.gameId })
        // Passing game 11's entry back to insertConfigs leaves only game 10 listed for player 1,
        // as the next assertion checks.
        suggestions.insertConfigs(forPlayer.take(1))
        assertEquals(listOf(10L), suggestions.deleteConfig(1).map { it.gameId })
    }
}
