/*
 * Builds an EnterBonusCodeViewModel for Koin, taking its claim use case from the scope by the type
 * BonusRepositoryHolderC and never reading the passed parameters.
 */
package app.di.definitions

import app.bonus2.BonusRepositoryHolderC
import com.pelvevan.app.screens.mainmenu.main.bonus.bonuscode.EnterBonusCodeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class BonusCodeViewModelFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): Any {
        return EnterBonusCodeViewModel(
            claimBonusUseCase = scope.get<BonusRepositoryHolderC>(),
        )
    }
}
