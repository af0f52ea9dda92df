/*
 * Checks that ProvincesRepositoryImpl, over a ProvinceStore on empty default preferences, fetches
 * the provinces once and serves the second request from what it kept.
 */
package app.repository

import android.content.Context
import api.dto.ProvinceDto
import app.api2.ProvinceApi
import app.model.BankItem
import app.preferences.ProvinceStore
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the class alone, without the app's start (AppStartTest runs that)
class ProvincesRepositoryImplTest {

    @Test
    fun `a fresh install's empty province store fetches the provinces and keeps them`() = runBlocking {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("default", Context.MODE_PRIVATE)
        var fetches = 0
        val api = object : ProvinceApi {
            // fetches counts calls to getProvinces, so the final check of 1 shows the second
            // setFlag did not fetch again.
            override suspend fun getProvinces() = listOf(ProvinceDto(1, "Gauteng", null)).also { fetches++ }
        }
        val repository = ProvincesRepositoryImpl(api, ProvinceStore(prefs, Gson()))

        // A ProvinceDto with a null third field becomes a BankItem whose third field is an empty
        // string.
        assertEquals(listOf(BankItem(1, "Gauteng", "")), repository.setFlag(false))
        assertEquals(listOf(BankItem(1, "Gauteng", "")), repository.setFlag(false))
        assertEquals(1, fetches)
    }
}
