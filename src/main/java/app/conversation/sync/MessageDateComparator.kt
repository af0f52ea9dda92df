/*
 * Orders messages by the time they were received, or by their creation time when none was
 * received.
 */
package app.conversation.sync

import app.util.DateUtils
import java.util.Comparator
import zendesk.conversationkit.android.model.Message

internal class MessageDateComparator : Comparator<Message> {
    override fun compare(message1: Message, message2: Message): Int {
        // If receivedAt is null, createdAt is used, so a message that was never received still
        // sorts by when it was created.
        val date1 = message1.receivedAt ?: message1.createdAt
        val date2 = message2.receivedAt ?: message2.createdAt
        return DateUtils.compare(date1, date2)
    }
}
