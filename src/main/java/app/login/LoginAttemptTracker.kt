package app.login

/**
 * The login attempt tracker that app.di6.appModule registers. No code asks it for a member, so it has none.
 */
class LoginAttemptTracker
