package app.di4

import org.koin.android.ext.koin.androidContext

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.domain.LocaleApi
import app.logging.SentryInitializer
import content.usecase.CommentUseCase

// id selects which of the two definitions this lambda builds.
class AppConfigHolder(val id: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return when (id) {
            // Id 0 takes its context from scope.androidContext(); other ids need only LocaleApi.
            0 -> SentryInitializer(scope.androidContext())
            else -> CommentUseCase(scope.get(LocaleApi::class, null, null) as LocaleApi)
        }
    }
}
