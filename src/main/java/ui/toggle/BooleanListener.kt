/*
 * A single-method callback taking a Boolean; as a fun interface it can be written as a lambda.
 */
package ui.toggle

fun interface BooleanListener {
    fun setValue(value: Boolean)
}
