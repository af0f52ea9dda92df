package app.model

/**
 * The engine a bonus runs on, by the id the bonus list and the activate and cancel requests carry.
 * An id with no entry here reads as [UNKNOWN].
 */
enum class BonusEngine(val id: Long) {
    FREE_SPIN(1L),
    UNKNOWN(-1L),
}
