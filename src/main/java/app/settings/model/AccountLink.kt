package app.settings.model

/** Links and menu entries of the account settings and responsible gaming screens. */
enum class AccountLink {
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
    ResponsibleGamingKYCandAMLPolicy;

    /** The same links under the names that the settings' link lists use. */
    companion object {
        val PRIVACY_POLICY = ResponsibleGamingPrivacyPolicy
        val RESPONSIBLE_GAMING = ResponsibleGamingMainPage
        val KYC_AML_POLICY = ResponsibleGamingKYCandAMLPolicy
        val SELF_EXCLUSION = ResponsibleGamingSelfExclusion
        val TAKE_BREAK = ResponsibleGamingTakeABreak
    }
}
