/*
 * Holds the core fields of a message and can be built straight from a Message. Its string form
 * spells out all eight fields.
 */
package app.mapper

import java.util.Date
import zendesk.conversationkit.android.model.Author
import zendesk.conversationkit.android.model.Message
import zendesk.conversationkit.android.model.MessageContent

data class MessageData(
    val id: String,
    val author: Author,
    val status: MessageStatus,
    val received: Date,
    val content: MessageContent,
    val metadata: Map<String, Any?>?,
    val sourceId: String?,
    val localId: String
) {

    /**
     * Takes each of the eight properties from the Message under the same name, so two MessageData
     * built from messages with equal fields are equal.
     */
    constructor(message: Message) : this(
        id = message.id,
        author = message.author,
        status = message.status,
        received = message.received,
        content = message.content,
        metadata = message.metadata,
        sourceId = message.sourceId,
        localId = message.localId,
    )

    override fun toString(): String =
        "EssentialMessageData(id=$id, author=$author, status=$status, received=$received, content=$content, " +
            "metadata=$metadata, sourceId=$sourceId, localId=$localId)"
}
