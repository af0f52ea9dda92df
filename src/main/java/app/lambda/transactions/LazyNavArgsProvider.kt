/*
 * Zero-argument provider whose behaviour depends on kind. Kind 0 reads the fragment's navigation
 * arguments and wraps the range in Koin parameters. Any other kind clears a MutableState to null
 * and returns Unit.
 */
package app.lambda.transactions

import org.koin.core.parameter.parametersOf
import androidx.compose.runtime.MutableState
import androidx.navigation.fragment.navArgs
import com.pelvevan.app.screens.mainmenu.main.transactionhistory.range.CommonDateRangePickerFragment

class LazyNavArgsProvider(
    val target: Any,
    val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // navArgs reads the fragment's arguments bundle through fromBundle. This throws if
                // the arguments are not set yet or if range is missing.
                parametersOf((target as CommonDateRangePickerFragment).navArgs<DateRangePickerArgs>().value.range)
            }

            else -> {
                (target as MutableState<Any?>).value = null
                Unit
            }
        }
    }
}
