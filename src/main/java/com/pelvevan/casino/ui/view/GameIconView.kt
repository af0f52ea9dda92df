package com.pelvevan.casino.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.casino.games.FeatureType
import app.ui2.loadInto

/**
 * A game's picture with its feature tags (new, hot, jackpot) over the top and its bottom ribbon
 * text, as the game details screen shows it.
 */
class GameIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val imageView = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    private val featuresView = TextView(context).apply { setTextColor(0xFFFFFFFF.toInt()); setBackgroundColor(0xCCD32F2F.toInt()) }
    private val ribbonView = TextView(context).apply { setTextColor(0xFFFFFFFF.toInt()); setBackgroundColor(0xCC212121.toInt()) }

    init {
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(featuresView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.START))
        addView(ribbonView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        featuresView.visibility = GONE
        ribbonView.visibility = GONE
    }

    fun setIconUrl(url: String?) {
        imageView.loadInto(url)
    }

    /** Shows the feature tags and the ribbon; an empty list or a blank ribbon hides its view. */
    fun bind(features: List<FeatureType>, bottomRibbon: String?) {
        featuresView.text = features.joinToString(" ") { it.name }
        featuresView.visibility = if (features.isEmpty()) GONE else VISIBLE
        ribbonView.text = bottomRibbon.orEmpty()
        ribbonView.visibility = if (bottomRibbon.isNullOrBlank()) GONE else VISIBLE
    }
}
