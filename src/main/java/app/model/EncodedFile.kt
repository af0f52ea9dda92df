/*
 * Wraps a String in a distinct inline type, usually without boxing.
 */
package app.model

@JvmInline
value class EncodedFile(val value: String)
