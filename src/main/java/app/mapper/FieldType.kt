/*
 * Names the form field types that are supported, each with its wire string, and finds a type from
 * such a string.
 */
package app.mapper

enum class FieldType(internal val value: String) {
    TEXT("text"),
    EMAIL("email"),
    SELECT("select");

    companion object {
        fun from(value: String): FieldType? {
            // Exact, case-sensitive match, so "text" gives TEXT but "Text" or an unknown value
            // gives null.
            return values().firstOrNull { it.value == value }
        }
    }
}
