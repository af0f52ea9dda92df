/*
 * Builds a rounded toolbar button showing a settings icon, whose colors and corner radius come
 * from a Config. The constructor fills a default Config from resources, installs a
 * GradientDrawable background with outline clipping and a theme ripple foreground, then applies
 * the colors. setConfig swaps in a new Config and applies it again.
 */
package com.pelvevan.casino.ui.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import app.casino.bindings.FiltersButtonBinding
import androidx.core.content.ContextCompat
import com.pelvevan.casino.R
import app.ui2.getDimensionPixelSize2 as getDimensionPixelSize
import app.ui2.getLayoutInflater
import app.ui2.getThemeDrawable
import bindings.ViewFinder

class FiltersButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs, 0, 0) {

    /**
     * Colors are resolved ARGB ints and cornerRadiusPx is already in pixels, since applyColors
     * passes them on unchanged.
     */
    data class Config(
        val buttonSize: Int,
        val cornerRadiusPx: Float,
        val backgroundColor: Int,
        val iconColor: Int,
    )

    private val binding: FiltersButtonBinding

    private var config: Config

    init {
        context.getLayoutInflater().inflate(R.layout.filters_button, this)
        val iconView = ViewFinder.findChildViewById(R.id.iconView, this) as AppCompatImageView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.iconView))
        binding = FiltersButtonBinding(this, iconView)

        config = Config(
            buttonSize = context.getDimensionPixelSize(R.dimen.toolbarIconButtonSize),
            cornerRadiusPx = context.getDimensionPixelSize(R.dimen.toolbarIconButtonRadius).toFloat(),
            backgroundColor = ContextCompat.getColor(context, R.color.lightGray),
            iconColor = ContextCompat.getColor(context, R.color.toolbarIconTint),
        )

        // applyColors casts background to GradientDrawable, so replacing the background with
        // another drawable type would make it throw ClassCastException.
        background = GradientDrawable()
        outlineProvider = ViewOutlineProvider.BACKGROUND
        // The outline follows the background shape, so clipping trims the icon and the ripple to
        // the rounded corners.
        clipToOutline = true
        foreground = context.getThemeDrawable(android.R.attr.selectableItemBackground)

        binding.imageView.setImageResource(R.drawable.maki_settings)
        // This must run after the background is set, because it reads and casts it.
        applyColors()
    }

    fun applyColors() {
        binding.imageView.imageTintList =
            ColorStateList.valueOf(config.iconColor)

        val drawable = background as GradientDrawable
        drawable.setColor(ColorStateList.valueOf(config.backgroundColor))
        drawable.cornerRadius = config.cornerRadiusPx
    }

    fun setConfig(config: Config) {
        this.config = config
        applyColors()
    }
}
