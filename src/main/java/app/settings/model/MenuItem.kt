/*
 * Names the main menu's entries. Each name must also exist in MenuItemType, because MenuItem.type
 * looks it up with valueOf, which throws on a missing name.
 */
package app.settings.model

/** Entries of the main menu; iconType picks a variant of the entry's icon. */
enum class MenuItem {
    HOME,
    MORE,
    FAVORITES,
    MY_BETS,
    CASINO,
    POKER,
    DEPOSIT,
    WITHDRAW,
    PROMOTIONS,
    RESPONSIBLE_GAMBLING,
    PROBLEM_GAMBLING,
    MY_ACCOUNT,
    ACCOUNT_SETTINGS,
    LIVE,
    CONTACT_US,
    ABOUT_US_CASINO,
    HELP,
    AWARDS,
    RESULTS,
    BETTING_RULES,
    ABOUT_US_SPORTS,
    RESPONSIBLE_GAMING,
    VIP_CLUB,
    HELP_LINKS,
    ACCOUNT_BALANCE,
    MY_BETTING_HISTORY,
    TRANSACTION_HISTORY,
    TRANSACTION_SUMMARY,
    UPLOAD_DOCUMENTS,
    MY_BONUS,
    CONTACT_US_WEB_VIEW,
    LIVE_CHAT,
    HELP_AND_SUPPORT,
    PERSONAL_DETAILS,
    PLAY_LIMITS,
    PRIVACY_POLICY,
    TAX_INFORMATION,
    W2G_FORM,
    T_AND_C,
    LOGOUT;

    /**
     * An enum constant is one shared instance, so a value set here stays on that entry for every
     * reader until someone sets it again.
     */
    var iconType: IconType = IconType.DEFAULT

    enum class IconType {
        DEFAULT,
        LIVE_CHAT_EMPTY
    }
}
