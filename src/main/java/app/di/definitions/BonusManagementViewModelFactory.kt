/*
 * Builds a BonusManagementViewModel for Koin from four scope lookups and never reads the passed
 * parameters.
 */
package app.di.definitions

import app.account3.AccountSettingsConfig
import app.bonus2.BonusRepositoryHolderA
import app.bonus2.BonusRepositoryHolderD
import app.bonus2.BonusRepositoryHolderF
import com.pelvevan.app.screens.mainmenu.main.bonus.bonusmanagement.BonusManagementViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class BonusManagementViewModelFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): Any {
        // Each dependency is resolved by the concrete type named in get, so
        // BonusRepositoryHolderF, BonusRepositoryHolderD, BonusRepositoryHolderA and
        // AccountSettingsConfig must all be declared in the calling scope or get throws.
        return BonusManagementViewModel(
            getBonusManagementBonusesUseCase = scope.get<BonusRepositoryHolderF>(),
            deleteBonusUseCase = scope.get<BonusRepositoryHolderD>(),
            activateBonusUseCase = scope.get<BonusRepositoryHolderA>(),
            uiConfig = scope.get<AccountSettingsConfig>(),
        )
    }
}
