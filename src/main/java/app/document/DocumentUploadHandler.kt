package app.document

import app.domain.DocumentApi

/**
 * The document upload handler that ConsentDefinitions builds over DocumentApi (any variant but 0).
 * No code asks it for a member, so it has none.
 */
class DocumentUploadHandler(val documentApi: DocumentApi)
