/*
 * Stores the current local date-time, counted as UTC epoch seconds, through the user repository's
 * saveTimestamp.
 */
package app.account

import java.time.LocalDateTime
import java.time.ZoneOffset

class ScheduleClockTick(private val viewModel: MainViewModel) {
    suspend fun invoke() {
        val timestamp = LocalDateTime.now().toEpochSecond(ZoneOffset.UTC)
        viewModel.userRepoHolder.repository.saveTimestamp(timestamp)
    }
}
