package app.di.bindings

import app.settings.SettingsObserver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [SettingsObserver] of app.di6.appModule. The module passes variant 2; this definition has one
 * product, which takes nothing from the scope.
 */
class SettingsObserverDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, SettingsObserver> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SettingsObserver = SettingsObserver()
}
