package app.settings.model

/** The kind of a menu entry, which picks its icon; it has an entry of each [MenuItem]'s name. */
enum class MenuItemType {
    HOME,
    MORE,
    FAVORITES,
    MY_BETS,
    BET_SLIP,
    CASINO,
    LIVE_CASINO,
    POKER,
    DEPOSIT,
    WITHDRAW,
    PROMOTIONS,
    RESPONSIBLE_GAMBLING,
    PROBLEM_GAMBLING,
    PRIVACY_ANALYTICS,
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
    LIVE_DEALERS,
    ONLINE_CASINO,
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
    LOGOUT
}

/** The entry's kind, of the same name. */
val MenuItem.type: MenuItemType
    get() = MenuItemType.valueOf(name)
