package app.di.definitions

import com.pelvevan.app.screens.mainmenu.main.kba.KbaViewModel
import session.UserRepoHolder
import session.UserRepositoryCarrier

class KbaViewModelDefinition : Function2<ie.a_2, fe.a_2, KbaViewModel> {
    override fun invoke(scope: ie.a_2, parameters: fe.a_2): KbaViewModel {
        // Both dependencies are resolved from the scope on each call. Neither comes from the
        // parameters.
        return KbaViewModel(scope.a(UserRepositoryCarrier::class, null, null) as UserRepositoryCarrier, scope.a(UserRepoHolder::class, null, null) as UserRepoHolder)
    }
}
