package app.user

/**
 * The user events holder that app.di6.appModule registers. No code asks it for a member, so it has none.
 */
class UserEventsHolder
