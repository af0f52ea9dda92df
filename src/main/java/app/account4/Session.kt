package app.account4

/** What AccountRemoteSource.fetchSession gives: its implementation returns nothing, or null without a token. */
typealias Session = Unit
