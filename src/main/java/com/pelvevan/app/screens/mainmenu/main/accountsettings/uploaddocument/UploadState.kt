/*
 * Models an upload's state as one of four cases, each exposing a chosen document subtype and a
 * list of subtypes. Empty defaults both to null, and Selected needs both passed explicitly along
 * with its DocumentUpload.
 */
package com.pelvevan.app.screens.mainmenu.main.accountsettings.uploaddocument

import upload.DocumentUpload

sealed class UploadState(
    open val subType: DocumentUpload.RequiredDocument?,
    open val subTypes: List<DocumentUpload.RequiredDocument>?
) {
    data class Empty(
        override val subType: DocumentUpload.RequiredDocument? = null,
        override val subTypes: List<DocumentUpload.RequiredDocument>? = null
    ) : UploadState(subType, subTypes)

    data class Selected(
        override val subType: DocumentUpload.RequiredDocument?,
        override val subTypes: List<DocumentUpload.RequiredDocument>?,
        val document: DocumentUpload
    ) : UploadState(subType, subTypes)

    /**
     * Uploaded and Accepted hold a documents.DocumentUpload.DocumentRequirement, which is a
     * different type from Selected's document, and only subTypes has to be passed.
     */
    data class Uploaded(
        override val subType: DocumentUpload.RequiredDocument? = null,
        override val subTypes: List<DocumentUpload.RequiredDocument>?,
        val document: documents.DocumentUpload.DocumentRequirement
    ) : UploadState(subType, subTypes)

    data class Accepted(
        override val subType: DocumentUpload.RequiredDocument? = null,
        override val subTypes: List<DocumentUpload.RequiredDocument>?,
        val document: documents.DocumentUpload.DocumentRequirement
    ) : UploadState(subType, subTypes)
}
