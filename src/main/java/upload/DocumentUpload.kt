package upload

import java.io.File

/** Documents the player uploads, and a file that is ready to upload. */
object DocumentUpload {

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
    )
}
