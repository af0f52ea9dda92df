package app.account

/**
 * A VIP club tier of the player; VipClubState holds the current and the next one.
 */
enum class VipTier {
    NONE,
    DIAMOND
}
