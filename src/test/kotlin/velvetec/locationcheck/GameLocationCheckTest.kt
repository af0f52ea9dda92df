package velvetec.locationcheck

import app.testing.idleInStepsUntil
import android.Manifest
import app.testing.fruitGameBannerServer
import app.testing.openFruitGameDetails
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
 * The check before a game from the app's start: a checked (validator-verified) player's play on a game's details asks
 * the lobby's location check, which fails before any location is known, so the lobby shows the location-check-failed
 * sheet and the game does not open; the sheet's try again, on a device that hasn't granted the location, asks for it.
 */
@RunWith(RobolectricTestRunner::class)
class GameLocationCheckTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = fruitGameBannerServer(validatorStatus = 0)
    }

    @After
    fun stopApp() = stopKoin()

    @Test
    fun `a checked player's play shows the location check failed sheet, whose try again asks for the location`() {
        val (controller, game, details) = openFruitGameDetails()
        val lobby = controller.get()
        details.binding.playGameButton.performClick()
        val failed = { lobby.supportFragmentManager.findFragmentByTag("VelveTecLocationCheckFailedBottomSheet") as? VelveTecLocationCheckFailedSheet }
        idleInStepsUntil { failed()?.view != null }
        val started = generateSequence { shadowOf(game.get()).nextStartedActivity }.toList()
        assertTrue(started.toString(), started.none { it.component?.className == GameActivity::class.java.name })

        failed()!!.getBinding().tryAgainButton.performClick()
        idleInStepsUntil { shadowOf(lobby).lastRequestedPermission != null }
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(lobby).lastRequestedPermission.requestedPermissions.single())
        game.destroy()
        controller.destroy()
    }
}
