/*
 * Supplies values for lazy initialisation. Kind 0 reads the filter fragment's navigation arguments
 * and wraps the filters as Koin parameters. Any other kind runs the wrapped function and returns
 * Unit.
 */
package app.menu.transactionhistory

import androidx.navigation.fragment.navArgs
import org.koin.core.parameter.parametersOf
import com.pelvevan.app.screens.mainmenu.main.transactionhistory.filters.TransactionHistoryFiltersFragment

class NavArgsLazyInitializer(private val target: Any, private val kind: Int) :
    Function0<Any?> {
        override fun invoke(): Any?  {
                when (kind) {
                0 -> {
                // Filters read from the fragment's navigation arguments
                val newinstance =
                    (target as TransactionHistoryFiltersFragment).navArgs<TransactionHistoryFiltersArgs>().value

                    // The filters become the single positional parameter handed to whatever Koin
                    // definition consumes these parameters.
                    return parametersOf(newinstance.filters)
                    }
                else -> {
                    (target as Function0<*>).invoke()
                    return Unit
                }
            }
    }
    }
