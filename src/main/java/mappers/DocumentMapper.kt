/*
 * Translates document-upload values between the API and the app: a status string becomes a
 * DocumentStatus, and a DocumentType becomes the form field name its image is sent under.
 */
package mappers

import app.document.DocumentUpload.DocumentRequirement
import app.document.DocumentUpload.DocumentType
import app.dto.UserRequiredDocumentsField

fun UserRequiredDocumentsField.toDocumentStatus(): DocumentRequirement.DocumentStatus =
    when {
        // The match is case-sensitive, so "Accepted" gives UNKNOWN.
        status.equals("accepted", ignoreCase = false) ->
            DocumentRequirement.DocumentStatus.ACCEPTED

        status.equals("uploaded", ignoreCase = false) ->
            DocumentRequirement.DocumentStatus.UPLOADED

        else ->
            DocumentRequirement.DocumentStatus.UNKNOWN

    }

fun DocumentType.toFieldName(): String = when (this) {
    // Types not named below map to an empty field name.
    DocumentType.ID_CARD,
    DocumentType.IDENTITY -> "image_id"

    DocumentType.INCOME_URKUND,
    DocumentType.PAYOUT_URKUND -> "image_payment_proof"

    DocumentType.DEPOSIT_URKUND -> "image_credit_card_proof"

    DocumentType.ADDRESS -> "image_residence"

    DocumentType.INCOME -> "image_proving_income"

    else -> ""
}
