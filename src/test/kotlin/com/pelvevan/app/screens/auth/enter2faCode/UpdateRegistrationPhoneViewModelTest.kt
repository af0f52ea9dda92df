/*
 * Tests the update-registration-phone view model alone, built with registration id 7 and an
 * AuthUseCase over a proxy AuthApi that records every call instead of reaching a server. Each test
 * sets a phone, requests the code and idles the main looper, then checks the recorded calls, the
 * validation state and the navigation value.
 */
package com.pelvevan.app.screens.auth.enter2faCode

import android.os.Looper
import app.account3.AccountSettingsConfig
import app.domain.AuthApi
import app.usecase.AuthUseCase
import app.validation.ValidationResult
import java.lang.reflect.Proxy
import kotlin.coroutines.Continuation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the class alone, without the app's start (AppStartTest runs that)
class UpdateRegistrationPhoneViewModelTest {

    private val calls = mutableListOf<String>()

    /** Test double for the auth API: records each call with its arguments. */
    private val authApi = Proxy.newProxyInstance(AuthApi::class.java.classLoader, arrayOf(AuthApi::class.java)) { _, method, args ->
        calls += method.name + (args ?: emptyArray()).filterNot { it is Continuation<*> }.joinToString(",", "(", ")")
        // Returning Unit rather than suspending lets each suspend call complete at once.
        Unit
    } as AuthApi

    /**
     * The 7 passed here is the registration id that the view model appends as the last argument of
     * sendCode.
     */
    private val viewModel = UpdateRegistrationPhoneViewModel(7, AuthUseCase(authApi), AccountSettingsConfig())

    private fun requestCode(phone: String) {
        viewModel.phone.value = phone
        viewModel.requestCode()
        // Idling runs what requestCode posted to the main looper, so calls and navigation are
        // settled before the asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun `a valid phone is sent with the country prefix and the registration, then the screen finishes`() {
        requestCode("61234567890")
        // Only the digits were typed; the "+961" prefix and the 7 are added by the view model.
        assertEquals(listOf("sendCode(61234567890,+961,7)"), calls)
        assertEquals(UpdateRegistrationPhoneViewModel.Navigation.Finish, viewModel.navigation.value)
    }

    @Test
    fun `an invalid phone shows its error and sends nothing`() {
        requestCode("123")
        assertTrue(viewModel.validationState.value is ValidationResult.ValidationError)
        assertTrue(calls.isEmpty())
        assertNull(viewModel.navigation.value)
    }
}
