/*
 * Orders messages by their creation time, using DateUtils to compare the two dates.
 */
package app.conversation.sync

import app.util.DateUtils
import java.util.Comparator
import zendesk.conversationkit.android.model.Message

class MessageCreatedComparator : Comparator<Message> {
    override fun compare(message1: Message, message2: Message): Int {
        return DateUtils.compare(message1.createdAt, message2.createdAt)
    }
}
