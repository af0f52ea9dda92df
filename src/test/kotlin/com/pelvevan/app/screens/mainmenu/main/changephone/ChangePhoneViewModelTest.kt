/*
 * Checks ChangePhoneViewModel on its own, with one reflection proxy for MainApi shared by
 * UserProfileFetcher and UserUseCase. The view model loads the phone when it is built, so the test
 * idles the main looper before reading it. It then starts collecting the first event, sends two
 * actions, and checks the recorded number and that the collector finished.
 */
package com.pelvevan.app.screens.mainmenu.main.changephone

import android.os.Looper
import app.account2.PersonalDetails
import app.account2.PersonalInfoField
import app.account3.AccountSettingsConfig
import app.domain.MainApi
import app.errors.ErrorMessageMapper
import app.usecase.UserProfileFetcher
import app.usecase.UserUseCase
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the class alone, without the app's start (AppStartTest runs that)
class ChangePhoneViewModelTest {

    private val sent = mutableListOf<String>()

    /** Test double for the user API: the profile holds one phone number; records each number sent. */
    private val mainApi = Proxy.newProxyInstance(MainApi::class.java.classLoader, arrayOf(MainApi::class.java)) { _, method, args ->
        when (method.name) {
            "fetchLimitsSummary" -> PersonalDetails(null, null, null, null, null, null, null, null, null, null, null,
                PersonalInfoField("61234567890", true), null, null, null, null, null, null)
            "submitTransfer" -> { sent += args[0] as String; Unit }
            else -> null
        }
    } as MainApi

    /**
     * An error mapper proxy that answers every call with the same string.
     */
    private val errors = Proxy.newProxyInstance(ErrorMessageMapper::class.java.classLoader, arrayOf(ErrorMessageMapper::class.java)) { _, _, _ -> "" } as ErrorMessageMapper

    @Test
    fun `the current number is loaded, and the edited number is sent trimmed and reported as done`() {
        // The same proxy backs both use cases, so the loaded number and the sent one pass through
        // one test double.
        val viewModel = ChangePhoneViewModel(UserProfileFetcher(mainApi), UserUseCase(mainApi), AccountSettingsConfig(), AccountSettingsConfig(), errors)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("61234567890", viewModel.phone.value)

        // UNDISPATCHED starts the collector at once, so it is already waiting when Confirm emits
        // and the event is not missed.
        val result = CoroutineScope(Dispatchers.Main).launch(start = CoroutineStart.UNDISPATCHED) {
            assertEquals(true, viewModel.events.first().isSuccess)
        }
        // The spaces around the number are trimmed before sending: " 60987654321 " goes out as
        // "60987654321".
        viewModel.onAction(ChangePhoneAction.PhoneChanged(" 60987654321 "))
        viewModel.onAction(ChangePhoneAction.Confirm)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("60987654321"), sent)
        // The collector completes only after first() returns an event whose isSuccess is true.
        assertEquals(true, result.isCompleted)
    }
}
