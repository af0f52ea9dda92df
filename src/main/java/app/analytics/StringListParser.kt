package app.analytics

/**
 * Parses a comma-separated string into a trimmed list.
 */
object StringListParser {
    /**
     * Null or empty input gives an empty list; " a , b" gives ["a", "b"].
     */
    @JvmStatic
    fun splitTrimmed(s: String?): List<String> =
        s?.takeIf { it.isNotEmpty() }?.split(",")?.map { it.trim() } ?: emptyList()
}
