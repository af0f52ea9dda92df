package app.domain

import app.documents.DeleteDocumentContinuation
import app.documents.UploadDocumentContinuation

/**
 * Both calls take only a continuation and return a nullable untyped value.
 */
interface DocumentApi {
    fun uploadDocument(data: UploadDocumentContinuation): Any?

    fun deleteDocument(data: DeleteDocumentContinuation): Any?
}
