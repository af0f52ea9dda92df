package app.di.bindings

import app.settings.SettingsMigrator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [SettingsMigrator] of app.di6.appModule. The module passes variant 2; this definition has one
 * product, which takes nothing from the scope.
 */
class SettingsMigratorDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, SettingsMigrator> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SettingsMigrator = SettingsMigrator()
}
