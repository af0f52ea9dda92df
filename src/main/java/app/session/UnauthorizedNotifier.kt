package app.session

/** Receives session events, such as a session the server has ended. */
interface UnauthorizedNotifier {
    fun send(sessionEventType: SessionEvent)
}
