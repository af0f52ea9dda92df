/*
 * Runs `VerificationWebViewViewModel.loadIdenfyStatus` on collaborators that write each call into
 * `calls`. It then checks `navigation`, `errors` and the order of that log. `LoginUseCase` is
 * built from the same account API, `MainApi` and analytics fakes, so its calls land in the same
 * log. The status call either succeeds or throws the given error, and only the success path is
 * expected to finish, log in and stop auto refresh.
 */
package com.pelvevan.app.screens.auth.verify.webview

import android.os.Looper
import app.analytics2.AnalyticsTracker
import app.api2.AccountApi
import app.auth3.LoginUseCase
import app.data.entity.AppsFlyerAffiliateEntity
import app.domain.MainApi
import app.network.dto.IdenfyStatusRequest
import app.network.dto.IdenfyStatusResponseDto
import app.preferences.AppsFlyerSubStoreBase
import com.pelvevan.domain.models.AppError
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the class alone, without the app's start (AppStartTest runs that)
class VerificationWebViewViewModelTest {

    /**
     * JUnit 4 creates a new instance for each test method, so each test starts with an empty log.
     */
    private val calls = mutableListOf<String>()

    /** Test double for a collaborator: records each call by name; answers with [answer]. */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            val a = (args ?: emptyArray()).filterNot { it is kotlin.coroutines.Continuation<*> }
            // Suspend functions receive a Continuation as an extra argument. Dropping it makes
            // entries read like the declared call, for example `MainApi.fetchWallet()`.
            calls += "${T::class.java.simpleName}.${method.name}" + a.joinToString(",", "(", ")")
            // Suspend methods get their result straight from `answer`, so they complete without
            // suspending.
            answer(method.name)
        } as T

    /** The identity-check status call; it fails with [error] when one is given. */
    private fun accountApi(error: Throwable?) = object : AccountApi by fake<AccountApi>() {
        // Only this call is written by hand; the `by` delegation forwards every other `AccountApi`
        // member to the logging proxy.
        override suspend fun getIdenfyRegistrationStatus(data: IdenfyStatusRequest): IdenfyStatusResponseDto {
            // Logs the request's `toString`, giving `IdenfyStatusRequest(registrationId=7)` from
            // the 7 in `VerificationWebViewData`.
            calls += "AccountApi.getIdenfyRegistrationStatus($data)"
            // Throwing here makes the view model take its failure path with the given error.
            if (error != null) throw error
            return IdenfyStatusResponseDto()
        }
    }

    /**
     * Runs on `Dispatchers.Unconfined` and always fetches "aff1"/"aff2", which appear in the
     * expected CredentialsEvent. Storing and clearing do nothing.
     */
    private val attribution = object : AppsFlyerSubStoreBase(Dispatchers.Unconfined) {
        override suspend fun fetchRemote() = AppsFlyerAffiliateEntity("aff1", "aff2")
        override suspend fun storeRemote(value: AppsFlyerAffiliateEntity?) {}
        override suspend fun clearRemote() {}
    }

    private fun loadStatus(error: Throwable?): VerificationWebViewViewModel {
        // `fetchWallet` answers 42L, the number the log expects in `setUserId(42)`; every other
        // `MainApi` call answers Unit.
        val mainApi = fake<MainApi> { name -> if (name == "fetchWallet") 42L else Unit }
        val viewModel = VerificationWebViewViewModel(
            VerificationWebViewData("https://verify.example/session", 7),
            LoginUseCase(accountApi(error), mainApi, fake<AnalyticsTracker>()),
            mainApi,
            attribution,
        )
        viewModel.loadIdenfyStatus()
        // Idling runs the work the view model posted to the main looper before its values are
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel
    }

    @Test
    fun `a finished identity check logs in, stops auto refresh and closes the screen`() {
        val viewModel = loadStatus(error = null)

        assertEquals(VerificationWebViewViewModel.Navigation.Finish, viewModel.navigation.value)
        // The exact order of calls: the status check first and `setAutoRefresh(false)` last.
        assertEquals(
            listOf(
                "AccountApi.getIdenfyRegistrationStatus(IdenfyStatusRequest(registrationId=7))",
                "MainApi.fetchExchangeRates()",
                "MainApi.fetchWallet()",
                "AnalyticsTracker.trackEvent(CredentialsEvent(sub1=aff1, sub2=aff2))",
                "AnalyticsTracker.setUserId(42)",
                "MainApi.setAutoRefresh(false)",
            ),
            calls,
        )
    }

    @Test
    fun `a refused log-in posts its error and stays on the screen`() {
        // Error code 422 with dataCode 24 is expected to become `AccountLockedError`. 422 with
        // dataCode 0 and 424 are expected back unchanged.
        val locked = AppError.NetworkError(message = "locked", code = 422, dataCode = 24)
        val wrong = AppError.NetworkError(message = "wrong", code = 422, dataCode = 0)
        val timeout = AppError.NetworkError(message = "timeout", code = 424)

        assertEquals(AppError.AuthError.AccountLockedError, loadStatus(locked).errors.value)
        assertEquals(wrong, loadStatus(wrong).errors.value)
        val timedOut = loadStatus(timeout)
        assertEquals(timeout, timedOut.errors.value)
        // Navigation stays null after a failure, so the screen is not closed.
        assertNull(timedOut.navigation.value)
        // `calls` accumulates over all three loads in this test, and none of them may touch auto
        // refresh.
        assertEquals(0, calls.count { it.startsWith("MainApi.setAutoRefresh") })
    }
}
