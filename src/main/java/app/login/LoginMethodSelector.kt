package app.login

/**
 * The login method selector that app.di6.appModule registers. No code asks it for a member, so it has none.
 */
class LoginMethodSelector
