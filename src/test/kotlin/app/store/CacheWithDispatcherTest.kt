/*
 * Tests CacheWithDispatcher through a Store whose remote copy is a plain field. The Store counts
 * its fetches and can be made to fail writes. The tests check that a found value is cached in
 * memory and that clear empties it. They also check that a missing value is fetched again each
 * time, and that put keeps the new value in memory even when the write fails.
 */
package app.store

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the class alone, without the app's start (AppStartTest runs that)
class CacheWithDispatcherTest {

    /**
     * Dispatchers.Unconfined runs the cache's work in the calling coroutine, so runBlocking sees
     * each result without another thread.
     */
    private class Store : CacheWithDispatcher<String>(Dispatchers.Unconfined) {
        var remote: String? = null
        var fetches = 0
        var failStore = false
        override suspend fun fetchRemote(): String? { fetches++; return remote }
        /**
         * With failStore set, error throws IllegalStateException before remote changes.
         */
        override suspend fun storeRemote(value: String) { if (failStore) error("disk full"); remote = value }
        override suspend fun clearRemote() { remote = null }
    }

    @Test
    fun `a stored value is read once and then served from memory until cleared`() = runBlocking {
        val store = Store().apply { remote = "token" }

        assertEquals("token", store.get())
        assertEquals("token", store.get())
        assertEquals(1, store.fetches)

        store.clear()
        assertNull(store.get())
        assertNull(store.get())
        // One fetch returns "token", and after clear each of the two gets fetches null again, so 1
        // + 2 = 3.
        assertEquals(3, store.fetches) // a missing value is not cached
    }

    @Test
    fun `put keeps the value in memory even when writing it fails`() {
        val store = Store().apply { failStore = true }

        // assertThrows takes a plain lambda, so the suspend call runs inside runBlocking.
        assertThrows(IllegalStateException::class.java) { runBlocking { store.put("new") } }

        assertEquals("new", runBlocking { store.get() })
        // No fetch happened, so "new" was served from memory even though storing it failed.
        assertEquals(0, store.fetches)
    }
}
