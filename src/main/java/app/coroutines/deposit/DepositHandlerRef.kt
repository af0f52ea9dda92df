package app.coroutines.deposit

import com.pelvevan.app.screens.auth.register.job.JobDetailsViewModel
import com.pelvevan.app.screens.mainmenu.main.deposit.DepositViewModel

/**
 * Coroutine handler that forwards its argument to a view model method.
 */
class DepositHandlerRef(
    /**
     * Kind of handler:
     * - 0 = DepositViewModel.postError
     * - otherwise = JobDetailsViewModel.setLoading
     */
    private val kind: Int,

    /**
     * The ViewModel instance.
     */
    private val target: Any
) : suspend (Any?) -> Any? {

    override suspend fun invoke(arg: Any?): Any? {
        when (kind) {
            // kind 0 needs a DepositViewModel and a Throwable; any other kind needs a
            // JobDetailsViewModel and a non-null Boolean, or the cast throws.
            0 -> (target as DepositViewModel).postError(arg as Throwable)
            else -> (target as JobDetailsViewModel).setLoading(arg as Boolean)
        }
        return Unit
    }
}
