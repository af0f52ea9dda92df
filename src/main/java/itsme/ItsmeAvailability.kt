package itsme

/**
 * Whether itsme can be used, as the lobby's and personal details' view model definitions resolve
 * it. No code asks it for a member, so it has none.
 */
class ItsmeAvailability
