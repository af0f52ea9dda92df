package app.account3

/**
 * Capability switches; AccountSettingsConfig derives canChangePassword from another flag rather
 * than a constant.
 */
interface AccountPermissions {
    /** User can upload KYC/verification documents (passport, ID, proof of address). */
    val canUploadDocuments: Boolean

    /** User can change their account password. */
    val canChangePassword: Boolean
}
