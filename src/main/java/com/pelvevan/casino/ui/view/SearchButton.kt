/*
 * Styles a search-bar-like view with a tinted icon, a hint label, and a rounded, clipped
 * background whose fill colour, corner radius, icon tint and hint text come from a Config. The
 * constructor builds a default Config from resources and applies it with bindConfig. setConfig
 * replaces the whole Config and calls bindConfig again, which only overwrites view properties, so
 * it can be repeated.
 */
package com.pelvevan.casino.ui.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.ViewOutlineProvider
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.casino.bindings.SearchBarBinding
import com.pelvevan.casino.R
import app.ui2.getDimensionPixelSize2 as getDimensionPixelSize
import app.ui2.getLocalizedString
import app.ui2.getThemeDrawable
import app.ui2.getLayoutInflater

class SearchButton @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs, 0, 0) {

  data class Config(
    val fieldBorderWidthPx: Int,
    val fieldCornerRadiusPx: Float,
    val fieldBackgroundColor: Int,
    val fieldBorderColor: Int,
    val textColor: Int,
    val iconColor: Int,
    val text: String,
  )

  private val binding = SearchBarBinding.inflate(context.getLayoutInflater(), this)
  private var config: Config

  init {
    val borderWidth = context.getDimensionPixelSize(2131166100)
    val cornerRadius = context.getDimensionPixelSize(2131166101).toFloat()
    val backgroundColor = ContextCompat.getColor(context, R.color.filter_button_background)
    val borderColor = ContextCompat.getColor(context, R.color.filter_button_active_border)
    val textColor = ContextCompat.getColor(context, R.color.filter_button_hint_idle)
    val iconColor = ContextCompat.getColor(context, 2131100974)
    val text = context.getLocalizedString(R.string.search_bar_hint)
    config = Config(
      borderWidth, cornerRadius, backgroundColor, borderColor, textColor, iconColor, text
    )

    // bindConfig casts background to GradientDrawable, so this drawable must be installed first.
    // BACKGROUND outline plus clipToOutline clip children and the foreground to the rounded shape.
    background = GradientDrawable()
    outlineProvider = ViewOutlineProvider.BACKGROUND
    clipToOutline = true

    // Uses this.context, which the View exposes, to read the theme's selectable-item drawable as
    // touch feedback drawn above the content.
    foreground = this.context.getThemeDrawable(R.attr.selectableItemBackground)

    bindConfig()
  }

  /**
   * Each call rewrites the values from the current config. It throws if the background was later
   * replaced by a non-GradientDrawable.
   */
  fun bindConfig() {
    with(binding) {
      searchIcon.imageTintList = ColorStateList.valueOf(config.iconColor)

      (background as GradientDrawable).let {
        it.setColor(ColorStateList.valueOf(config.fieldBackgroundColor))
        it.cornerRadius = config.fieldCornerRadiusPx
      }

      hintView.setTextColor(config.textColor)
      hintView.text = config.text
    }
  }

  fun setConfig(config: Config) {
    this.config = config
    bindConfig()
  }

}
