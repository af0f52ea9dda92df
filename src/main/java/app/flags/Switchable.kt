/*
 * A functional interface, so a lambda can stand in for enable().
 */
package app.flags

fun interface Switchable {

    fun enable()
}
