/*
 * Builds the lobby bottom bar: a toggle item that shows or hides a sliding row of product buttons,
 * plus search and menu items, all reporting taps through the single listener callback. The
 * constructor inflates the layout, wires debounced clicks and labels each product item. setState
 * records the selected and previous route, swaps their icons via getProductItem and refreshes the
 * bar with updateButtons. setAgeRestrictions swaps which product items are visible.
 * productsVisible is shared by the toggle, the product clicks and updateButtons, so the row's
 * visibility follows it on each refresh.
 */
package com.pelvevan.app.screens.lobby.bottommenu

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.pelvevan.app.R
import app.ui.binding.BottomMenuBinding
import app.navigation.NavRoute
import app.navigation.NavRoute.VelriMex as BET_GAMES
import app.navigation.NavRoute.BetHistory as BET_HISTORY
import app.navigation.NavRoute.Casino
import app.navigation.NavRoute.LiveCasino as LIVE_CASINO
import app.navigation.NavRoute.LiveSports as LIVE_SPORTS
import app.navigation.NavRoute.Menu as MENU
import app.navigation.NavRoute.Search as SEARCH
import app.navigation.NavRoute.Sports as SPORTS
import app.ui2.getLayoutInflater
import app.clicks.debounceClicks as setOnDebouncedClickListener

class BottomMenu : ConstraintLayout {
    private val binding: BottomMenuBinding
    /**
     * setState returns early for these routes, so opening the menu, bet history or search keeps
     * the previously highlighted product.
     */
    private val nonSelectablePages = listOf(MENU, BET_HISTORY, SEARCH)
    private val selectablePages = listOf(BET_HISTORY, SPORTS, LIVE_SPORTS)
    /**
     * Starts as the full product set, so the constructor wires a click handler on every product
     * item; setAgeRestrictions later replaces the contents to hide or show items.
     */
    private val visiblePages = arrayListOf(SPORTS, LIVE_SPORTS, Casino(null), LIVE_CASINO, BET_GAMES)

    /**
     * The route whose product icon is drawn selected and whose label and icon the toggle item
     * shows; only setState assigns it.
     */
    private var selectedPage: NavRoute = SPORTS
    /**
     * Set by setState to the route selected before the last change, so that route's product icon
     * can be redrawn unselected.
     */
    internal var previousPage: NavRoute = SPORTS
    /**
     * True while the product row is meant to be open; updateButtons copies it to the row's
     * visibility.
     */
    internal var productsVisible = false

    /**
     * Receives the route the user tapped; tapping does not change selectedPage, which only
     * setState moves.
     */
    var listener: (pageToOpen: NavRoute) -> Unit = {}

    // Slides the products row in from below its own height.
    internal val slideInAnimation = TranslateAnimation(
        Animation.RELATIVE_TO_SELF, 0f,
        Animation.RELATIVE_TO_SELF, 0f,
        Animation.RELATIVE_TO_SELF, 1f,
        Animation.RELATIVE_TO_SELF, 0f
    ).apply { duration = 300 }

    // Slides the products row down out of view.
    internal val slideOutAnimation = TranslateAnimation(
        Animation.RELATIVE_TO_SELF, 0f,
        Animation.RELATIVE_TO_SELF, 0f,
        Animation.RELATIVE_TO_SELF, 0f,
        Animation.RELATIVE_TO_SELF, 1f
    ).apply { duration = 300 }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        // Inflated with attachToRoot false and added by hand, so the binding wraps the inflated
        // child view.
        binding = BottomMenuBinding.bind(
            context.getLayoutInflater()
                .inflate(R.layout.bottom_menu, this, false)
                .also {
                    addView(it)
                }
        )

