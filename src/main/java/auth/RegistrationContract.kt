package auth

/** Where the player's identity verification stands. */
enum class RegistrationContract {
    UNVERIFIED,
    APPROVED,
    PENDING
}
