package app.account4

/** The support account that AccountRemoteSource fetches. */
class Account
