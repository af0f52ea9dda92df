package limits

/**
 * The kind of one entry of the play-limits service, named as the service's `id` field names it.
 */
enum class LimitType {
    deposits,
    loss,
    temporarySelfExclusion,
    definitiveSelfExclusion
}
