package com.pelvevan.casino.ui.screens.gamedetails

import android.widget.TextView
import androidx.core.view.isVisible
import app.testing.fruitGameBannerServer
import app.testing.openFruitGame
import app.testing.openFruitGameDetails
import com.pelvevan.app.idleMainLooperUntil
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * A signed-in player's game details (reached from a casino home game banner and the game's info button) show the
 * play button, not "log in to play" once the player may play, and the heart in the served favourite state; a tapped heart marks the game and sends it to the server,
 * as does the game screen's toolbar heart. The play button takes the app's button style.
 */
@RunWith(RobolectricTestRunner::class)
class GameDetailsFavoriteTest {

    companion object {
        val favourites = java.util.Collections.synchronizedList(mutableListOf<String>())
        @get:ClassRule
        @JvmStatic
        val server = fruitGameBannerServer { exchange ->
            if (exchange.requestURI.path.endsWith("casino/set_favourite_games")) {
                favourites += exchange.requestBody.reader().readText()
                200 to "{}"
            } else null
        }
    }

    @Before
    fun forgetFavourites() = favourites.clear()

    @After
    fun stopApp() = stopKoin()

    @Test
    fun `a game's details heart marks the game as a favourite`() {
        val (controller, game, details) = openFruitGameDetails()
        val heart = details.binding.favourites.findViewById<TextView>(com.pelvevan.casino.R.id.titleFavorite)!!
        idleMainLooperUntil { details.viewModel.gameDetails.value != null }
        assertEquals("Add to favorites", heart.text.toString())
        assertTrue(details.binding.playGameButton.isVisible)
        idleMainLooperUntil { details.viewModel.canPlay.value == true }
        assertFalse(details.binding.loginToPlayGameButton.isVisible)

        details.binding.favourites.performClick()
        idleMainLooperUntil { favourites.isNotEmpty() }
        assertEquals("Remove from favorites", heart.text.toString())
        assertTrue(favourites.toString(), favourites.single().contains("11"))
        assertTrue(details.binding.playGameButton.isVisible)
        game.destroy()
        controller.destroy()
    }

    @Test
    fun `the game screen's toolbar heart marks the game as a favourite`() {
        val (controller, game) = openFruitGame()
        val heart = app.casino.bindings.GameTopBarBinding.bind(game.get().binding.toolbar).avatarView
        assertTrue(heart.isShown)
        heart.performClick()
        idleMainLooperUntil { favourites.isNotEmpty() }
        assertTrue(favourites.toString(), favourites.single().contains("11"))
        game.destroy()
        controller.destroy()
    }

    @Test
    fun `a game's details play button takes the app's button style`() {
        val (controller, game, details) = openFruitGameDetails()
        val style = details.requireContext().obtainStyledAttributes(com.pelvevan.featurecommon.R.style.CommonButtonStyle, intArrayOf(android.R.attr.textColor))
        val play = details.binding.playGameButton
        assertEquals(style.getColorStateList(0)!!.getColorForState(play.drawableState, 0), play.currentTextColor)
        style.recycle()
        game.destroy()
        controller.destroy()
    }
}
