package app.di.definitions

import app.document.DocumentUploadHandler
import app.domain.DocumentApi
import core.stub.NoOpHandlerAlt

/**
 * Variant 0 yields a no-op handler; any other value yields the document upload handler.
 */
class ConsentDefinitions(
    private val variant: Int
) : Function2<ie.a_2, fe.a_2, Any> {
    override fun invoke(
        scope: ie.a_2,
        parameters: fe.a_2
    ): Any =
        if (variant == 0) {
            NoOpHandlerAlt()
        } else {
            DocumentUploadHandler(scope.a(DocumentApi::class, null, null))
        }
}
