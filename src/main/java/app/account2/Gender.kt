package app.account2

/** The player's gender as the account holds it. */
enum class Gender {
    MALE,
    FEMALE,
    OTHER;

    /** The names that the registration screens use for the same values. */
    companion object {
        @JvmField val Male = MALE
        @JvmField val Female = FEMALE
        @JvmField val Xgender = OTHER
    }
}
