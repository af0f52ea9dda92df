/*
 * Function1 that routes its argument by i: 0 passes a BalanceOverviewAction to the callback f and
 * returns Unit, 1 returns the result of ImportantGameDetailsView.onVolatilityChanged for view f,
 * and any other i passes a ValidationResult to a SetNewPasswordDeeplinkFragment's handleResult
 * with true.
 */
package app.lambda.balance

import app.validation.ValidationResult
import app.casino.games.Volatility
import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordDeeplinkFragment
import com.pelvevan.app.screens.mainmenu.main.balanceoverview.BalanceOverviewAction
import com.pelvevan.casino.ui.view.ImportantGameDetailsView

class LambdaDispatcher(
    val f: Any,
    val i: Int
) : Function1<Any?, Any?> {
    /**
     * An argument of the wrong type for the chosen branch throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        when (i) {
            0 -> {
                val action = p1 as BalanceOverviewAction
                (f as (BalanceOverviewAction) -> Unit)(action)
                return Unit
            }
            1 -> {
                val volatility = p1 as Volatility
                return ImportantGameDetailsView.onVolatilityChanged(f as ImportantGameDetailsView, volatility)
            }
            else -> {
                val result = p1 as ValidationResult
                (f as SetNewPasswordDeeplinkFragment).handleResult(result, true)
                return Unit
            }
        }
    }
}
