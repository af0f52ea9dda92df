package lanvelin

/**
 * Data class for VelveTec attempt tracking
 */
data class VelveTecAttemptData(
    /** Current attempt number */
    val currentAttempt: Int,
    /** Maximum number of attempts allowed */
    val maxAttempts: Int = 3,
)
