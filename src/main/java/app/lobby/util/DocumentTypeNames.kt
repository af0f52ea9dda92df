package app.lobby.util

import android.content.Context
import upload.DocumentUpload
import app.ui2.getLocalizedString
import com.pelvevan.app.R

/** Localized label for the document's type; unknown types are returned as they are. */
fun DocumentUpload.RequiredDocument.getDocumentTypeLabel(context: Context): String =
    when (code) {
        "identity_card" -> context.getLocalizedString(R.string.led_validation_docs_document_type_identity_card)
        "passport" -> context.getLocalizedString(R.string.led_validation_docs_document_type_passport)
        "drivers_license" -> context.getLocalizedString(R.string.led_validation_docs_document_type_driving_license)
        else -> code
    }
