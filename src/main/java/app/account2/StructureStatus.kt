package app.account2

/**
 * Which menu structure a player gets: a guest, a signed-in player not yet verified, or a verified
 * one. The order matters: the first two get the limited menu.
 */
enum class StructureStatus {
    Guest,
    Unverified,
    Verified,
}
