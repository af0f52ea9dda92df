package app.itemlist

/**
 * One rule a password can be checked against.
 */
enum class PasswordRequirement {
    LENGTH,
    SPECIAL,
    LOWER,
    UPPER,
    NUMBER,
    NUMBER_OR_SPECIAL
}
