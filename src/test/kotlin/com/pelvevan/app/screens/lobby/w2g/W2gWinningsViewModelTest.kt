/*
 * Runs W2gWinningsViewModel through its claim flow, using a MainApi proxy that records each method
 * name called and returns null. The button state is worked out only when updateClaimButtonState is
 * called, so each checkbox change is followed by that call. The claim then runs on the main
 * looper, which the test idles before checking the API call and the back navigation.
 */
package com.pelvevan.app.screens.lobby.w2g

import android.os.Looper
import app.domain.MainApi
import app.session3.ClaimW2gWinningsUseCase
import com.pelvevan.app.screens.lobby.w2g.winnings.W2gWinningsViewModel
import java.lang.reflect.Proxy
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the class alone, without the app's start (AppStartTest runs that)
class W2gWinningsViewModelTest {

    /**
     * Method names in the order they were called; each test instance starts with an empty list.
     */
    private val calls = mutableListOf<String>()
    private val api = Proxy.newProxyInstance(MainApi::class.java.classLoader, arrayOf(MainApi::class.java)) { _, method, _ ->
        calls += method.name
        // Every call gets null back.
        null
    } as MainApi

    @Test
    fun `the claim needs both consents and goes through the repository before going back`() {
        // 1200 is the winnings amount passed in; no assert reads it.
        val viewModel = W2gWinningsViewModel(BigDecimal("1200"), ClaimW2gWinningsUseCase(api))

        viewModel.claimPolicyChecked.value = true
        viewModel.updateClaimButtonState()
        // With only claimPolicyChecked true, the button stays disabled.
        assertEquals(false, viewModel.claimButtonEnabled.value)
        viewModel.otherPolicyChecked.value = true
        viewModel.updateClaimButtonState()
        // Once both consents are checked, the same update enables the button.
        assertEquals(true, viewModel.claimButtonEnabled.value)

        viewModel.claimWinnings()
        // The claim finishes only after the main looper is idled, so the checks below wait for it.
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one API method, claimWinnings, was called.
        assertEquals(listOf("claimWinnings"), calls)
        assertEquals(W2gWinningsViewModel.Navigation.Back, viewModel.navigation.value)
    }
}
