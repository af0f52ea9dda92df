package app.di.definitions

import app.content.ContentMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [ContentMapper] of app.di6.appModule. The module passes variant 1; this definition has one
 * product, which takes nothing from the scope.
 */
class ContentMapperDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, ContentMapper> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ContentMapper = ContentMapper()
}
