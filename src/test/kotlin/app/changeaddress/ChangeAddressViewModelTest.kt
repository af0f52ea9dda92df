/*
 * Builds the app's Gson, Retrofit, status store and repositories over Robolectric shared
 * preferences, with one in-process handler that answers by path and logs every POST. The view
 * model starts loading when constructed, so the test polls the main looper until its LiveData and
 * field inputs fill. It then edits the city, submits, and checks that exactly one POST was sent
 * and what its body holds.
 */
package app.changeaddress

import android.content.Context
import android.os.Looper
import app.usecase.AuthRepositoryHolder2
import app.preferences.UserStatusStore
import app.session3.LoadDataPolicyUseCase
import app.testing.testUserRepository
import app.usecase.PersonalDetailsFieldMapper
import app.usecase.UserProfileFetcher
import app.usecase.UserRepositoryFactory
import auth.PersonalDataField
import com.pelvevan.app.screens.mainmenu.main.changeaddress.ChangeAddressViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import app.testing.testDispatchers
import app.testing.appGson
import app.testing.inProcessRetrofit
import app.testing.bodyText
import app.testing.testAuthRepository

/**
 * The change-address screen's view model through the real account repositories and Retrofit
 * against a backend answered in-process: it loads the address and the province, and an edited
 * city is saved and reported.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the class alone, without the app's start (AppStartTest runs that)
class ChangeAddressViewModelTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Plain and secured preference files, since the repository helpers take both.
     */
    private val prefs = context.getSharedPreferences("default", Context.MODE_PRIVATE)
    private val secured = context.getSharedPreferences("secured", Context.MODE_PRIVATE)
    private val gson = appGson()
    private val dispatchers = testDispatchers()

    /**
     * Both the request handler and the test touch this list, so it is synchronized.
     */
    private val requests = java.util.Collections.synchronizedList(mutableListOf<String>())
    /**
     * The status carries country_id 2, which the view model resolves to Ontario through the
     * countries list.
     */
    private val statusAnswer = """{"token":"t","id":42,"name":"Ann Lee","login":"ann","balance":"10.00",
        "currency":"USD","email":"ann@example.com","validator_status":0,"tnc_required":false,
        "authentication_enabled":false,"last_login_at":"2026-12-01T10:00:00Z","total_deposit_count":1,
        "barcode":"b","deposit_threshold_amount":0.0,"can_play":1,"country_id":2}"""

    private val retrofit = inProcessRetrofit(gson) { request ->
        val body = request.bodyText()
        // Only POSTs are logged, so the loading GETs leave the list empty and the save becomes its
        // single entry.
        if (request.method == "POST") requests += "${request.url.encodedPath} $body"
        // Answers by path; any other path gets an empty JSON object.
        val answer = when (request.url.encodedPath) {
            "/restapi/v1/registration/countries" ->
                """[{"ID":1,"Name":"Quebec","phone_code":"1"},{"ID":2,"Name":"Ontario","phone_code":"1"}]"""
            "/restapi/v2/user/status" -> statusAnswer
            "/restapi/v3/user/profile/personal_info" ->
                """{"player_address":{"value":"1 Main St","can_edit":true},"player_city":{"value":"Toronto","can_edit":true}}"""
            else -> "{}"
        }
        answer
    }

    /**
     * Both repositories get this one store instance.
     */
    private val userStatusStore = UserStatusStore(secured, gson)
    private val authRepository = testAuthRepository(retrofit, prefs, secured, gson, dispatchers, userStatusStore)
    private val userRepository = testUserRepository(retrofit, prefs, secured, gson, dispatchers, userStatusStore)

    /** Runs the main looper until [done] holds: the view model's coroutines resume on it. */
    private fun idleUntil(done: () -> Boolean) {
        // At most 500 rounds of about 10 ms, roughly five seconds, after which it returns without
        // failing; the assertions that follow catch a timeout.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun `an edited city is saved with the address and the province, then Saved is reported`() {
        val viewModel = ChangeAddressViewModel(
            AuthRepositoryHolder2(authRepository), LoadDataPolicyUseCase(userRepository),
            UserProfileFetcher(userRepository), PersonalDetailsFieldMapper(userRepository),
            UserRepositoryFactory(userRepository),
        )
        // Both the province and the prefilled fields must have arrived before a field is edited.
        idleUntil { viewModel.addressLiveData.value != null && viewModel.fieldInputs.isNotEmpty() }
        assertEquals("Ontario", viewModel.addressLiveData.value?.name)
        assertEquals("Toronto", viewModel.fieldInputs[PersonalDataField.City]?.value)

        viewModel.onFieldChanged(PersonalDataField.City, "Ottawa")
        // Changing a field enables continue.
        assertEquals(true, viewModel.continueEnabled.value)
        viewModel.onSubmitPressed()
        idleUntil { viewModel.navigation.value != null }

        assertEquals(ChangeAddressViewModel.NavigationEvent.Saved, viewModel.navigation.value)
        assertEquals(1, requests.size)
        val saved = requests.single()
        assertTrue(saved, saved.startsWith("/restapi/v1/user/settings/change_address "))
        // The body carries the unchanged address, the new city and the country id; Gson reads JSON
        // numbers into a raw Map as Double, hence 2.0.
        assertEquals(
            mapOf("address" to "1 Main St", "city" to "Ottawa", "country_id" to 2.0),
            gson.fromJson(saved.substringAfter(' '), Map::class.java),
        )
    }
}
