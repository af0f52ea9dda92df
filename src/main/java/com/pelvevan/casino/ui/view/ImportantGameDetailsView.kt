/*
 * Shows a card of game stats: a volatility icon plus label and value pairs for lines, max bet, max
 * payout, min bet, reels and RTP. The constructor inflates the stats layout, requires all thirteen
 * child views, wraps them in a StatsBinding and styles the card. Each setter writes one binding
 * field, and the field names differ from the setter names, so the pairing must be read from the
 * setter bodies. Setting volatility swaps or hides the icon.
 */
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
import kotlin.properties.Delegates
import app.ui2.getColor
import app.ui2.getDimensionPixelSize2 as getDimensionPixelSize
import app.ui2.getDrawableOrThrow
import app.ui2.getLayoutInflater
import bindings.ViewFinder

class ImportantGameDetailsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : CardView(context, attrs, 0) {

    val binding: StatsBinding

    init {
        // With attachToRoot false the call returns the layout's own root rather than this, so the
        // lookups can search that root and it can be cast to ConstraintLayout below; addView then
        // attaches it as the card's child.
        val root = context.getLayoutInflater().inflate(
            R.layout.stats, this,   /* attachToRoot = */ false
        )
        addView(root)

        val imageVolatility = ViewFinder.findChildViewById(R.id.imageVolatility, root) as AppCompatImageView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.imageVolatility))
        val linesLabel = ViewFinder.findChildViewById(R.id.linesLabel, root) as CommonTextView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.linesLabel))
        val linesValue = ViewFinder.findChildViewById(R.id.linesValue, root) as CommonTextView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.linesValue))
        val maxBetLabel = ViewFinder.findChildViewById(R.id.maxBetLabel, root) as CommonTextView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.maxBetLabel))
        val maxBetValue = ViewFinder.findChildViewById(R.id.maxBetValue, root) as CommonTextView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.maxBetValue))
        val maxPayoutLabel = ViewFinder.findChildViewById(R.id.maxPayoutLabel, root) as CommonTextView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.maxPayoutLabel))
        val maxPayoutValue = ViewFinder.findChildViewById(R.id.maxPayoutValue, root) as CommonTextView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.maxPayoutValue))
        val minBetLabel = ViewFinder.findChildViewById(R.id.minBetLabel, root) as CommonTextView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.minBetLabel))
        val minBetValue = ViewFinder.findChildViewById(R.id.minBetValue, root) as CommonTextView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.minBetValue))
        val reelsLabel = ViewFinder.findChildViewById(R.id.reelsLabel, root) as CommonTextView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.reelsLabel))
        val reelsValue = ViewFinder.findChildViewById(R.id.reelsValue, root) as CommonTextView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.reelsValue))
        val rtpLabel = ViewFinder.findChildViewById(R.id.rtpLabel, root) as CommonTextView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.rtpLabel))
        val rtpValue = ViewFinder.findChildViewById(R.id.rtpValue, root) as CommonTextView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.rtpValue))

        // The cast throws ClassCastException if the stats layout's root is not a ConstraintLayout.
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

        setCardBackgroundColor(context.getColor(R.color.gray_ui2))
        // Elevation and radius come from pixel dimensions converted to floats.
        setCardElevation(context.getDimensionPixelSize(R.dimen.elevation_small).toFloat())
        setRadius(context.getDimensionPixelSize(R.dimen.radius_normal).toFloat())
    }

    /**
     * The observer runs on every assignment, even one that repeats the current value, but it does
     * not run for the initial MEDIUM, so no icon is set from code until volatility is first
     * assigned.
     */
    var volatility: Volatility by Delegates.observable(Volatility.MEDIUM) { _, _, type ->
        setVolatilityImage(type)
    }

    private fun setVolatilityImage(type: Volatility) {
        // The when is exhaustive over Volatility, so adding a constant requires a branch here;
        // UNKNOWN maps to no image.
        val imageRes = when (type) {
            Volatility.UNKNOWN -> null
            Volatility.LOW -> R.drawable.ic_volatility_low
            Volatility.LOW_MEDIUM -> R.drawable.ic_volatility_medium_low
            Volatility.MEDIUM -> R.drawable.ic_volatility_medium
            Volatility.MEDIUM_HIGH -> R.drawable.ic_volatility_medium_higher
            Volatility.HIGH -> R.drawable.ic_volatility_higher
        }
        // UNKNOWN hides the icon with GONE. Any other value makes it visible again, because an
        // earlier UNKNOWN may have hidden it.
        if (type == Volatility.UNKNOWN) {
            binding.iconView.visibility = View.GONE
        } else {
            binding.iconView.let {
                it.visibility = View.VISIBLE
                // imageRes is never null here because UNKNOWN was handled above.
                it.setImageDrawable(imageRes?.let { res ->
                    it.context.getDrawableOrThrow(res)
                })
            }
        }
    }

    /**
     * The label setters take plain strings; the value setters below accept null.
     */
    fun setLinesLabel(value: String) {
        binding.thirdLabel.text = value
    }

    fun setMaxBetLabel(value: String) {
        binding.firstLabel.text = value
    }

    fun setMaxPayoutLabel(value: String) {
        binding.labelHearth.text = value
    }

    fun setMinBetLabel(value: String) {
        binding.secondLabel.text = value
    }

    fun setReelsLabel(value: String) {
        binding.labelVid.text = value
    }

    fun setRtrLabel(value: String) {
        binding.sixthLabel.text = value
    }

    fun setLines(text: String?) {
        // Null is passed straight through and leaves the field empty. Unlike reels and RTP, the
        // lines, max payout, max bet and min bet values get no dash placeholder.
        binding.labelCalendar.text = text
    }

    fun setReels(text: String?) {
        // Null or empty text shows an em dash, so null or an empty string shows the dash while "5"
        // shows 5.
        binding.fifthLabel.text = if (text.isNullOrEmpty()) {
            "\u2014"
        } else {
            text
        }
    }

    fun setRtp(text: String?) {
        // This follows the same placeholder rule as setReels.
        binding.seventhLabel.text = if (text.isNullOrEmpty()) {
            "\u2014"
        } else {
            text
        }
    }

    fun setMaxPayout(text: String?) {
        binding.labelStar.text = text
    }

    fun setMaxBet(text: String?) {
        binding.fourthLabel.text = text
    }

    fun setMinBet(text: String?) {
        binding.labelUser.text = text
    }
}
