package app.auth

/**
 * The auth verification handler that app.di6.appModule registers. No code asks it for a member, so it has none.
 */
class AuthVerificationHandler
