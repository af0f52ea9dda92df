package app.auth

/**
 * The auth terms acceptor that app.di6.appModule registers. No code asks it for a member, so it has none.
 */
class AuthTermsAcceptor
