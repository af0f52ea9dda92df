package app.itemlist

/** Consent checkboxes that registration and profile completion can ask for. */
enum class ConsentConfig {
    AccountForMyself,
    ConfirmInformation,
    IsNotPolitician,
    PlayerAgreement,
    PromotionalInformation,
    Registration,
    Fees,
    AMLVerification,
    DPA,
    CryptoProcessingAgreement,
    TermsAndConditions,
    CryptoFees,
    PrivacyPolicy
}
