// Stand-in for the support-chat SDK (zendesk.*, its conversation kit and their shrunk internal
// packages), which no registry serves. Written from the app's calls only. The chat service it
// talks to cannot be reached, so initialising the SDK fails and no conversation is ever loaded.
package zendesk.conversationkit.android.model

/** A field of a form message: free text, an e-mail address, or a choice among options. */
sealed class Field {
    /** A text field that takes from [minLength] to [maxLength] characters. */
    data class Text(
        val id: String,
        val name: String,
        val label: String,
        val value: String,
        val minLength: Int,
        val maxLength: Int,
        val placeholder: String,
    ) : Field()

    data class Email(
        val id: String,
        val name: String,
        val label: String,
        val value: String,
        val placeholder: String,
    ) : Field()

    /** A choice of at least [minSelections] of [options]; [allSelectOptions] are all that the form offers. */
    data class Select(
        val id: String,
        val name: String,
        val label: String,
        val value: String,
        val options: List<FieldOption>,
        val minSelections: Int,
        val allSelectOptions: List<FieldOption>,
    ) : Field()
}

/** One option of a choice field. */
data class FieldOption(val id: String, val label: String)
