/*
 * Checks ChangeEmailViewModel on its own. A reflection proxy for MainApi records the address
 * passed to updateEmail, and an analytics proxy does nothing. The test sets the view model's
 * fields and check states directly, calls submitChange and idles the main looper so the launched
 * work runs. It then reads what was sent and the result channel.
 */
package com.pelvevan.app.screens.mainmenu.main.changeemail

import android.os.Looper
import app.analytics2.AnalyticsTracker
import app.domain.MainApi
import app.usecase.UserUseCase
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the class alone, without the app's start (AppStartTest runs that)
class ChangeEmailViewModelTest {

    private val sent = mutableListOf<String>()

    /** Test double for the user API: records each new e-mail address sent. */
    private val mainApi = Proxy.newProxyInstance(MainApi::class.java.classLoader, arrayOf(MainApi::class.java)) { _, method, args ->
        if (method.name == "updateEmail") sent += args[0] as String
        // Unit is returned for every method, so each call completes at once.
        Unit
    } as MainApi

    private val analytics = Proxy.newProxyInstance(AnalyticsTracker::class.java.classLoader, arrayOf(AnalyticsTracker::class.java)) { _, _, _ -> Unit } as AnalyticsTracker

    @Test
    fun `the address is sent only once it is valid and confirmed, and success is reported`() {
        // Built by hand with UserUseCase over the proxy, so no app start is needed.
        val viewModel = ChangeEmailViewModel("old@example.com", 0L, analytics, UserUseCase(mainApi))

        viewModel.currentEmail.value = "new@example.com"
        // The check states are filled by hand from the validators, and submitChange reads them.
        viewModel.codeCheckState.value = viewModel.jobTracker.validate(viewModel.currentEmail.value)
        viewModel.newEmail.value = "other@example.com"
        viewModel.emailCheckState.value = viewModel.eventDispatcher.validate(viewModel.newEmail.value)
        viewModel.submitChange() // the confirmation does not match: nothing is sent
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<String>(), sent)
        // No result is posted while the two addresses differ.
        assertNull(viewModel.resultChannel.value)

        viewModel.newEmail.value = "new@example.com"
        // Once the confirmation equals currentEmail and its check state is refreshed, the
        // submission goes through.
        viewModel.emailCheckState.value = viewModel.eventDispatcher.validate(viewModel.newEmail.value)
        viewModel.submitChange()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("new@example.com"), sent)
        // The address was sent exactly once, and Success is on the result channel.
        assertEquals(ChangeEmailViewModel.ChangeEmailResult.Success, viewModel.resultChannel.value)
    }
}
