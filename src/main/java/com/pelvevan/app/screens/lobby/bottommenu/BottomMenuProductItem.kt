/*
 * Draws one product button of the bottom bar as an icon with a label. setContent sets the label
 * text and the initial icon, while updateIcon swaps between a route's plain icon and its
 * menu-style icon as the route is unselected or selected.
 */
package com.pelvevan.app.screens.lobby.bottommenu

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelvevan.app.R
import app.ui.binding.IconLabelBinding
import app.navigation.NavRoute
import app.navigation.NavRoute.VelriMex as BET_GAMES
import app.navigation.NavRoute.Casino
import app.navigation.NavRoute.LiveCasino as LIVE_CASINO
import app.navigation.NavRoute.LiveSports as LIVE_SPORTS
import app.navigation.NavRoute.Sports as SPORTS
import app.ui2.getLayoutInflater
import app.ui2.getLocalizedString

class BottomMenuProductItem : ConstraintLayout {
    private val binding = IconLabelBinding.bind(
        context.getLayoutInflater()
            .inflate(R.layout.bottom_menu_product_item, this, false)
            .also { addView(it) }
    )
    /**
     * Remembers the icon last applied by updateIcon; setContent changes the image without updating
     * it.
     */
    private var iconResId: Int = R.drawable.ic_bottom_all

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    /**
     * Example: updateIcon(LIVE_SPORTS, true) shows ic_bottom_menu_live, while
     * updateIcon(LIVE_SPORTS, false) shows ic_bottom_live; any Casino route matches by type, and
     * other routes get ic_bottom_all in both states.
     */
    fun updateIcon(page: NavRoute, isSelected: Boolean) {
        val resId = if (isSelected) {
            when (page) {
                SPORTS -> R.drawable.ic_bottom_menu_sports
                LIVE_SPORTS -> R.drawable.ic_bottom_menu_live
                is Casino -> R.drawable.ic_bottom_menu_casino
                LIVE_CASINO -> R.drawable.ic_bottom_menu_live_casino
                BET_GAMES -> R.drawable.ic_bottom_menu_bet_games
                else -> R.drawable.ic_bottom_all
            }
        } else {
            when (page) {
                SPORTS -> R.drawable.ic_bottom_sports
                LIVE_SPORTS -> R.drawable.ic_bottom_live
                is Casino -> R.drawable.ic_bottom_casino
                LIVE_CASINO -> R.drawable.ic_bottom_live_casino
                BET_GAMES -> R.drawable.ic_bottom_bet_games
                else -> R.drawable.ic_bottom_all
            }
        }

        iconResId = resId
        binding.iconView.setImageResource(iconResId)
    }

    fun setContent(
        @DrawableRes iconRes: Int,
        @StringRes textRes: Int,
    ) {
        // The label is resolved to a string through getLocalizedString on the context before being
        // set, rather than passed to the view as a resource id.
        binding.textView.text = context.getLocalizedString(textRes)
        binding.iconView.setImageResource(iconRes)
    }
}
