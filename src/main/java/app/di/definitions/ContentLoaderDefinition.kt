package app.di.definitions

import app.content.ContentLoader
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [ContentLoader] of app.di6.appModule. The module passes variant 1; this definition has one
 * product, which takes nothing from the scope.
 */
class ContentLoaderDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, ContentLoader> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ContentLoader = ContentLoader()
}
