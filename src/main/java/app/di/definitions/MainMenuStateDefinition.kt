/*
 * Hands out a new WrappedBottomSheetViewModel on each call, ignoring both the scope and any
 * parameters passed in.
 */
package app.di.definitions

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import com.pelvevan.app.screens.mainmenu.WrappedBottomSheetViewModel

class MainMenuStateDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): Any = WrappedBottomSheetViewModel()
}
