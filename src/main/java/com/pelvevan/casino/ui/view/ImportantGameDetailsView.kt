package com.pelvevan.casino.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import app.casino.bindings.StatsBinding
import com.pelvevan.casino.R
import app.casino.games.Volatility
import com.pelvevan.featurecommon.view.CommonTextView
import delegates.DidSetProperty
import app.ui2.getColor
import extensions.getDimensionPixelSize
import app.ui2.getDrawableOrThrow
import app.ui2.getLayoutInflater
import viewlookup.ViewLookup

/**
 * Card of game stats: a volatility icon plus label/value pairs for lines, reels, RTP, min bet, max
 * bet and max payout.
 */
class ImportantGameDetailsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : CardView(context, attrs, 0) {

    val binding: StatsBinding

    init {
        // Inflated detached and then added, so root is the layout's own top view. All lookups
        // search it, and it must be a ConstraintLayout for the binding cast below.
        val root = context.getLayoutInflater().inflate(
            R.layout.stats, this,   /* attachToRoot = */ false
        )
        addView(root)

        val imageVolatility = ViewLookup.findChildById(R.id.imageVolatility, root) as AppCompatImageView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.imageVolatility))
        val linesLabel = ViewLookup.findChildById(R.id.linesLabel, root) as CommonTextView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.linesLabel))
        val linesValue = ViewLookup.findChildById(R.id.linesValue, root) as CommonTextView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.linesValue))
        val maxBetLabel = ViewLookup.findChildById(R.id.maxBetLabel, root) as CommonTextView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.maxBetLabel))
        val maxBetValue = ViewLookup.findChildById(R.id.maxBetValue, root) as CommonTextView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.maxBetValue))
        val maxPayoutLabel = ViewLookup.findChildById(R.id.maxPayoutLabel, root) as CommonTextView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.maxPayoutLabel))
        val maxPayoutValue = ViewLookup.findChildById(R.id.maxPayoutValue, root) as CommonTextView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.maxPayoutValue))
        val minBetLabel = ViewLookup.findChildById(R.id.minBetLabel, root) as CommonTextView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.minBetLabel))
        val minBetValue = ViewLookup.findChildById(R.id.minBetValue, root) as CommonTextView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.minBetValue))
        val reelsLabel = ViewLookup.findChildById(R.id.reelsLabel, root) as CommonTextView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.reelsLabel))
        val reelsValue = ViewLookup.findChildById(R.id.reelsValue, root) as CommonTextView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.reelsValue))
        val rtpLabel = ViewLookup.findChildById(R.id.rtpLabel, root) as CommonTextView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.rtpLabel))
        val rtpValue = ViewLookup.findChildById(R.id.rtpValue, root) as CommonTextView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.rtpValue))

        binding = StatsBinding(
            root as ConstraintLayout,
            imageVolatility,
            linesLabel,
            linesValue,
            maxBetLabel,
            maxBetValue,
            maxPayoutLabel,
            maxPayoutValue,
            minBetLabel,
            minBetValue,
            reelsLabel,
            reelsValue,
            rtpLabel,
            rtpValue,
        )

        // Card styling comes after binding; elevation and radius are pixel sizes from resources
        // turned into floats.
        setCardBackgroundColor(getColor(context, R.color.gray_ui2))
        setCardElevation(context.getDimensionPixelSize(R.dimen.elevation_small).toFloat())
        setRadius(context.getDimensionPixelSize(R.dimen.radius_normal).toFloat())
    }

    /**
     * Starts at MEDIUM; every assignment goes through setVolatilityImage.
     */
    var volatility: Volatility by DidSetProperty(Volatility.MEDIUM) { type ->
        setVolatilityImage(type)
    }

    private fun setVolatilityImage(type: Volatility) {
        // The when covers every Volatility constant, so a new constant fails to compile until it
        // gets a drawable or null here.
        val imageRes = when (type) {
            Volatility.UNKNOWN -> null
            Volatility.LOW -> R.drawable.ic_volatility_low
            Volatility.LOW_MEDIUM -> R.drawable.ic_volatility_medium_low
            Volatility.MEDIUM -> R.drawable.ic_volatility_medium
            Volatility.MEDIUM_HIGH -> R.drawable.ic_volatility_medium_higher
            Volatility.HIGH -> R.drawable.ic_volatility_higher
        }
        // UNKNOWN takes the icon out of layout instead of leaving an empty slot; any other value
        // makes it visible again, so a view reused after UNKNOWN recovers.
        if (type == Volatility.UNKNOWN) {
            binding.imageVolatility.visibility = View.GONE
        } else {
            binding.imageVolatility.let {
                it.visibility = View.VISIBLE
                it.setImageDrawable(imageRes?.let { res ->
                    it.context.getDrawableOrThrow(res)
                })
            }
        }
    }

    fun setLinesLabel(value: String) {
        binding.linesLabel.text = value
    }

    fun setMaxBetLabel(value: String) {
        binding.maxBetLabel.text = value
    }

    fun setMaxPayoutLabel(value: String) {
        binding.maxPayoutLabel.text = value
    }

    fun setMinBetLabel(value: String) {
        binding.minBetLabel.text = value
    }

    fun setReelsLabel(value: String) {
        binding.reelsLabel.text = value
    }

    /**
     * Sets the label beside rtpValue.
     */
    fun setRtrLabel(value: String) {
        binding.rtpLabel.text = value
    }

    /**
     * Lines, max payout, max bet and min bet take the text as given, so null leaves the value
     * empty; reels and RTP show an em dash instead.
     */
    fun setLines(text: String?) {
        binding.linesValue.text = text
    }

    fun setReels(text: String?) {
        // Null and "" both render as an em dash (U+2014).
        binding.reelsValue.text = if (text.isNullOrEmpty()) {
            "\u2014"
        } else {
            text
        }
    }

    fun setRtp(text: String?) {
        binding.rtpValue.text = if (text.isNullOrEmpty()) {
            "\u2014"
        } else {
            text
        }
    }

    fun setMaxPayout(text: String?) {
        binding.maxPayoutValue.text = text
    }

    fun setMaxBet(text: String?) {
        binding.maxBetValue.text = text
    }

    fun setMinBet(text: String?) {
        binding.minBetValue.text = text
    }
}
