package app.account2

/** The age group a player or a game belongs to; code is the value the backend and the cache hold. */
enum class AgeCategory(val code: String) {
    UNDER21("UNDER21"),
    OVER21("OVER21");

    val value: String get() = code

    companion object {
        /** The category with this code, or null for null or an unknown code. */
        fun fromString(code: String?): AgeCategory? = entries.firstOrNull { it.code == code }

        fun fromValue(value: String?): AgeCategory? = fromString(value)
    }
}
