package com.pelvevan.app.screens.auth.multiselect.register

import android.os.Looper
import app.account3.AccountSettingsConfig
import app.domain.AuthApi
import app.usecase.RegisterUseCase
import auth.ConsentType
import auth.PersonalDataField
import auth.RegistrationContract
import com.pelvevan.app.screens.auth.multiselect.login.CodeMode
import com.pelvevan.domain.models.auth.RegisterDataBundle
import java.lang.reflect.Proxy
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The additional-info step of the multiselect registration (RegisterAdditionalInfoFragment's view model,
 * RegisterViewModel). Nothing in the tree opens that flow, so the view model is built as
 * CodeModeViewModelDefinition builds it and fed the values its field watchers set.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the class alone, without the app's start (AppStartTest runs that)
class RegisterAdditionalInfoViewModelTest {

    private val sent = mutableListOf<RegisterDataBundle>()

    /** The auth API: retryRegistration records the bundle sent, or fails with [refusal]. */
    private fun authApi(refusal: Throwable?): AuthApi =
        Proxy.newProxyInstance(AuthApi::class.java.classLoader, arrayOf(AuthApi::class.java)) { _, method, args ->
            @Suppress("UNCHECKED_CAST")
            val continuation = args.last() as Continuation<Any?>
            if (method.name == "retryRegistration") sent += args[0] as RegisterDataBundle
            continuation.intercepted().resumeWith(if (refusal == null) Result.success(Unit) else Result.failure(refusal))
            COROUTINE_SUSPENDED
        } as AuthApi

    private fun filledForm(refusal: Throwable? = null): RegisterViewModel {
        val viewModel = RegisterViewModel(CodeMode.NewCodeMode, RegisterDataBundle(), AccountSettingsConfig(), RegisterUseCase(authApi(refusal)))
        viewModel.apply {
            // What the screen's e-mail and phone watchers store once typing ends.
            email.value = "player@example.com"
            emailValidation.value = emailValidator.validate(email.value)
            phone.value = "61234567890"
            phoneValidation.value = phoneValidator.validate(phone.value.toString())
            marketingConsent.value = false
            addEvent(RegisterViewModel.ViewEvent.PartnerConsentSelected(true))
            addEvent(RegisterViewModel.ViewEvent.TermsAccepted(true))
        }
        assertEquals(false, viewModel.isLoading.value) // no contract picked yet
        viewModel.addEvent(RegisterViewModel.ViewEvent.ContractSelected(1))
        assertEquals(true, viewModel.isLoading.value)
        return viewModel
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun `continue sends the registration with the picked contract and consents and goes on to the confirmation`() {
        val viewModel = filledForm()
        viewModel.addEvent(RegisterViewModel.ViewEvent.Continued)
        idle()

        val bundle = sent.single()
        assertEquals(RegistrationContract.values()[1], bundle.registrationContract)
        assertEquals("+96161234567890", bundle.personalData[PersonalDataField.Phone])
        assertEquals(true, bundle.consentData[ConsentType.Partner])
        assertEquals(true, bundle.consentData[ConsentType.Terms])
        assertEquals(RegisterViewModel.NavigationEvent.Cancelled, viewModel.navigationEvents.value)
    }

    @Test
    fun `a refused registration shows the error and stays on the screen`() {
        val refusal = IllegalStateException("refused")
        val viewModel = filledForm(refusal)
        viewModel.addEvent(RegisterViewModel.ViewEvent.Continued)
        idle()

        assertEquals(refusal, viewModel.errors.value)
        assertNull(viewModel.navigationEvents.value)
    }
}
