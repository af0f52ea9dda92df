/*
 * A collapsible bank transfer section that inflates its layout, attaches it as a child, and shows
 * or hides the expandable container with a matching up or down arrow. Clicks on the main layout go
 * to a BankTransferToggleListener given this view.
 */
package com.pelvevan.app.screens.mainmenu.main.deposit.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelvevan.app.R
import app.ui.binding.DualLayoutBinding2
import app.ui2.getLayoutInflater
import listeners.BankTransferToggleListener

class BankTransferView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0, 0) {

    val binding: DualLayoutBinding2

    init {
        // Because attachToRoot is false, the explicit addView below is what puts the layout on
        // screen.
        val rootLayout = context.getLayoutInflater().inflate(R.layout.deposit_bank_transfer_layout, this, false)

        binding = DualLayoutBinding2.bind(rootLayout)

        addView(binding.root)

        binding.mainLayout.setOnClickListener(BankTransferToggleListener(this))

        setExpanded(false)
    }

    /**
     * This field mirrors the last setExpanded call; change it through setExpanded so the container
     * and icon stay in step.
     */
    @JvmField
    var expanded = false

    fun setExpanded(expanded: Boolean) {
        this.expanded = expanded

        with(binding) {
            expandableContainer.visibility = if (expanded) View.VISIBLE else View.GONE
            iconImage.setImageResource(if (expanded) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down)
        }
    }
}
