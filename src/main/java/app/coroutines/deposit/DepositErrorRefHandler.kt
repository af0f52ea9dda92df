package app.coroutines.deposit

import com.pelvevan.app.screens.auth.register.job.JobDetailsViewModel
import com.pelvevan.app.screens.mainmenu.main.deposit.DepositViewModel

/**
 * Coroutine handler that forwards an error to a view model.
 */
class DepositErrorRefHandler(
    /**
     * Kind of ViewModel:
     * - 0 = DepositViewModel
     * - otherwise = JobDetailsViewModel
     */
    private val kind: Int,

    /**
     * The ViewModel instance.
     */
    private val target: Any
) : suspend (Throwable) -> Any? {

    override suspend fun invoke(error: Throwable): Any? {
        when (kind) {
            // kind 0 requires a DepositViewModel target; any other kind value requires a
            // JobDetailsViewModel, or the cast throws at runtime.
            0 -> (target as DepositViewModel).postError(error)
            else -> (target as JobDetailsViewModel).postError(error)
        }
        return Unit
    }
}
