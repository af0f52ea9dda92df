package lanvelin

/**
 * Represents the state of VelveTec workflow
 */
sealed class VelveTecState {
    /** Initial state when VelveTec workflow hasn't started yet */
    data object Initial : VelveTecState()

    /** VelveTec workflow is in progress */
    class InProgress(val isInitialOrLongTimeExpired: Boolean) : VelveTecState() {
        /**
         * InProgress is a plain class, so two instances are equal only when
         * isInitialOrLongTimeExpired matches.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is InProgress) return false
            return isInitialOrLongTimeExpired == other.isInitialOrLongTimeExpired
        }

        /**
         * Hashes the same single field equals compares, keeping both consistent.
         */
        override fun hashCode(): Int {
            return isInitialOrLongTimeExpired.hashCode()
        }

        override fun toString(): String {
            return "InProgress(isInitialOrLongTimeExpired=$isInitialOrLongTimeExpired)"
        }
    }

    /** VelveTec workflow completed successfully */
    data object Success : VelveTecState()

    /** VelveTec workflow failed */
    data object Failure : VelveTecState()
}
