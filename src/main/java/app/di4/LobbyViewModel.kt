package app.di4

import app.domain.MainApi
import app.session3.UserUseCase
import app.util.DefaultRouter

// id selects which of the two definitions this lambda builds.
class LobbyViewModel(val id: Int) : (ie.a_2, fe.a_2) -> Any {
    override fun invoke(scope: ie.a_2, params: fe.a_2): Any {
        return when (id) {
            0 -> {
                // Id 0 returns a new DefaultRouter with no lookups; other ids need the MainApi
                // singleton from FilledButtonContent.
                val lobbyViewModel = DefaultRouter()
                lobbyViewModel
            }
            else -> UserUseCase(scope.a(MainApi::class, null, null) as MainApi)
        }
    }
}
