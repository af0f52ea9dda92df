/*
 * Maps the wire role strings to user and business roles and looks up a role by its string.
 */
package app.mapper

enum class Role(internal val value: String) {
    USER("appUser"),
    BUSINESS("appMaker");

    companion object {
        fun from(from: String): Role? {
            // "appUser" gives USER and "appMaker" gives BUSINESS; any other string, compared
            // case-sensitively, gives null.
            return values().firstOrNull { it.value == from }
        }
    }
}
