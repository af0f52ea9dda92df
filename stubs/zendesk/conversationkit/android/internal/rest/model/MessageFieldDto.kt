// Stand-in for the support-chat SDK (zendesk.*, its conversation kit and their shrunk internal
// packages), which no registry serves. Written from the app's calls only. The chat service it
// talks to cannot be reached, so initialising the SDK fails and no conversation is ever loaded.
package zendesk.conversationkit.android.internal.rest.model

/** A form field as the REST API sends it; [type] is "text", "email" or "select". */
data class MessageFieldDto(
    val id: String,
    val name: String,
    val label: String,
    val type: String,
    val value: String?,
    val minLength: Int?,
    val maxLength: Int?,
    val placeholder: String?,
    val hint: String?,
    val options: List<FieldOptionDto>?,
    val minSelections: Int?,
    val allOptions: List<FieldOptionDto>?,
)

data class FieldOptionDto(val id: String, val label: String)
