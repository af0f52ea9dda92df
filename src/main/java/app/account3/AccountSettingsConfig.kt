package app.account3

import app.itemlist.AddressFieldType
import app.itemlist.ConsentConfig
import app.itemlist.CornerStyle
import app.itemlist.PasswordRequirement
import app.itemlist.SheetPosition
import app.itemlist.VerificationFlow
import app.settings.model.AccountLink
import app.settings.model.AccountSettingsEntry
import app.settings.model.AccountSettingsStructure
import app.settings.model.BreakPeriod
import app.settings.model.MainMenuStructure
import app.settings.model.MenuItem
import app.settings.model.RequiredDocument
import app.settings.model.SelfExclusionPeriod

// =============================================================================
// CONFIG IMPLEMENTATION
// Note: Uses Canadian address format, Lebanon phone format (+961)
// =============================================================================

class AccountSettingsConfig : AccountScreenConfig, Config, ContentFlags, DocumentConfig,
    RegistrationConfig, SelfExclusionStatus, ContactStore, VerificationConfig, PolicyConfig,
    BankAccountUiConfig, LimitConfig, AccountPermissions, SelfExclusionSettings, SelfExclusionConfig{


    /** Fields collected during registration. */
    val registrationFields = listOf(
        AddressFieldType.FirstName,
        AddressFieldType.LastName,
        AddressFieldType.DateOfBirth,
        AddressFieldType.Country
    )
    /** Fields that block registration completion if empty. */
    override val requiredRegistrationFields = listOf(
        AddressFieldType.FirstName,
        AddressFieldType.LastName,
        AddressFieldType.DateOfBirth
    )
    /** Fields shown on the personal details screen (its identity, address and phone sections). */
    val shouldSaveBeforePassword = listOf(
        AddressFieldType.FirstName,
        AddressFieldType.LastName,
        AddressFieldType.AddressLine,
        AddressFieldType.City,
        AddressFieldType.Zip,
        AddressFieldType.Phone
    )
    /** Consent checkboxes shown during profile completion. */
    val consentItems = listOf(
        ConsentConfig.AccountForMyself,
        ConsentConfig.ConfirmInformation,
        ConsentConfig.IsNotPolitician,
        ConsentConfig.PlayerAgreement,
        ConsentConfig.PromotionalInformation
    )


    /** Enable phone number verification. False = phone is not verified. */
    val isPhoneVerificationEnabled = true

    /** True if user must verify their account. */
    override val isVerificationRequired = true

    /** Enable address verification step. False = address is not verified. */
    val isAddressVerificationEnabled = true

    /** Enable nationality verification step. False = nationality is not verified. */
    val isNationalityVerificationEnabled = true


    /** Enable the password change option. */
    val isPasswordChangeEnabled = true

    /** Enable age verification step. False = age is not verified. */
    val isAgeVerificationEnabled = true

    /**
     * The limit and cool-off switches are plain members, not overrides of any interface shown, so
     * code reaches them only through AccountSettingsConfig itself.
     */
    val isDepositLimitEnabled = true
    val isLossLimitEnabled = true
    val isSessionLimitEnabled = true
    val isBetLimitEnabled = true
    /**
     * coolOffPeriods lists its options regardless of this flag; the two are set independently.
     */
    val isCoolOffEnabled = true

    /** Verification flows available to the user. */
    val verificationFlows = listOf(
        VerificationFlow.PASSWORD_CHANGE,
        VerificationFlow.VERIFICATION
    )

    /** Phone number required during registration. */
    val isPhoneRequired = true

    /** Email required during registration. */
    val isEmailRequired = true

    /** Bottom sheet corner style. */
    val sheetCornerStyle = CornerStyle.FULLY_ROUND

    /** Bottom sheet position. */
    val sheetPosition = SheetPosition.BOTTOM_HORIZONTAL_SHEET

    /** The deposit screen's payment methods: whether the GG Poker balance may be offered too. */
    val includeInactivePaymentMethods = false

    /** Deposit methods show their bank code ("bank_name_<code>") instead of their name. */
    val depositHint = false

    /** The deposit screen selects again the payment method the user picked last time. */
    val restoreLastSelectedPaymentMethod = true

    /** Password field required during registration. */
    val isPasswordRequired = true

    /** The password rules the registration and new-password screens check. */
    val passwordRequirements: PasswordRequirements get() = defaultPasswordRequirements


    /** User must upload proof of residence document (utility bill, bank statement). */
    val isResidenceRequired = true

    /** The classic withdrawal screen lists its methods as rows (true) instead of the two-column grid. */
    val isPostalCodeRequired = false

    /** Withdrawal methods are labelled with their bank (true) instead of their display name. */
    val isIdNumberRequired = false

    /** Pending withdrawal requests show their bank account masked but for its last four characters. */
    val maskBankAccount = true

    /** True if user must accept terms and conditions. */
    val isConfirmationRequired = true

    /** User's marketing consent checkbox. True = user agreed to receive promotional emails. */
    val isPromotionsOptIn = true

    /**
     * Email and SMS opt-in defaults are kept apart from isPromotionsOptIn and
     * isMarketingOptInEnabled, so each channel can be set on its own.
     */
    val isEmailOptIn = true

    val isSmsOptIn = true


    /** Currency-based deposit limit preset values. Maps currency code to list of limit amounts (in major currency units). */
    val depositLimitsByCurrency = mapOf(
        "USD" to listOf(10, 20, 30, 50, 100),
        "LBP" to listOf(100000, 200000, 300000, 500000,1000000)
    )
    /** True if user has active self-exclusion. */
    override val isSelfExcluded = true

    /** Enable responsible gaming section. False = section is hidden. */
    val isResponsibleGamingEnabled = true

    /** Show live chat icon. False = chat button not displayed. */
    val isLiveChatEnabled = true

    /** The game details page shows the game's volatility. */
    val showGameVolatility = true

    /** Show the balance in the lobby toolbar's header row. False = it shows in the row below. */
    val showHeader = true

    /** The lobby has a bottom menu of products and pages. False = no bottom menu. */
    val hasBottomMenu = true

    /** Show promotions section. False = promotions menu hidden. */
    val isPromotionsEnabled = true

    /** Show contact us section. False = contact option hidden. */
    val isContactUsEnabled = true

    /** Registration through the itsme identity app. False = the auth sheet offers no itsme registration. */
    val registrationWithItsme = false

    /** Whether closing the terms dialog after accepting shows the pending pop-overs in the other order. */
    val closeButtonAction = false

    /** Show self-exclusion option. False = self-exclusion menu hidden. */
    override val isSelfExclusionEnabled = true

    /** Show take break option. False = break option hidden. */
    val isTakeBreakEnabled = true

    /** Delete account's button starts enabled and sends the disable request. False = it waits on the password field. */
    val isDeactivationMode = true


    /**
     * True if user can upload KYC/verification documents.
     * If false, document upload section is hidden.
     */
    override val canUploadDocuments = true

    /** Policy links shown in account settings. */
    override val policyLinks: List<AccountLink>
        get() = listOf(AccountLink.PRIVACY_POLICY, AccountLink.RESPONSIBLE_GAMING,
            AccountLink.KYC_AML_POLICY)

    /** True if user can opt-in to receive promotional materials. */
    override val isMarketingOptInEnabled = true

    /**
     * Address entry here follows the Canadian format that postalCodePattern and residenceCountry
     * assume.
     */
    override val isAddressRequired = true

    /**
     * Returns consentItems itself, so a consent added to the profile-completion list becomes
     * required too.
     */
    override val requiredConsents: List<ConsentConfig>
        get() = consentItems

    override val canChangePassword: Boolean
        get() = isPasswordChangeEnabled

    /**
     * Constant true; both companion menus also pass isAccountActive = true, so neither follows a
     * live account state.
     */
    override val isAccountActive: Boolean = true

    /**
     * Anchored only at the start: any input beginning with 6 matches, for example "61234567", and
     * the group captures everything after the 6. No length is enforced.
     */
    override val phonePattern: String = "^6(.*)"

    override val requiredDocuments: List<RequiredDocument>
        get() = listOf(RequiredDocument.ID_DOCUMENT, RequiredDocument.RESIDENCE, RequiredDocument.PAYMENT)

    override val minimumAge: Int = 18

    /** Menu items shown but disabled. */
   override val restrictedMenuItems: List<AccountLink>
       get() = listOf(
        AccountLink.SELF_EXCLUSION,
        AccountLink.TAKE_BREAK,
        AccountLink.RESPONSIBLE_GAMING,
        AccountLink.PRIVACY_POLICY,
       AccountLink.KYC_AML_POLICY
    )

    override val isNationalityRequired: Boolean = true

    /**
     * Must equal the repetition count in nationalIdPattern (\d{11}); changing one without the
     * other makes every ID fail one of the two checks.
     */
    override val idNumberLength: Int = 11

    override val isTaxIdRequired: Boolean = true

    /** Self-exclusion period options available in dropdown. */
    override val selfExclusionPeriods: List<SelfExclusionPeriod>
        get() = listOf(
        SelfExclusionPeriod.THREE_MONTHS,
        SelfExclusionPeriod.SIX_MONTHS,
        SelfExclusionPeriod.ONE_YEAR,
        SelfExclusionPeriod.TWO_YEARS,
        SelfExclusionPeriod.FIVE_YEARS
    )


    /** Regex pattern for national ID validation. */
    override val nationalIdPattern = "^\\d{11}$"

    /** Regex pattern for postal code validation. Matches: A0A 0A0, A0A-0A0, A0A0A0 */
    override val postalCodePattern = "^[a-zA-Z][0-9][a-zA-Z][- ]?[0-9][a-zA-Z][0-9]$"

    /** Settings structure for personal details screen. */
    override val personalDetailsScreen: AccountSettingsStructure
        get() = AccountSettingsStructure(
            listOf(
                AccountSettingsEntry.HeaderItem(AccountSettingsEntry.SettingsItemGroup.PERSONAL_DETAILS),
                AccountSettingsEntry.ActionItem(),
                AccountSettingsEntry.HeaderItem(AccountSettingsEntry.SettingsItemGroup.SECURITY),
                AccountSettingsEntry.ActionItem(AccountSettingsEntry.SectionAction.CHANGE_PASSWORD,true)
            )
        )

    /**
     * Same entries as personalDetailsScreen; both getters build a new structure on every read, so
     * edits to one screen do not carry over to the other.
     */
    override val securityScreen: AccountSettingsStructure
        get() = AccountSettingsStructure(
            listOf(
                AccountSettingsEntry.HeaderItem(AccountSettingsEntry.SettingsItemGroup.PERSONAL_DETAILS),
                AccountSettingsEntry.ActionItem(),
                AccountSettingsEntry.HeaderItem(AccountSettingsEntry.SettingsItemGroup.SECURITY),
                AccountSettingsEntry.ActionItem(AccountSettingsEntry.SectionAction.CHANGE_PASSWORD,true)
            )
        )

    /** Take a break duration options. */
    override val coolOffPeriods: List<BreakPeriod>
        get() = listOf(
        BreakPeriod.ONE_DAY,       // 24 hours
        BreakPeriod.TWO_DAYS,
        BreakPeriod.ONE_WEEK,
        BreakPeriod.ONE_MONTH
    )

    /** Fixed country for residence field. */
    override val residenceCountry = "Canada"

    /** Menu items hidden from the user. */
    override val hiddenMenuItems: List<AccountLink>
        get() = listOf(
        AccountLink.SELF_EXCLUSION,
        AccountLink.TAKE_BREAK,
        AccountLink.RESPONSIBLE_GAMING,
        AccountLink.PRIVACY_POLICY,
        AccountLink.KYC_AML_POLICY
    )

    /**
     * Every getter here builds a fresh structure on each read. Reading either menu runs apply on
     * MenuItem.LIVE_CHAT, setting its iconType to LIVE_CHAT_EMPTY as a side effect; if that is a
     * shared instance, the change outlasts the menu. defaultPasswordRequirements leaves
     * minOptionalCriteriaCount at 0, so all five criteria are mandatory and none are optional.
     */
    companion object {

        /** Menu for limited user states. */
        val limitedMenu: MainMenuStructure
            get() = MainMenuStructure(
            showDepositButton = false,
            showWithdrawButton = false,
            showStatus = false,
            showBalance = false,
            showLanguageSelection = true,
            listOf(
                MenuItem.PROMOTIONS,
                MenuItem.RESPONSIBLE_GAMING,
                MenuItem.CONTACT_US_WEB_VIEW,
                // Live chat entry shown with the empty chat icon
                MenuItem.LIVE_CHAT.apply { iconType = MenuItem.IconType.LIVE_CHAT_EMPTY })
        )

        /** Full menu for active users. */
        val fullMenu: MainMenuStructure
            get() = MainMenuStructure(
            showDepositButton = true,
            showWithdrawButton = false,
            showStatus = true,
            showBalance = true,
            showLanguageSelection = true,
            listOf(
                MenuItem.ACCOUNT_BALANCE,
                MenuItem.MY_BETTING_HISTORY ,
                MenuItem.TRANSACTION_HISTORY,
                MenuItem.ACCOUNT_SETTINGS,
                MenuItem.UPLOAD_DOCUMENTS,
                MenuItem.RESPONSIBLE_GAMING,
                MenuItem.MY_BONUS,
                MenuItem.PROMOTIONS,
                MenuItem.CONTACT_US_WEB_VIEW,
                MenuItem.LIVE_CHAT.apply { iconType = MenuItem.IconType.LIVE_CHAT_EMPTY }
            )

        )

        /** Default password requirements. All criteria are mandatory by default. */
        val defaultPasswordRequirements: PasswordRequirements
            get() = PasswordRequirements(
            criteria = listOf(
                PasswordRequirements.PasswordCriteria(PasswordRequirement.SPECIAL),
                PasswordRequirements.PasswordCriteria(PasswordRequirement.NUMBER),
                PasswordRequirements.PasswordCriteria(PasswordRequirement.UPPER),
                PasswordRequirements.PasswordCriteria(PasswordRequirement.LOWER),
                PasswordRequirements.PasswordCriteria(PasswordRequirement.LENGTH)
            )

        )
    }
}
