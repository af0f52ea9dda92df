/*
 * Builds PersonalDetailsStore over a proxy profile service and checks its UI state once the main
 * looper has run. It checks the field list in the success case and the error state when the load
 * throws. The failure field is read by the proxy on each call, so a test has to set it before it
 * creates the store.
 */
package app.personaldetails

import android.os.Looper
import app.account2.PersonalDetails
import app.domain.MainApi
import app.ui2.ImmutableList
import app.usecase.UserProfileFetcher
import auth.PersonalDataField
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import app.account2.PersonalInfoField as Field

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the class alone, without the app's start (AppStartTest runs that)
class PersonalDetailsStoreTest {

    /**
     * When set, every profile call throws this error instead of returning details.
     */
    private var failure: RuntimeException? = null

    /** The profile service: a login that can't be changed, an editable first name and e-mail. */
    private val userRepository = Proxy.newProxyInstance(MainApi::class.java.classLoader, arrayOf(MainApi::class.java)) { _, method, _ ->
        check(method.name == "fetchLimitsSummary") { method.name }
        // Throws the configured failure before any details are built.
        failure?.let { throw it }
        PersonalDetails(
            playerLogin = Field("jdoe", false), playerEmail = Field("jane@example.com", true),
            playerFirstName = Field("Jane", true), playerMiddleName = null, playerLastName = null,
            playerState = null, playerLanguage = null, playerDob = null, playerAddress = null,
            playerCity = null, playerPostalCode = null, playerPhoneNumber = null,
            playerSocialSecurityNumber = null, playerGender = null, playerBankAccount = null,
            playerSecondLastName = null, playerCountryName = null, playerPlaceOfBirthCountry = null,
        )
    } as MainApi

    /**
     * A new store per call; it starts loading as soon as it is constructed.
     */
    private fun store() = PersonalDetailsStore(UserProfileFetcher(userRepository))

    /**
     * Runs the queued load so uiState is final before it is read.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun `the profile's fields are listed with whether each can be edited`() {
        val store = store()
        idle()
        // The null fields are left out, and the three present fields come out as Login, FirstName
        // and then Email, each keeping its editable flag from the profile.
        assertEquals(
            PersonalDetailsState.FieldsReady(
                ImmutableList(
                    listOf(
                        PersonalInfoField(PersonalDataField.Login, "jdoe", false),
                        PersonalInfoField(PersonalDataField.FirstName, "Jane", true),
                        PersonalInfoField(PersonalDataField.Email, "jane@example.com", true),
                    )
                )
            ),
            store.uiState.value
        )
    }

    @Test
    fun `a failed load ends in the error state`() {
        // Set before the store is built, so its first load fails.
        failure = IllegalStateException("profile unavailable")
        val store = store()
        idle()
        assertEquals(PersonalDetailsState.ErrorOccurred, store.uiState.value)
    }
}
