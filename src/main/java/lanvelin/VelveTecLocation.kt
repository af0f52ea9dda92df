/*
 * Wraps a location string in a distinct type, kept apart from other strings.
 */
package lanvelin

@JvmInline
value class VelveTecLocation(val value: String)
