package app.account4

/** What AccountRemoteSource.fetchAccount gives: its implementation returns nothing. */
typealias Account = Unit
