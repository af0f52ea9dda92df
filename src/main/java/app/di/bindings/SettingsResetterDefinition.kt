package app.di.bindings

import app.settings.SettingsResetter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [SettingsResetter] of app.di6.appModule. The module passes variant 2; this definition has one
 * product, which takes nothing from the scope.
 */
class SettingsResetterDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, SettingsResetter> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SettingsResetter = SettingsResetter()
}
