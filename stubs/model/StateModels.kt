// Stand-in for the support-chat SDK (zendesk.*, its conversation kit and their shrunk internal
// packages), which no registry serves. Written from the app's calls only. The chat service it
// talks to cannot be reached, so initialising the SDK fails and no conversation is ever loaded.
package model

/** The events a conversation kit reports to its subscribers. */
sealed class StateModels {
    /** Something the host app listens for changed (for example the unread message count). */
    data class Changed(val event: Any) : StateModels()
}
