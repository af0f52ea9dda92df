package lanvelin

/**
 * Typed wrapper so the license string can't be passed where another String belongs.
 */
@JvmInline
internal value class VelveTecLicense(
    val value: String,
)
