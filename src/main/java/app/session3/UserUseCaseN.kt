package app.session3

/**
 * The user use case that the lobby's view model definition resolves. No code asks it for a member,
 * so it has none.
 */
class UserUseCaseN
