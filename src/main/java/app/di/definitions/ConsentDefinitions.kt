/*
 * The variant chosen at construction decides what invoke builds. 0 gives a handler with no
 * dependencies, and any other value gives a DocumentUploadHandler wired to the scope's
 * DocumentApi.
 */
package app.di.definitions

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.document.DocumentUploadHandler
import app.domain.DocumentApi
import core.stub.NoOpHandlerAlt

class ConsentDefinitions(
    private val variant: Int
) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): Any =
        if (variant == 0) {
            NoOpHandlerAlt()
        } else {
            DocumentUploadHandler(scope.get(DocumentApi::class, null, null))
        }
}
