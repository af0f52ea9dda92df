package app.auth

/**
 * The auth password changer that app.di6.appModule registers. No code asks it for a member, so it has none.
 */
class AuthPasswordChanger
