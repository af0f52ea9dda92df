/*
 * Returns a fresh MyBonusMenuViewModel on each call, with no scope lookups and no use of the
 * passed parameters.
 */
package app.di.definitions

import com.pelvevan.app.screens.mainmenu.main.bonus.MyBonusMenuViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlin.jvm.functions.Function2

class BonusViewModelFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): Any {
        return MyBonusMenuViewModel()
    }
}
