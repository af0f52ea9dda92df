package app.coroutines

import kotlinx.coroutines.Job

/**
 * Cancels the job unless it has already completed or been cancelled.
 */
fun Job.cancelIfActive() {
    if (isActive) cancel()
}
