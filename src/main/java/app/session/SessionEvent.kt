package app.session

/** What happened to the player's session; NONE clears an earlier event. */
enum class SessionEvent {
    NONE,
    LOGOUT,
    SELF_EXCLUSION,
    SESSION_ENDED
}
