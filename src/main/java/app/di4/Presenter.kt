/*
 * Builds one of two objects by id: 0 gives a new DefaultCache, and any other id gives a
 * UserRepoHolder wired to the container's MainApi.
 */
package app.di4

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.domain.MainApi
import app.session3.UserRepoHolder
import app.util.DefaultCache

// id selects which of the two definitions this lambda builds.
class Presenter(val id: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return when (id) {
            0 -> {
                val presenter = DefaultCache()
                presenter
            }
            else -> UserRepoHolder(scope.get(MainApi::class, null, null) as MainApi)
        }
    }
}
