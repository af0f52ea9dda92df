/*
 * Immutable state for the custom menu: its entries, the available languages and the chosen one.
 * The defaults give an empty state.
 */
package app.actions2

import app.itemlist.ItemList

data class CustomMenuState(
    val menu: List<ItemList> = listOf(),
    val languages: List<Language> = listOf(),
    val selectedLanguage: Language = Language("", "")
)
