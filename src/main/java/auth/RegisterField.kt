package auth

/**
 * The two consents that the register screen's consent page shows as entries, keyed among the
 * configured consents of Selection2; a required one (enabled) must be checked before registering.
 */
sealed class RegisterField(isRequired: Boolean) : Selection2(isRequired) {
    object FirstConsent : RegisterField(true)
    object SecondConsent : RegisterField(true)
}
