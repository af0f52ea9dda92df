/*
 * Checks two casino views built directly on the application context, with no activity or inflated
 * layout. It covers the favourite button's label for each state, and the stats card's volatility
 * icon and reels fallback.
 */
package com.pelvevan.casino.ui.view

import android.view.View
import app.casino.games.Volatility
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the class alone, without the app's start (AppStartTest runs that)
class CasinoViewsTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun `the favorite button switches its label with its state`() {
        val button = FavoriteButton(context)
        // The label is read as the button's second child.
        val label = button.getChildAt(1) as android.widget.TextView
        assertEquals("Add to favorites", label.text.toString())
        button.setState(true)
        assertEquals("Remove from favorites", label.text.toString())
    }

    @Test
    fun `the stats card hides the volatility icon only for an unknown volatility`() {
        val card = ImportantGameDetailsView(context)
        card.volatility = Volatility.UNKNOWN
        assertEquals(View.GONE, card.binding.iconView.visibility)
        card.volatility = Volatility.HIGH
        assertEquals(View.VISIBLE, card.binding.iconView.visibility)
        assertNotNull(card.binding.iconView.drawable)
        // An empty reels value shows a fixed fallback character in the fifth label instead of
        // blank text.
        card.setReels("")
        assertEquals("\u2014", card.binding.fifthLabel.text.toString())
    }
}
