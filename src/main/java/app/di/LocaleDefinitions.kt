package app.di

import app.repository.ContentRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the LocaleApi that app.di4.FilledButtonContent registers (kind 1): the content
 * repository over the content API, the promotion, locale and constants stores and the auth
 * status.
 */
class LocaleDefinitions(private val kind: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any =
        ContentRepository(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
}
