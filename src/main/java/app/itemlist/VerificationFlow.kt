package app.itemlist

/** Verification flows available to the user. */
enum class VerificationFlow {
    PASSWORD_CHANGE,
    VERIFICATION
}
