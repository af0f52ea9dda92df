package app.account4

/** A support session that AccountRemoteSource fetches for a user id. */
class Session
