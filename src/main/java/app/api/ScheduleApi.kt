/*
 * Declares a suspending nullable ZonedDateTime read and a fetch from a threshold.
 */
package app.api

import java.time.ZonedDateTime

public interface ScheduleApi {
    public suspend fun fetchCurrentSchedule(): ZonedDateTime?

    public suspend fun fetchScheduleFrom(threshold: ZonedDateTime)
}
