/*
 * Tests BottomMenu on its own inside a plain Robolectric activity, recording every route its
 * listener reports. Clicks go to child views found by id. The test calls setState itself after the
 * picks to set the route the menu shows. Each test then checks the routes reported and the label
 * on firstItem, which shows the selected product.
 */
package com.pelvevan.app.screens.lobby.bottommenu

import android.app.Activity
import android.view.View
import android.widget.TextView
import app.navigation.NavRoute
import com.pelvevan.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the class alone, without the app's start (AppStartTest runs that)
class BottomMenuTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * Created without attributes and set as the activity's content, so its child views are
     * attached and can be clicked.
     */
    private val menu = BottomMenu(activity, null).also { activity.setContentView(it) }
    /**
     * Routes in the order the listener reports them; JUnit builds a new instance for each test, so
     * this list starts empty.
     */
    private val opened = mutableListOf<NavRoute>()

    init {
        menu.listener = { opened += it }
    }

    /**
     * requireViewById throws when the id is missing, so a wrong id fails the test at once.
     */
    private fun <T : View> view(id: Int): T = menu.requireViewById(id)

    @Test
    fun `a product picked from the row opens its page and the selected item shows it`() {
        // This tap shows the product row and reports no route; only the later product pick reaches
        // opened.
        view<View>(R.id.firstItem).performClick()
        assertEquals(View.VISIBLE, view<View>(R.id.productsButtons).visibility)

        view<View>(R.id.thirdProductItem).performClick()
        // The route reported by the click is given back through setState before the label is read.
        menu.setState(NavRoute.LiveCasino)

        assertEquals(listOf<NavRoute>(NavRoute.LiveCasino), opened)
        val label = view<View>(R.id.firstItem).requireViewById<TextView>(R.id.textView).text.toString()
        assertEquals(activity.getString(R.string.menu_live_casino), label)
    }

    @Test
    fun `search and menu report their own routes and do not change the selected product`() {
        // Sports is set first, so the final label check shows the search and menu taps left it in
        // place.
        menu.setState(NavRoute.Sports)
        view<View>(R.id.secondMenuItem).performClick()
        view<View>(R.id.firstMenuItem).performClick()
        menu.setState(NavRoute.Menu)

        // secondMenuItem reports Search and firstMenuItem reports Menu, in the order they were
        // tapped.
        assertEquals(listOf(NavRoute.Search, NavRoute.Menu), opened)
        val label = view<View>(R.id.firstItem).requireViewById<TextView>(R.id.textView).text.toString()
        assertEquals(activity.getString(R.string.menu_sports), label)
    }

    @Test
    fun `an age restriction moves a live casino player to the casino and hides live casino`() {
        menu.setState(NavRoute.LiveCasino)

        // With LiveCasino shown, turning the restriction on makes the menu report Casino(null) by
        // itself, without any tap.
        menu.setAgeRestrictions(true)

        assertEquals(listOf<NavRoute>(NavRoute.Casino(null)), opened)
        // Only the live casino item is hidden; the casino item in the second slot stays visible.
        assertEquals(View.GONE, view<View>(R.id.thirdProductItem).visibility)
        assertEquals(View.VISIBLE, view<View>(R.id.secondProductItem).visibility)
    }
}
