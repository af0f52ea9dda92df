/*
 * Data holder for the ordered list of account settings entries.
 */
package app.settings.model

data class AccountSettingsStructure(
    val items: List<AccountSettingsEntry>
)
