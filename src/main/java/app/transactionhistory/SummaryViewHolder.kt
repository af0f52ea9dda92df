/*
 * Holder for the spacer item under view type 4, whose constructor colours its progress-details
 * views once. Title, value and the first, third and fifth values take the primary colour. Label,
 * subtitle, hint and the second, fourth and sixth values take the secondary one, and the content
 * layout gets the board background.
 */
package app.transactionhistory

import app.ui.binding.ProgressDetailsBinding
import app.ui2.getColor as getColorCompat
import app.ui2.getDrawableOrThrow
import app.ui2.itemContext
import com.pelvevan.app.R
import com.pelvevan.app.screens.mainmenu.main.transactionhistory.TransactionHistoryItem

class SummaryViewHolder(
    val binding: ProgressDetailsBinding,
) : BaseTransactionViewHolder<TransactionHistoryItem.SpacerItem>(binding.root) {

    companion object {
        const val viewType = 4
    }

    init {
        // Colours are resolved in init, so each created holder looks them up once and reuses them
        // on every rebind.
        val colorPrimary = itemContext().getColorCompat(R.color.a_primary60)
        val colorSecondary = itemContext().getColorCompat(R.color.a_secondary40)
        binding.apply {
            labelView.setTextColor(colorSecondary)
            subtitleView.setTextColor(colorSecondary)
            titleView.setTextColor(colorPrimary)
            hintView.setTextColor(colorSecondary)
            valueView.setTextColor(colorPrimary)
            sixthValue.setTextColor(colorSecondary)
            fifthValue.setTextColor(colorPrimary)
            fourthValue.setTextColor(colorSecondary)
            thirdValue.setTextColor(colorPrimary)
            secondValue.setTextColor(colorSecondary)
            firstValue.setTextColor(colorPrimary)
            contentLayout.background = itemContext().getDrawableOrThrow(R.drawable.a_all_16_edge_solid_board)
        }
    }

}
