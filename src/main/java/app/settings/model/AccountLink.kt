package app.settings.model

/** Links and menu entries of the account settings and responsible gaming screens. */
enum class AccountLink {
    PRIVACY_POLICY,
    RESPONSIBLE_GAMING,
    KYC_AML_POLICY,
    SELF_EXCLUSION,
    TAKE_BREAK,
    ResponsibleGamingMainPage,
    ResponsibleGamingSetLimits,
    ResponsibleGamingViewLimits,
    ResponsibleGamingSelfExclusion,
    ResponsibleGamingTakeABreak,
    ResponsibleGamingCloseAccount,
    ResponsibleGamingPokerBettingRegulations,
    ResponsibleGamingBettingRules,
    ResponsibleGamingSecurityPrivacy,
    ResponsibleGamingTermsandConditions,
    ResponsibleGamingPrivacyPolicy,
    ResponsibleGamingKYCandAMLPolicy
}