        // The row is hidden only when the slide-out ends, so it stays drawn while moving down;
        // slide-in instead sets VISIBLE before starting.
        slideOutAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                binding.productsButtons.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })

        visiblePages.forEach { pageToShow ->
            getProductItem(pageToShow).visibility = View.VISIBLE
            // Picking a product reports it, marks the row closed and slides it out, with a 600L
            // debounce interval on the click.
            getProductItem(pageToShow).setOnDebouncedClickListener(600L) {
                listener(pageToShow)
                productsVisible = false
                binding.productsButtons.startAnimation(slideOutAnimation)
            }
        }

        binding.firstItem.setOnDebouncedClickListener(600L) {
            // Flips the open state: e.g. the first tap turns false into true, shows the row and
            // slides it in; the next tap slides it out and the animation end hides it.
            productsVisible = !productsVisible
            if (productsVisible) {
                binding.productsButtons.visibility = View.VISIBLE
                binding.productsButtons.startAnimation(slideInAnimation)
            } else {
                binding.productsButtons.startAnimation(slideOutAnimation)
            }
        }
        getMenuItem(SEARCH).setOnDebouncedClickListener(600L) { listener(SEARCH) }
        getMenuItem(MENU).setOnDebouncedClickListener(600L) { listener(MENU) }

        // Each product item gets its unselected icon and label here; onFinishInflate and setState
        // later swap in the selected icon.
        getProductItem(SPORTS).setContent(
            iconRes = R.drawable.ic_bottom_sports,
            textRes = R.string.menu_sports
        )
        getProductItem(LIVE_SPORTS).setContent(
            iconRes = R.drawable.ic_bottom_live,
            textRes = R.string.menu_lives
        )
        getProductItem(Casino(null)).setContent(
            iconRes = R.drawable.ic_bottom_casino,
            textRes = R.string.menu_casino
        )
        getProductItem(LIVE_CASINO).setContent(
            iconRes = R.drawable.ic_bottom_live_casino,
            textRes = R.string.menu_live_casino
        )
        getProductItem(BET_GAMES).setContent(
            iconRes = R.drawable.ic_bottom_bet_games,
            textRes = R.string.menu_bet_games
        )

        // Syncs the toggle, search and menu items with the initial SPORTS selection and hides the
        // row, since productsVisible starts false.
        updateButtons()
    }

    /**
     * When restricted, the product set drops LIVE_CASINO; if that is the selected page, the
     * listener gets Casino and the icons of previousPage and Casino are redrawn, while
     * selectedPage itself is not changed here.
     */
    fun setAgeRestrictions(isAgeRestricted: Boolean) {
        val pagesToShow = if (isAgeRestricted) {
            if (selectedPage == LIVE_CASINO) {
                val casino = Casino(null)
                listener(casino)
                getProductItem(previousPage).updateIcon(previousPage, false)
                getProductItem(casino).updateIcon(casino, true)
            }

            restrictedPages
        } else {
            defaultPages
        }

        // Hides every currently listed item before the list is replaced, so an item missing from
        // the new set does not stay shown.
        visiblePages.forEach {
            getProductItem(it).visibility = View.GONE
        }

        visiblePages.clear()
        visiblePages += pagesToShow

        visiblePages.forEach {
            getProductItem(it).visibility = View.VISIBLE
        }
    }


    /**
     * Any Casino instance matches, whatever its argument, and routes without a product item fall
     * back to the sports item.
     */
    internal fun getProductItem(page: NavRoute): BottomMenuProductItem {
        return when (page) {
            SPORTS -> binding.fifthProductItem
            LIVE_SPORTS -> binding.fourthProductItem
            is Casino -> binding.secondProductItem
            LIVE_CASINO -> binding.thirdProductItem
            BET_GAMES -> binding.firstProductItem
            else -> binding.fifthProductItem
        }
    }

    /**
     * Search and menu each have their own item; other routes fall back to the search item.
     */
    private fun getMenuItem(page: NavRoute): BottomMenuItem {
        return when (page) {
            SEARCH -> binding.secondMenuItem
            MENU -> binding.firstMenuItem
            else -> binding.secondMenuItem
        }
    }

    /**
     * Refreshes the toggle from selectedPage, highlights search or menu when one is selected, and
     * applies productsVisible to the row.
     */
    fun updateButtons() {
        binding.firstItem.setup(selectedPage)
        getMenuItem(SEARCH).setContent(
            iconRes = R.drawable.ic_menu_search,
            labelRes = R.string.menu_search,
            isSelected = selectedPage == SEARCH
        )
        getMenuItem(MENU).setContent(
            iconRes = R.drawable.ask_menu_item,
            labelRes = R.string.menu_hamb,
            isSelected = selectedPage == MENU
        )
        binding.productsButtons.isVisible = productsVisible
    }

    /**
     * Draws the initial selection's icon as selected once the view's XML children have been
     * inflated.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        getProductItem(selectedPage).updateIcon(selectedPage, true)
    }

    fun setDot(page: NavRoute) {
    }

    /**
     * Example: with SPORTS selected, setState(LIVE_CASINO) sets previousPage to SPORTS, draws the
     * sports icon unselected and the live casino icon selected, then refreshes the buttons.
     */
    fun setState(selected: NavRoute) {
        if (nonSelectablePages.contains(selected)) return

        previousPage = selectedPage
        selectedPage = selected

        selectablePages.contains(selectedPage)

        getProductItem(previousPage).updateIcon(previousPage, false)
        getProductItem(selectedPage).updateIcon(selectedPage, true)
        updateButtons()
    }

    companion object {
        /**
         * Full product set, applied when age restrictions are lifted.
         */
        internal val defaultPages = listOf(SPORTS, LIVE_SPORTS, Casino(null), LIVE_CASINO, BET_GAMES)
        /**
         * Same set without LIVE_CASINO, applied when the user is age restricted.
         */
        private val restrictedPages = listOf(SPORTS, LIVE_SPORTS, Casino(null), BET_GAMES)
    }
}
