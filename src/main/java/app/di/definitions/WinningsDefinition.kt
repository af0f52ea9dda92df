package app.di.definitions

import app.domain.MainApi
import com.pelvevan.app.screens.lobby.w2g.winnings.W2gWinningsViewModel
import session.UserBalanceHolder
import session.UserDataUseCase
import java.math.BigDecimal

/** Variant 0 builds the winnings view model, any other variant the user data use case. */
class WinningsDefinition(@JvmField val variant: Int) : Function2<ie.a_2, fe.a_2, Any> {
    override fun invoke(scope: ie.a_2, parameters: fe.a_2): Any {
        // Variants other than 0 never read the parameters.
        when (variant) {
            0 -> {
                // The amount is read from parameter 0 and cast to BigDecimal, so a Double or
                // String there throws ClassCastException.
                val amount = parameters.a(0, ReflectionHelper.classReference(scope, "\$this\$viewModel", parameters, "<destruct>", BigDecimal::class.java)) as BigDecimal
                return W2gWinningsViewModel(amount, scope.a(UserBalanceHolder::class, null, null) as UserBalanceHolder)
            }
            else -> return UserDataUseCase(scope.a(MainApi::class, null, null) as MainApi)
        }
    }
}
