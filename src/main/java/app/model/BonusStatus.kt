package app.model

/**
 * A bonus usage's status, by the id of the bonus list's usage status. An id with no entry here reads
 * as [UNKNOWN].
 */
enum class BonusStatus(val id: Long) {
    TO_ROLLOVER(2L),
    UNKNOWN(-1L),
}
