package app.di.bindings

import app.settings.SettingsSaver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [SettingsSaver] of app.di6.appModule. The module passes variant 2; this definition has one
 * product, which takes nothing from the scope.
 */
class SettingsSaverDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, SettingsSaver> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SettingsSaver = SettingsSaver()
}
