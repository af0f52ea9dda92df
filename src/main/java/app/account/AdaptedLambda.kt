/*
 * A single Function1 adapter whose kind picks the action run against the stored target: toggling
 * the lobby view's age restrictions, setting the transaction summary's selected type, or building
 * a packed offset. The target and the argument are cast to the types each kind expects, so a
 * mismatched pairing throws ClassCastException when invoked.
 */
package app.account

import app.ui.offset.OffsetPacker
import app.ui.offset.PackedOffset
import app.util.hash.HashValue
import app.util.math.MathUtils
import com.pelvevan.app.screens.lobby.LobbyActivity
import com.pelvevan.app.screens.mainmenu.main.transactionsummary.TransactionSummaryFragment
import com.pelvevan.app.screens.mainmenu.main.transactionsummary.TransactionSummaryViewModel

internal class AdaptedLambda(
    private val target: Any,
    private val kind: Int,
) : Function1<Any?, Any> {
    override fun invoke(value: Any?): Any {
        val target = this.target
        // Any kind other than 0 and 1 takes the offset branch, which ignores the argument
        // entirely.
        return when (kind) {
            0 -> {
                (target as LobbyActivity).binding.lobbyView.setAgeRestrictions(value as Boolean)
            }
            1 -> {
                val summaryViewModel = (target as TransactionSummaryFragment).viewModel
                summaryViewModel.selectedType.value = value as TransactionSummaryViewModel.SummaryType
                Unit
            }
            else -> {
                // Horizontal offset taken from the current value, rounded to whole pixels
                val shift = ((target as HashValue).value as Number).toFloat()
                // Only the horizontal component carries the rounded shift; the vertical component
                // is always packed as 0.
                PackedOffset(OffsetPacker.pack(MathUtils.roundToInt(shift), 0))
            }
        }
    }
}
