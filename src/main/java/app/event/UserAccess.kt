/*
 * Wraps a ConversationRepository as the user-level access variant, whose userProcessor handles
 * actions.
 */
package app.event

import app.conversation.sync.ConversationRepository

data class UserAccess(
    val userProcessor: ConversationRepository
) : BaseHttpStack()
