// Stand-in for the support-chat SDK (zendesk.*, its conversation kit and their shrunk internal
// packages), which no registry serves. Written from the app's calls only. The chat service it
// talks to cannot be reached, so initialising the SDK fails and no conversation is ever loaded.
package zendesk.conversationkit.android.model

import app.mapper.Role

/** Who wrote a message: the user, or the business side, with the name and picture it shows. */
data class Author(val userId: String, val role: Role, val displayName: String, val avatarUri: String?)
