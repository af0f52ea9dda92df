package viewutils

/**
 * The validation-to-view mapper that the change-email screen injects (lazily) and does not call
 * yet; it declares no members.
 */
interface ViewValidationMapper
