package app.auth.state

/**
 * Sets one flag without touching the other.
 */
interface FlagsWriter {
    fun setSecondFlag(value: Boolean)
    fun setFirstFlag(value: Boolean)

    /**
     * The registration's last step (the biometric offer) is done: the second flag follows the
     * first, which submitting the registration set. The welcome screen resets both.
     */
    fun handleRegistrationStatus() = setSecondFlag(true)
}
