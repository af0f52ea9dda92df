package lanvelin

/** Delay in seconds before the next VelveTec location check. */
@JvmInline
value class NextVelveTecLocationCheckDelaySeconds(val value: Long)
