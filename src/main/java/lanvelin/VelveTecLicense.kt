/*
 * Wraps a license string in a distinct type, checked at compile time.
 */
package lanvelin

@JvmInline
value class VelveTecLicense(
    val value: String,
)
