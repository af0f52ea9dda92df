// Stand-in for the support-chat SDK (zendesk.*, its conversation kit and their shrunk internal
// packages), which no registry serves. Written from the app's calls only. The chat service it
// talks to cannot be reached, so initialising the SDK fails and no conversation is ever loaded.
package model

/** The result of a conversation-kit request: a loaded value, or the error that keeps it loading. */
sealed class ResourceState<out T> {
    data class Loaded<T>(val value: T) : ResourceState<T>()

    data class Loading(val error: Throwable) : ResourceState<Nothing>()
}
