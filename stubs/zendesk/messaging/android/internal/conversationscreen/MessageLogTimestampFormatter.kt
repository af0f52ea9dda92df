// Stand-in for the support-chat SDK (zendesk.*, its conversation kit and their shrunk internal
// packages), which no registry serves. Written from the app's calls only. The chat service it
// talks to cannot be reached, so initialising the SDK fails and no conversation is ever loaded.
package zendesk.messaging.android.internal.conversationscreen

import android.content.Context

/** Formats the conversation screen's message times; the screen itself is not rebuilt. */
class MessageLogTimestampFormatter(val context: Context)
