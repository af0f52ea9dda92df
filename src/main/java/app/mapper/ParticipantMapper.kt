/*
 * Maps a participant DTO to a domain Participant: a missing unread count becomes 0, and
 * lastReadSeconds becomes a millisecond Date, or stays null.
 */
package app.mapper

import java.util.Date
import zendesk.conversationkit.android.internal.rest.model.ParticipantDto
import zendesk.conversationkit.android.model.Participant

internal fun ParticipantDto.toParticipant(): Participant =
    Participant(
        id = id,
        unreadCount = unreadCount ?: 0,
        lastRead = lastReadSeconds?.let { Date((it * 1000).toLong()) },
        displayName = displayName,
    )
