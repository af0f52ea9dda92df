package documents

/**
 * The documents the player has uploaded, as the player documents' status gives them.
 */
sealed interface DocumentUpload {

    /** Where an uploaded document stands in review. */
    enum class DocumentUploadStatus {
        UPLOADED,
        ACCEPTED,
        DECLINED
    }

    /**
     * One upload: its document type, its review status, the kinds of document it was sent as (none
     * when the server names none) and when it was uploaded (an ISO date-time, which sorts in time order).
     */
    data class DocumentRequirement(
        val type: upload.DocumentUpload.DocumentType,
        val status: DocumentUploadStatus,
        val files: List<upload.DocumentUpload.RequiredDocument>?,
        val createdAt: String?,
    ) : DocumentUpload
}
