/*
 * Builds Conversation models from REST objects and reshapes messages that already sit in a
 * Conversation. The response-level mapper adds the response's own app user to its user map,
 * defaults a missing hasPrevious flag, and hands off to the DTO-level mapper. That mapper resolves
 * the type, timestamp, messages and participants. enrichFormResponseFields can run on any
 * Conversation afterwards and leaves every other field as it is.
 */
package app.mapper

import java.util.Date
import zendesk.conversationkit.android.internal.rest.model.AppUserDto
import zendesk.conversationkit.android.internal.rest.model.ConversationDto
import zendesk.conversationkit.android.internal.rest.model.ConversationResponseDto
import zendesk.conversationkit.android.internal.rest.model.MessageDto
import zendesk.conversationkit.android.model.Conversation

internal fun ConversationDto.toConversation(
    currentUserId: String,
    appUsers: Map<String, AppUserDto>,
    messages: List<MessageDto>?,
    hasMore: Boolean
): Conversation {
    return Conversation(
        id = id,
        displayName = name,
        description = description,
        iconUrl = avatarUrl,
        type = when (type) {
            "personal" -> ConversationType.PERSONAL
            else -> ConversationType.GROUP
        },
        isDefault = isDefault,
        tags = tags.orEmpty(),
        // updatedAt is in seconds, Date expects milliseconds
        lastUpdatedAt = updatedAt?.let { Date((it * 1000).toLong()) },
        businessLastRead = appMakerLastRead,
        messages = messages?.map { message ->
            message.toMessageWithSourceId()
        }.orEmpty(),
        localParticipant = participants?.firstOrNull { it.userId == currentUserId }?.toParticipant(),
        participants = participants.orEmpty().map { it.toParticipant() },
        hasPrevious = hasMore
    )
}

internal fun ConversationResponseDto.toConversation(currentUserId: String): Conversation {
    return conversation.toConversation(
        currentUserId = currentUserId,
        appUsers = appUsers + (appUser.id to appUser),
        messages = messages,
        hasMore = hasPrevious ?: false
    )
}

internal fun Conversation.enrichFormResponseFields(): Conversation {
    return this.copy(
        messages = messages.map { message ->
            message.enrichFormResponseFields(this)
        }
    )
}
