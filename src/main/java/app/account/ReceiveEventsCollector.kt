package app.account

class ReceiveEventsCollector(private val viewModel: MainViewModel) {
    suspend fun invoke(value: SessionEvent) {
        // Ordinals 0 to 2 are forwarded unchanged and 3 is dropped; any further ordinal throws.
        when (value.ordinal) {
            0 -> viewModel.effectSender.push(value)
            1 -> viewModel.effectSender.push(value)
            2 -> viewModel.effectSender.push(value)
            3 -> { /* no-op for the remaining event type */ }
            else -> throw NoWhenBranchMatchedException()
        }
    }


}
