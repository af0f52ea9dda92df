package app.di.definitions

import app.content.ContentCache
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [ContentCache] of app.di6.appModule. The module passes variant 1; this definition has one
 * product, which takes nothing from the scope.
 */
class ContentCacheDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, ContentCache> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ContentCache = ContentCache()
}
