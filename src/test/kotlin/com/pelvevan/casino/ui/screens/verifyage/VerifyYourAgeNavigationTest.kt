/*
 * Starts from the game details reached through openFruitGameDetails, goes into the verify-your-age
 * sheet, and ends at a new game launch. The sheet is found by tag in the details' parent fragment
 * manager. Its VerifyYourAgeFragment is the primary navigation fragment of a child fragment's
 * manager, so the test waits for each level before reading it. The demo launch is checked on the
 * intent that the game activity records as started.
 */
package com.pelvevan.casino.ui.screens.verifyage

import android.os.Looper
import androidx.fragment.app.DialogFragment
import app.testing.fruitGameBannerServer
import app.testing.openFruitGameDetails
import com.pelvevan.app.idleMainLooperUntil
import com.pelvevan.casino.ui.screens.game.GameActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Verify your age from the app's start: a game opened from a casino home banner shows its details through its info
 * button; their try button opens the verify-your-age sheet, whose play button opens the game as a demo.
 */
@RunWith(RobolectricTestRunner::class)
class VerifyYourAgeNavigationTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = fruitGameBannerServer()
    }

    @After
    fun stopApp() = stopKoin()

    @Test
    fun `a game's details try button opens verify your age, whose play opens the demo`() {
        val (controller, game, details) = openFruitGameDetails()
        details.binding.tryGameButton.performClick()
        // The sheet is added asynchronously, so the looper is idled until the tag lookup succeeds.
        idleMainLooperUntil { details.parentFragmentManager.findFragmentByTag("VerifyYourAgeBottomSheet") != null }

        val ageSheet = details.parentFragmentManager.findFragmentByTag("VerifyYourAgeBottomSheet") as DialogFragment
        // The sheet's inner fragment is created later than the sheet itself, so the test waits
        // again before casting.
        idleMainLooperUntil { ageSheet.childFragmentManager.fragments.any { it.childFragmentManager.primaryNavigationFragment is VerifyYourAgeFragment } }
        val verify = ageSheet.childFragmentManager.fragments.firstNotNullOf { it.childFragmentManager.primaryNavigationFragment as? VerifyYourAgeFragment }
        assertEquals(11L, verify.viewModel.gameId)
        // The fragment's view uses the shared common layout, so its title and action button are
        // read through FragmentCommonBinding.
        val common = com.pelvevan.featurecommon.databinding.FragmentCommonBinding.bind(verify.requireView())
        assertEquals(verify.getString(com.pelvevan.app.R.string.verify_age_title), common.title.text.toString())
        common.actionButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val demo = shadowOf(game.get()).nextStartedActivity
        assertEquals(GameActivity::class.java.name, demo.component!!.className)
        assertEquals(11L, demo.getLongExtra("EXTRA_GAME_ID", 0))
        // The default here is false, so true shows that the demo flag was actually set.
        assertTrue(demo.getBooleanExtra("EXTRA_IS_DEMO", false))
        game.destroy()
        controller.destroy()
    }
}
