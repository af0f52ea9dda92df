package app.repository

import android.content.Context
import app.api2.TranslationApi
import app.preferences.TranslationsStore
import app.testing.appGson
import app.testing.inProcessRetrofit
import app.testing.testDispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The translations' day-long cache: the real repository and store on the device preferences, the server in-process. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the class alone, without the app's start (AppStartTest runs that)
class TranslationsRepositoryImplTest {

    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("default", Context.MODE_PRIVATE)
    private val gson = appGson()
    private val fetched = mutableListOf<String>()
    private val api = inProcessRetrofit(gson) { request ->
        fetched += request.header("content-language").orEmpty()
        """{"Lobby.Welcome":"Hello\n${fetched.size}"}"""
    }.create(TranslationApi::class.java)
    private val store = TranslationsStore(prefs, gson, testDispatchers())

    /** A repository as a new start of the app has it: an empty live table over the stored one. */
    private fun loaded(locale: String) = TranslationsRepositoryImpl(api, store).also { runBlocking { it.loadTranslations(locale) } }

    @Test
    fun `a language's translations are fetched once a day and read from the store in between`() {
        assertEquals("Hello1", loaded("en").mapCache["lobby.welcome"])
        assertEquals("Hello1", loaded("en").mapCache["lobby.welcome"])
        assertEquals(listOf("en"), fetched)

        store.lastRequestTime -= 86_400_000 // a day on
        assertEquals("Hello2", loaded("en").mapCache["lobby.welcome"])
        assertEquals(listOf("en", "en"), fetched)
    }
}
