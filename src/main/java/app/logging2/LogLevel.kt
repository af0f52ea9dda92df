package app.logging2

/**
 * Describes logging verbosity.
 */
internal enum class LogLevel(val severity: Int) {
    /**
     * Turns off all logging output.
     */
    NONE(0),

    /**
     * Produces logging output for errors only.
     */
    ERROR(1),

    /**
     * Errors plus info. Each level also prints every level with lower severity.
     */
    INFO(2),

    /**
     * Maximum output.
     */
    DEBUG(3);

    companion object {
        /**
         * Level used when no override is set.
         */
        val DEFAULT: LogLevel = ERROR
    }
}
