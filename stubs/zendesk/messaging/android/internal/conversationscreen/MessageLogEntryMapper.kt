// Stand-in for the support-chat SDK (zendesk.*, its conversation kit and their shrunk internal
// packages), which no registry serves. Written from the app's calls only. The chat service it
// talks to cannot be reached, so initialising the SDK fails and no conversation is ever loaded.
package zendesk.messaging.android.internal.conversationscreen

/** Maps a conversation to the conversation screen's log entries; the screen itself is not rebuilt. */
class MessageLogEntryMapper(
    val containerFactory: MessageContainerFactory,
    val labelProvider: MessageLogLabelProvider,
    val timestampFormatter: MessageLogTimestampFormatter,
)
