/*
 * Builds one of two objects by id: 0 gives a new DefaultRouter, and any other id gives a
 * UserUseCase wired to the container's MainApi.
 */
package app.di4

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.domain.MainApi
import app.usecase.UserUseCase
import app.util.DefaultRouter

// id selects which of the two definitions this lambda builds.
class LobbyViewModel(val id: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return when (id) {
            0 -> {
                val lobbyViewModel = DefaultRouter()
                lobbyViewModel
            }
            else -> UserUseCase(scope.get(MainApi::class, null, null) as MainApi)
        }
    }
}
