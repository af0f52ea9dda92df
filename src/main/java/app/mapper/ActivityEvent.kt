/*
 * Ties a conversation id to optional activity data, user id, role and last-read time.
 */
package app.mapper

import java.util.Date

data class ActivityEvent(
    val conversationId: String,
    val activityData: ActivityData?,
    val userId: String?,
    val role: Role?,
    val lastRead: Date?,
)
