/*
 * Holds an app's id, status and name as plain strings, with its own string form.
 */
package app.mapper

data class App2(
    val id: String,
    val status: String,
    val name: String,
) {
    override fun toString(): String = "App(id=$id, status=$status, name=$name)"
}
