package app.account2

/** The player's gender as the account holds it. */
enum class Gender {
    MALE,
    FEMALE,
    OTHER
}
