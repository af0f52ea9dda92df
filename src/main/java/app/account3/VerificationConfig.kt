package app.account3

import app.settings.model.RequiredDocument

/**
 * The document list and the required flag are set independently of each other.
 */
interface VerificationConfig {
    /** List of documents required for account verification. */
    val requiredDocuments: List<RequiredDocument>

    /** True if account verification is required. */
    val isVerificationRequired: Boolean
}
