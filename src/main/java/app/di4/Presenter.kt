package app.di4

import app.domain.MainApi
import app.session3.UserRepoHolder
import app.util.DefaultCache

// id selects which of the two definitions this lambda builds.
class Presenter(val id: Int) : (ie.a_2, fe.a_2) -> Any {
    override fun invoke(scope: ie.a_2, params: fe.a_2): Any {
        return when (id) {
            0 -> {
                // Id 0 returns a new DefaultCache with no lookups; other ids need the MainApi
                // singleton from FilledButtonContent.
                val presenter = DefaultCache()
                presenter
            }
            else -> UserRepoHolder(scope.a(MainApi::class, null, null) as MainApi)
        }
    }
}
