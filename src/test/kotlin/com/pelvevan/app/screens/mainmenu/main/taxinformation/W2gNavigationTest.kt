package com.pelvevan.app.screens.mainmenu.main.taxinformation

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.viewModelScope
import app.account.emitAmountCoroutine
import app.testing.SignedInAccountMenu
import app.testing.signedInServer
import app.testing.signedInStatus
import com.pelvevan.app.idleMainLooperUntil
import com.pelvevan.app.screens.lobby.w2g.winnings.W2gWinningsFragment
import com.pelvevan.app.screens.lobby.w2g.winnings.W2gWinningsViewModel
import java.math.BigDecimal
import kotlinx.coroutines.launch
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The W-2G winnings from the app's start. Nothing in the tree raises the lobby's winnings event, so the test raises
 * it: the lobby opens the W-2G sheet on its graph, whose winnings screen shows the amount, and a claim that went
 * through closes the sheet.
 */
@RunWith(RobolectricTestRunner::class)
class W2gNavigationTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = signedInServer(status = signedInStatus(validatorStatus = 0))
    }

    @get:Rule
    val app = SignedInAccountMenu()

    @Test
    fun `the lobby's winnings event opens the W-2G sheet, whose winnings screen shows the amount`() {
        val (_, winnings) = openWinnings()
        assertTrue(winnings.binding().titleView.text.toString(), "1,250.00" in winnings.binding().titleView.text.toString())
    }

    @Test
    fun `a claim that went through closes the W-2G sheet`() {
        val (sheet, winnings) = openWinnings()
        // what the view model posts once the claim returns (the app's MainApi has no route for the claim)
        winnings.viewModel.navigation.value = W2gWinningsViewModel.Navigation.Back
        idleMainLooperUntil { !sheet.isAdded }
        assertFalse(sheet.isAdded)
    }

    /** The lobby's winnings event for 1,250.00, then the W-2G sheet and its winnings screen. */
    private fun openWinnings(): Pair<DialogFragment, W2gWinningsFragment> {
        val lobby = app.openMenu()
        lobby.mainViewModel.viewModelScope.launch { lobby.mainViewModel.emitAmountCoroutine(BigDecimal("1250.00")) }
        idleMainLooperUntil { lobby.supportFragmentManager.findFragmentByTag("W2gBottomSheet") != null }
        val sheet = lobby.supportFragmentManager.findFragmentByTag("W2gBottomSheet") as DialogFragment
        idleMainLooperUntil { sheet.childFragmentManager.fragments.any { it.childFragmentManager.primaryNavigationFragment is W2gWinningsFragment } }
        return sheet to sheet.childFragmentManager.fragments.firstNotNullOf { it.childFragmentManager.primaryNavigationFragment as? W2gWinningsFragment }
    }
}
