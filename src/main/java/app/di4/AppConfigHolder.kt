package app.di4

import app.domain.LocaleApi
import app.logging.SentryInitializer
import content.usecase.CommentUseCase

// id selects which of the two definitions this lambda builds.
class AppConfigHolder(val id: Int) : (ie.a_2, fe.a_2) -> Any {
    override fun invoke(scope: ie.a_2, params: fe.a_2): Any {
        return when (id) {
            // Id 0 takes its context from Vd.b_2.b(scope); other ids need only LocaleApi.
            0 -> SentryInitializer(Vd.b_2.b(scope))
            else -> CommentUseCase(scope.a(LocaleApi::class, null, null) as LocaleApi)
        }
    }
}
