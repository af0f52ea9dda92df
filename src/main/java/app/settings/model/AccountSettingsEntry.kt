package app.settings.model

/** One row of an account settings screen. */
sealed class AccountSettingsEntry {
    /** Section title; its label is picked by the group's position. */
    data class HeaderItem(val kind: SettingsItemGroup) : AccountSettingsEntry()

    /** Row that opens a screen or starts an action. */
    data class ActionItem(
        val kind: SectionAction = SectionAction.PERSONAL_DETAILS,
        val enabled: Boolean = false
    ) : AccountSettingsEntry()

    /** Row with a switch. */
    data class ToggleItem(val checked: Boolean) : AccountSettingsEntry()

    /** Row that shows its current value. */
    data class SelectItem(val value: String) : AccountSettingsEntry()

    data object DividerEntry : AccountSettingsEntry()

    /** In the order of the section titles' table: verification, personal details, security, documents, push. */
    enum class SettingsItemGroup {
        VERIFICATION,
        PERSONAL_DETAILS,
        SECURITY,
        DOCUMENTS,
        COMMUNICATIONS,
        ACCOUNT
    }

    /** Rows are labelled by position (AccountSettingsScreen.labelFor): personal details last, as "personal information". */
    enum class SectionAction {
        NONE,
        LOGOUT,
        CHANGE_PASSWORD,
        CHANGE_PHONE,
        CHANGE_ADDRESS,
        COMMUNICATIONS,
        PERSONAL_DATA,
        CHANGE_MARKETING,
        UPLOAD_DOCUMENTS,
        TWO_FACTOR,
        BIOMETRIC_LOGIN,
        DELETE_ACCOUNT,
        PERSONAL_DETAILS
    }
}
