package app.flow

/**
 * Sentinel used to mean “no previous value yet”.
 */
class UnsetSentinel private constructor() {
    companion object {
        /**
         * Checked by identity with !==, and the private constructor keeps it unique.
         */
        val UNSET = UnsetSentinel()
    }
}
