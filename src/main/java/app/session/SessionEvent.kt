package app.session

/**
 * What happened to the player's session; NONE clears an earlier event. NONE stands last: the lobby's
 * ReceiveEventsCollector drops the fourth entry.
 */
enum class SessionEvent {
    LOGOUT,
    SELF_EXCLUSION,
    SESSION_ENDED,
    NONE
}
