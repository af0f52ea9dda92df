/*
 * Shows the bottom bar's toggle item as an icon and label for the currently selected product
 * route. The constructor starts it with the generic all icon and an empty label; setup then picks
 * a localized label and a menu-style icon for the route and writes both to the bound views.
 */
package com.pelvevan.app.screens.lobby.bottommenu

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelvevan.app.R
import app.ui.binding.IconTextBinding
import app.navigation.NavRoute
import app.navigation.NavRoute.VelriMex as BET_GAMES
import app.navigation.NavRoute.Casino
import app.navigation.NavRoute.LiveCasino as LIVE_CASINO
import app.navigation.NavRoute.LiveSports as LIVE_SPORTS
import app.navigation.NavRoute.Sports as SPORTS
import app.ui2.getLayoutInflater
import app.ui2.getLocalizedString

class BottomMenuItemSelectable : ConstraintLayout {
    /**
     * Property initializers run before the constructor body, so the binding is already bound when
     * the constructor sets the icon and text.
     */
    private val binding = IconTextBinding.bind(
        context.getLayoutInflater()
            .inflate(R.layout.bottom_menu_item_big, this, false)
            .also { addView(it) }
    )
    var state = BottomMenuItem.State.SELECTED
    private var label = ""

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        binding.iconView.setImageResource(R.drawable.ic_bottom_all)
        binding.textView.text = label
    }


    fun setup(selected: NavRoute) {
        // Routes outside the five products return early, so the item keeps showing the last
        // product it was set to, e.g. after search or menu is chosen.
        if (!listOf(SPORTS, LIVE_SPORTS, Casino(null), LIVE_CASINO, BET_GAMES).contains(selected)) return

        label = context.getLocalizedString(
            when (selected) {
                SPORTS -> R.string.menu_sports
                LIVE_SPORTS -> R.string.menu_lives
                is Casino -> R.string.menu_casino
                LIVE_CASINO -> R.string.menu_live_casino
                BET_GAMES -> R.string.menu_bet_games
                else -> R.string.menu_all
            }
        )

        val iconRes = when (selected) {
            LIVE_SPORTS -> R.drawable.ic_bottom_menu_live
            is Casino -> R.drawable.ic_bottom_menu_casino
            SPORTS -> R.drawable.ic_bottom_menu_sports
            LIVE_CASINO -> R.drawable.ic_bottom_menu_live_casino
            BET_GAMES -> R.drawable.ic_bottom_menu_bet_games
            else -> R.drawable.ic_bottom_all
        }

        binding.iconView.setImageResource(iconRes)
        binding.textView.text = label
    }

    fun setCounter(counter: Int) {
    }
}
