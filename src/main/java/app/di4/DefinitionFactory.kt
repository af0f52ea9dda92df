/*
 * Supplies a Koin definition body picked by an integer. Each call pulls its dependencies from the
 * resolving scope and returns a new instance, so the single or factory registration decides how
 * often that happens.
 */
package app.di4

import android.content.SharedPreferences
import app.location.permission.LocationStatusRequestBox
import app.preferences.RealityCheckStatusStore
import app.session.SessionComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import app.di.qualifier.DefaultQualifier
import app.location.LocationStatusProv as RepositoryInterface

/**
 * Builds the instance selected by [kind]: 0 for the singleton store, anything else for the factory.
 */
class DefinitionFactory(
    val kind: Int
) : (Scope, ParametersHolder) -> Any {
    /**
     * Koin calls this with the scope that is doing the lookup. The parameters argument is never
     * read, so any values passed through parametersOf are ignored.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Only 0 selects the store; any other kind, for example 1 or -3, falls to the else branch.
        return when (kind) {
            // The SharedPreferences lookup names the DEFAULT qualifier, so it finds only a
            // definition registered under that same qualifier.
            0 -> RealityCheckStatusStore(
                scope.get<SessionComponent>(SessionComponent::class, null, null),
                scope.get<SharedPreferences>(
                    SharedPreferences::class,
                    named(DefaultQualifier.DEFAULT),
                    null
                )
            )
            else -> LocationStatusRequestBox(
                scope.get<RepositoryInterface>(RepositoryInterface::class, null, null)
            )
        }
    }
}
