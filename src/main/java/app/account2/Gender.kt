package app.account2

/** A player's gender as held in the personal details. */
enum class Gender {
    MALE,
    FEMALE,
    OTHER
}
