package lanvelin

/**
 * Typed wrapper so a location string can't be swapped with a license.
 */
@JvmInline
internal value class VelveTecLocation(val value: String)
