package app.account2

/** Age group of a player, and the games open to that group; code is the server's value. */
enum class AgeCategory(val code: String) {
    UNDER21("UNDER21"),
    OVER21("OVER21");

    companion object {
        /** The category with this code (case ignored), or null for an unknown or missing one. */
        fun fromString(value: String?): AgeCategory? =
            entries.firstOrNull { it.code.equals(value, ignoreCase = true) }

        fun fromValue(value: String?): AgeCategory? = fromString(value)
    }
}
