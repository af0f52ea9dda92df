/*
 * Inflates a section header layout into this ConstraintLayout, checks that its title, two labels
 * and chevron exist, and keeps the title and both labels in a binding that the three setters write
 * to. setNumber controls both the title's visibility and its counted text, while the other two
 * setters only replace label text.
 */
package com.pelvevan.casino.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.casino.bindings.TabSectionHeaderBinding
import com.pelvevan.casino.R
import com.pelvevan.featurecommon.view.CommonTextView
import app.ui2.getLocalizedString
import bindings.ViewFinder

class CasinoTabSectionHeaderView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet, 0) {
    private val binding: TabSectionHeaderBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.tab_section_header, this)
        // Each lookup throws NullPointerException with the resource name if the id is absent, so a
        // layout missing any of the four views fails while the header is being constructed.
        val titleView = ViewFinder.findChildViewById(R.id.titleView, this) as CommonTextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.titleView))
        val leftLabel = ViewFinder.findChildViewById(R.id.leftLabel, this) as AppCompatTextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.leftLabel))
        // The chevron only has to be present; the binding does not keep it.
        ViewFinder.findChildViewById(R.id.chevron, this) as AppCompatImageView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.chevron))
        val rightLabel = ViewFinder.findChildViewById(R.id.rightLabel, this) as AppCompatTextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.rightLabel))
        binding = TabSectionHeaderBinding(this, titleView, leftLabel, rightLabel)
    }

    fun setNumber(number: Int?) {
        with(binding.titleView) {
            // Null hides the title with GONE so it takes no space, yet the text below is still
            // refreshed with 0 as the format argument; 5 gives a visible title built from
            // tab_header_games and 5.
            visibility = if (number != null) View.VISIBLE else View.GONE
            text = context.getLocalizedString(R.string.tab_header_games, number ?: 0)
        }
    }

    /**
     * Writes the left label, while setTitleText below writes the right one.
     */
    fun setDescriptionText(text: String) {
        binding.leftLabel.text = text
    }

    fun setTitleText(text: String) {
        binding.rightLabel.text = text
    }
}
