/*
 * Supplies a new PersonalDetailsStore on each call, backed by the UserProfileFetcher resolved from
 * the scope; there is no kind switch and the parameters holder goes unused.
 */
package app.di.definitions

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.personaldetails.PersonalDetailsStore
import app.usecase.UserProfileFetcher

class BillingDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        val personalDetailsStore = PersonalDetailsStore(
            scope.get(UserProfileFetcher::class, null, null)
        )
        return personalDetailsStore
    }
}
