/*
 * Pairs an id with a name. toString returns only the name, and equality is by reference.
 */
package auth

class NamedValue(
    val id: Int,
    val name: String
) {
    override fun toString(): String {
        return name
    }


}
