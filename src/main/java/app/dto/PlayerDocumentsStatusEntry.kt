/*
 * Carries one document type's review state and its upload and review times from PascalCase JSON
 * keys.
 */
package app.dto

import com.google.gson.annotations.SerializedName

/**
 * id is bound to the key DocumentTypeId, not to id.
 */
data class PlayerDocumentsStatusEntry(
    @SerializedName("DocumentTypeId")
    var id: String,
    @SerializedName("State")
    var state: String?,
    @SerializedName("UploadedAt")
    var dateUploaded: String?,
    @SerializedName("ReviewedAt")
    var dateReviewed: String?,
)
