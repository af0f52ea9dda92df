package app.di.definitions

import app.auth3.AuthStatusHolder
import com.pelvevan.app.screens.mainmenu.AuthorizedMenuViewModel

/**
 * Builds the menu view model from one scoped dependency and ignores parameters.
 */
class AuthorizedMenuViewModelDefinition : Function2<ie.a_2, fe.a_2, Any> {
    override fun invoke(
        scope: ie.a_2,
        parameters: fe.a_2
    ): Any =
        AuthorizedMenuViewModel(
            scope.a(AuthStatusHolder::class, null, null)
        )
}
