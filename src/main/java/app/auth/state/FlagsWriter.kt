package app.auth.state

/**
 * Sets one flag without touching the other.
 */
interface FlagsWriter {
    fun setSecondFlag(value: Boolean)
    fun setFirstFlag(value: Boolean)
}
