/*
 * Koin definition lambda that builds the Kba questions view model from two user repository pieces
 * resolved by type in the calling scope, ignoring any passed parameters.
 */
package app.di.definitions

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import com.pelvevan.app.screens.mainmenu.main.kba.KbaQuestionsViewModel as KbaViewModel
import app.session3.UserRepoHolder
import app.session3.UserRepositoryCarrier

class KbaViewModelDefinition : Function2<Scope, ParametersHolder, KbaViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): KbaViewModel {
        return KbaViewModel(scope.get(UserRepositoryCarrier::class, null, null) as UserRepositoryCarrier, scope.get(UserRepoHolder::class, null, null) as UserRepoHolder)
    }
}
