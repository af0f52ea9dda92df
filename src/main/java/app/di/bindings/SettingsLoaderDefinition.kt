package app.di.bindings

import app.settings.SettingsLoader
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [SettingsLoader] of app.di6.appModule. The module passes variant 1; this definition has one
 * product, which takes nothing from the scope.
 */
class SettingsLoaderDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, SettingsLoader> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SettingsLoader = SettingsLoader()
}
