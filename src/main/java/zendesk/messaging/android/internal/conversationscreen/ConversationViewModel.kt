/*
 * Keeps the displayed form fields, keyed by id, in a view model backed by the SavedStateHandle
 * entry named mapOfDisplayedFields. An update goes into the in-memory map, which is then passed to
 * the handle under that key. A read prefers the saved map and falls back to the in-memory map when
 * the saved one is missing, empty or unreadable.
 */
package zendesk.messaging.android.internal.conversationscreen

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import forms.DisplayedField

class ConversationViewModel(private val savedStateHandle: SavedStateHandle) :
    ViewModel() {

    private val mapOfDisplayedFields = mutableMapOf<Int, DisplayedField>()

    fun getMapOfDisplayedFields(): Map<Int, DisplayedField> {
        // Reads the saved entry; an unreadable entry is dropped from every store of the handle
        val saved = try {
            savedStateHandle.a["mapOfDisplayedFields"]
        } catch (e: ClassCastException) {
            savedStateHandle.a.remove("mapOfDisplayedFields")
            savedStateHandle.c.remove("mapOfDisplayedFields")
            savedStateHandle.d.remove("mapOfDisplayedFields")
            null
        }
        // An empty saved map also falls through, so a restored {} returns the in-memory map
        // instead.
        return (saved as Map<Int, DisplayedField>?)
            ?.takeIf { it.isNotEmpty() } ?: mapOfDisplayedFields
    }

    fun updateMapOfDisplayedFields(displayedField: DisplayedField) {
        // put replaces any field with the same id, so updating field 3 twice keeps only the
        // latest.
        mapOfDisplayedFields.put(displayedField.id, displayedField)
        savedStateHandle.b(mapOfDisplayedFields, "mapOfDisplayedFields")
    }

    private companion object
}
