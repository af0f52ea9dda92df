/*
 * Builds either the W2g winnings view model, fed a caller-supplied amount, or the user data use
 * case, picked by the variant fixed at construction.
 */
package app.di.definitions

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.domain.MainApi
import com.pelvevan.app.screens.lobby.w2g.winnings.W2gWinningsViewModel
import app.session3.ClaimW2gWinningsUseCase as UserBalanceHolder
import session.UserDataUseCase
import java.math.BigDecimal

/** Variant 0 builds the winnings view model, any other variant the user data use case. */
class WinningsDefinition(@JvmField val variant: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        when (variant) {
            0 -> {
                // The amount must be the first injected parameter and a BigDecimal; a missing
                // parameter or another numeric type such as Double makes this throw.
                val amount = parameters.elementAt(0, ReflectionHelper.classReference(scope, "\$this\$viewModel", parameters, "<destruct>", BigDecimal::class.java)) as BigDecimal
                return W2gWinningsViewModel(amount, scope.get(UserBalanceHolder::class, null, null) as UserBalanceHolder)
            }
            else -> return UserDataUseCase(scope.get(MainApi::class, null, null) as MainApi)
        }
    }
}
