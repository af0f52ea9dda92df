/*
 * Lists the user actions the help screen can report, two of them carrying a payload.
 */
package app.actions2

import app.itemlist.ItemList

sealed interface HelpEvent {
    data object ContactUsClicked : HelpEvent
    data class OnLanguageSelected(
        val language: Language,
    ) : HelpEvent

    /**
     * Carries the tapped menu entry so the handler knows which option was chosen.
     */
    data class OnMenuItemOptionClicked(val item: ItemList.ItemListEntry) : HelpEvent
    data object SecurityClicked : HelpEvent
    data object DoYouHaveQuestionClicked : HelpEvent
}
