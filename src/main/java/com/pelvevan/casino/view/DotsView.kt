/*
 * Draws a centred horizontal row of round dots as a page indicator, showing the dot at the
 * selected position in the primary blue and the rest in white. setNumberOfDots rebuilds the
 * children, and setSelectedDotPosition recolours them through updateDotColors, with both sharing
 * selectedPosition.
 */
package com.pelvevan.casino.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.children
import com.pelvevan.casino.R
import androidx.core.content.ContextCompat
import app.ui2.getDimensionPixelSize2

class DotsView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet?
) : LinearLayout(context, attrs, 0, 0) {
  private val activeColor = ContextCompat.getColor(context, R.color.app_primary_blue)
  private val inactiveColor = ContextCompat.getColor(context, android.R.color.white)
  private val dotSize = context.getDimensionPixelSize2(R.dimen.page_indicator_dot_size)
  private val dotSpacing = context.getDimensionPixelSize2(R.dimen.page_indicator_dot_size)
  /**
   * This is not clamped to the dot count, so a value outside 0 until the child count leaves every
   * dot white. The value also survives calls to setNumberOfDots.
   */
  private var selectedPosition = 0

  private fun getDotViews(): List<View> {
    return this.children.toList()
  }

  init {
    gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
    updateDotColors()
  }

  /**
   * Recolours the dots by index, so with three dots and selectedPosition 1 the middle dot turns
   * blue and the outer two white. It assumes each child has a GradientDrawable background, as
   * setNumberOfDots creates, and any other child would fail the cast.
   */
  private fun updateDotColors() {
    getDotViews().forEachIndexed { index, imageView ->
      val color = if (index == selectedPosition) activeColor else inactiveColor
      (imageView.background as GradientDrawable).color = ColorStateList.valueOf(color)
    }
  }

  fun setNumberOfDots(numberOfDots: Int) {
    removeAllViews()

    for (index in 0 until numberOfDots) {
      val imageView = View(context).apply {
        background = GradientDrawable().apply {
          shape = GradientDrawable.OVAL
          color = ColorStateList.valueOf(inactiveColor)
        }
      }
      addView(imageView)

      // The cast only works after addView, which gives the child LinearLayout default params. The
      // first dot gets no left margin, so spacing sits only between dots.
      val layoutParams = (imageView.layoutParams as LayoutParams).apply {
        setMargins(if (index == 0) 0 else dotSpacing, 0, 0, 0)
        this.width = dotSize
        this.height = dotSize
      }
      imageView.layoutParams = layoutParams
    }

    // Applies the kept selectedPosition to the freshly built dots, which all start white.
    updateDotColors()
  }

  fun setSelectedDotPosition(position: Int) {
    selectedPosition = position
    updateDotColors()
  }
}
