package app.login

/**
 * The login navigator that app.di6.appModule registers. No code asks it for a member, so it has none.
 */
class LoginNavigator
