package app.session3

/**
 * The user use case that the lobby's, balance overview's and main menu's view model definitions
 * resolve. No code asks it for a member, so it has none.
 */
class UserUseCaseW
