package auth

/**
 * The consents that the register screens (personal details, manual and additional info) keep in
 * RegisterDataBundle.consentData, beside the configured consents of Selection2.
 */
sealed class ConsentType : Selection2(enabled = true) {
    object Agreement : ConsentType()
    object PromotionalInformation : ConsentType()
    object Marketing : ConsentType()
    object Partner : ConsentType()
    object Terms : ConsentType()

    class PhoneContact : ConsentType() {
        companion object {
            val instance = PhoneContact()
        }
    }
}
