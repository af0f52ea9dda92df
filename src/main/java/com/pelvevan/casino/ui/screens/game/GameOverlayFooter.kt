/*
 * Horizontal bar of two texts set by the screen, drawn on a solid white_20 background that also
 * clips its children.
 */
package com.pelvevan.casino.ui.screens.game

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.ViewOutlineProvider
import android.widget.LinearLayout
import app.account3.AccountPermissions
import app.casino.bindings.TwoTextBinding
import app.ui2.getLayoutInflater
import com.pelvevan.casino.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GameOverlayFooter @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs, 0), KoinComponent {

    /**
     * attachToRoot is true, so the bound title and subtitle views become children of this layout.
     */
    private val binding = TwoTextBinding.inflate(context.getLayoutInflater(), this, true)

    /**
     * Koin resolves this lazily, on its first read in init.
     */
    private val gamesConfig: AccountPermissions by inject()

    init {
        orientation = HORIZONTAL

        val drawable = GradientDrawable().apply {
            val color = context.getColorStateList(R.color.white_20)
            setColor(color)

            // 191 of 255 is about 75% opacity. It is set only when the flag is true.
            if (gamesConfig.canChangePassword) alpha = 191
        }
        background = drawable
        clipToOutline = true
        outlineProvider = ViewOutlineProvider.BACKGROUND
    }

    fun setLeftText(text: String) {
        binding.titleView.text = text
    }

    fun setRightText(text: String) {
        binding.subtitleView.text = text
    }
}
