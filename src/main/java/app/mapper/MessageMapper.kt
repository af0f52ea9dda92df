/*
 * Converts a REST MessageDto into the domain Message, building its author, content and timestamps.
 * It also matches messages by id and enriches form responses. toMessageWithSourceId uses the
 * source's sourceId as the local id, falling back to the server id, and delegates to toMessage,
 * which picks a content subtype from the contentType string and uses MessageActionMapper for
 * action lists. enrichFormResponseFields works on an already mapped message and needs the
 * conversation that holds the quoted form, copying that form's display limits onto the response
 * fields.
 */
package app.mapper

import java.util.Date
import zendesk.conversationkit.android.internal.rest.model.MessageDto
import zendesk.conversationkit.android.model.Author
import zendesk.conversationkit.android.model.Conversation
import zendesk.conversationkit.android.model.Field
import zendesk.conversationkit.android.model.Message
import zendesk.conversationkit.android.model.MessageContent
import zendesk.conversationkit.android.model.MessageItem

/**
 * Maps a given [MessageDto] to a [Message]
 */
@JvmSynthetic
internal fun MessageDto.toMessageWithSourceId(): Message =
    toMessage(
        localId = source?.sourceId ?: id,
    )

/**
 * Maps a given [MessageDto] to a [Message] using a timestamp provided by [Conversation]
 *
 */
@JvmSynthetic
internal fun MessageDto.toMessage(
    messageTimeStamp: Date? = null,
    localId: String,
): Message {
    val messageId = id
    // A null or unrecognised authorType falls back to Role.USER.
    val role = Role.values().find { it.value == authorType } ?: Role.USER
    val author = Author(
        userId = authorId,
        role = role,
        displayName = authorDisplayName.orEmpty(),
        avatarUri = authorAvatarUrl,
    )
    // Every mapped message is marked SENT; PENDING and FAILED are never produced here.
    val messageStatus = MessageStatus.SENT
    // The DTO timestamp is in seconds and may be fractional; multiplying by 1000 gives
    // milliseconds and toLong truncates, e.g. 12.3456 becomes 12345 ms.
    val receivedAt = Date((timestamp * 1000).toLong())
    val messageType =
        MessageContentType.values().find { it.value == contentType } ?: MessageContentType.UNSUPPORTED // If contentType cannot be parsed, Message is not supported
    val messageText = text

    val messageContent = when (messageType) {
        MessageContentType.TEXT -> MessageContent.Text(
            text = messageText.orEmpty(),
            items = actions.orEmpty().mapNotNull {
                with(MessageActionMapper) {
                    it.toAction()
                }
            },
        )
        // altText is always null here, and a missing size becomes a file size of 0.
        MessageContentType.IMAGE -> MessageContent.Image(
            text = messageText.orEmpty(),
            mimeType = mimeType.orEmpty(),
            altText = null,
            mediaUrl = url.orEmpty(),
            fileSize = size ?: 0,
        )
        MessageContentType.FILE -> MessageContent.File(
            text = messageText.orEmpty(),
            name = name.orEmpty(),
            mimeType = mimeType.orEmpty(),
            mediaUrl = url.orEmpty(),
            fileSize = size ?: 0,
        )
        MessageContentType.FORM -> MessageContent.Form(
            fields = fields.orEmpty().mapNotNull { it.toField() },
            isRequired = isRequired ?: false,
        )
        MessageContentType.FORM_RESPONSE -> MessageContent.FormResponse(
            quotedMessageId = quotedMessageId.orEmpty(),
            fields = fields.orEmpty().mapNotNull { it.toField() },
        )
        MessageContentType.CAROUSEL -> MessageContent.Carousel(
            items = items.orEmpty().map { item ->
                MessageItem(
                    id = item.id,
                    title = item.title,
                    actions = item.actions.mapNotNull {
                        with(MessageActionMapper) {
                            it.toAction()
                        }
                    },
                    itemSize = if (item.size == "large") ItemSize.LARGE else ItemSize.COMPACT,
                    metadata = item.metadata,
                    description = item.description,
                    mediaUrl = item.imageUrl,
                )
            },
        )
        else -> {
            // Reached for UNSUPPORTED and any content type not listed above: a non-blank
            // fallbackText is shown as plain text, otherwise the content is Unsupported.
            if (fallbackText.isNullOrBlank()) {
                MessageContent.Unsupported()
            } else {
                MessageContent.Text(text = fallbackText)
            }
        }
    }
    // receivedAt takes the caller's timestamp, which is null when omitted as in
    // toMessageWithSourceId, while createdAt takes the converted DTO timestamp. sourceId is the
    // source's id, not the sourceId used for localId.
    return Message(
        id = messageId,
        author = author,
        status = messageStatus,
        receivedAt = messageTimeStamp,
        createdAt = receivedAt,
        content = messageContent,
        metadata = metadata,
        sourceId = source?.id.orEmpty(),
        localId = localId,
        conversationId = conversationId,
    )
}

/**
 * True when either the local ids or the server ids match, e.g. the same localId with different ids
 * still counts as equal.
 */
internal fun Message.remoteOrLocalIdsAreEqual(message: Message) = localId == message.localId || id == message.id

/**
 * Enriches the form response message with data from the form message it quotes, such as placeholders,
 * length limits or the list of options.
 */
internal fun Message.enrichFormResponseFields(conversation: Conversation): Message {
    // Returns the message unchanged if it is not a form response, or if the quoted message is
    // missing from the conversation or is not a Form.
    val fieldResponse = this.content as? MessageContent.FormResponse ?: return this
    val associatedFormContent = conversation.messages.find { it.id == fieldResponse.quotedMessageId }?.content as? MessageContent.Form
        ?: return this

    // Response fields are matched to form fields by key. A field whose key is absent from the
    // form, or whose form field has a different subtype, is kept as it is. Text gains placeholder
    // and length limits, Select gains placeholder, options and maxSelections, and Email gains only
    // its placeholder.
    val enrichedFields = fieldResponse.fields.map { field ->
        when (field) {
            is Field.Text -> {
                associatedFormContent.fields.find { it.key == field.key }?.let { sourceField ->
                    (sourceField as? Field.Text)?.let { textField ->
                        field.copy(placeholder = textField.placeholder, minLength = textField.minLength, maxLength = textField.maxLength)
                    }
                } ?: field
            }
            is Field.Select -> {
                associatedFormContent.fields.find { it.key == field.key }?.let { sourceField ->
                    (sourceField as? Field.Select)?.let { selectField ->
                        field.copy(
                            placeholder = selectField.placeholder,
                            options = selectField.options,
                            maxSelections = selectField.maxSelections,
                        )
                    }
                } ?: field
            }
            is Field.Email ->
                associatedFormContent.fields.find { it.key == field.key }?.let { sourceField ->
                    (sourceField as? Field.Email)?.let { emailField ->
                        field.copy(placeholder = emailField.placeholder)
                    }
                } ?: field
        }
    }

    // Only the content's field list is replaced; all other message properties carry over.
    return this.copy(content = fieldResponse.copy(fields = enrichedFields))
}
