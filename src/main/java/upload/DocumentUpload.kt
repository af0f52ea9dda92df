package upload

import java.io.File

/**
 * Documents the player uploads: a document the account requires (with its review status) or a file
 * that is ready to upload.
 */
sealed interface DocumentUpload {

    /** The kind of a document; jsonField names the form field the file is sent in. */
    enum class DocumentType(val jsonField: String) {
        ID("id"),
        ID_DOCUMENT("id_document"),
        INCOME("income"),
        DEPOSIT("deposit"),
        PLACE("place"),
        CREDIT_CARD("credit_card"),
        DOMICILIATION("domiciliation"),
        PAYMENT("payment"),
        UNKNOWN("file")
    }

    /** A file copied to the cache for upload: its type, name, the file and its MIME type. */
    data class AttachmentUploadResult(
        val info: DocumentType,
        val fileName: String,
        val fileHandle: File,
        val mimeType: String
    ) : DocumentUpload

    /** The review status of a required document. */
    enum class Status {
        UNVERIFIED,
        IN_REVIEW,
        VERIFIED
    }

    /** One kind of document that a document of [type] may be (for example a passport for an ID). */
    data class RequiredDocument(
        val code: String
    )

    /** A document the account requires, its status, and the kinds of document that may be sent. */
    data class DocumentRequirement(
        val type: DocumentType,
        val status: Status,
        val requiredUploads: List<RequiredDocument>
    ) : DocumentUpload
}
