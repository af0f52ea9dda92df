package app.mapper

/**
 * Describes status of a Message. Status is attached locally, is not a part of a Message DTO object.
 */
enum class MessageStatus {
    /**
     * toMessage always sets SENT, so PENDING and FAILED come only from local state.
     */
    PENDING,
    SENT,
    FAILED,
}
