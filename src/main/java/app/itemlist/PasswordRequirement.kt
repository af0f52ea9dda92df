package app.itemlist

/** Rules a new password is checked against. */
enum class PasswordRequirement {
    LENGTH,
    SPECIAL,
    NUMBER,
    UPPER,
    LOWER,
    DIGIT,
    LOWERCASE,
    UPPERCASE,
    NUMBER_OR_SPECIAL
}
