package app.login

/**
 * The login username store that app.di6.appModule registers. No code asks it for a member, so it has none.
 */
class LoginUsernameStore
