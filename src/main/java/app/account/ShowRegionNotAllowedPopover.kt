/*
 * Closes every open fragment and shows a popover that cannot be cancelled, saying the device's
 * region is not allowed. The dismiss listener decides what happens next. In debug builds it only
 * writes a debug log line. In other builds it logs the not-allowed error, reports it through
 * ExceptionHandler and passes the not-allowed state to the status manager's checkError.
 */
package app.account

import app.util.logTag
import timber.log.Timber

class ShowRegionNotAllowedPopover(
    private val activity: BaseLobbyActivity
) {
    operator fun invoke(value: Unit) {
        val act = activity

        // Open sheets are closed first, so the popover is the only dialog on screen.
        act.dismissAllFragments()
        act.supportFragmentManager.let { fm ->
            val data = PopoverDialogData(
                context = act,
                title = act.formatById(R.string.device_region_not_allowed_header),
                message = act.formatById(R.string.device_region_not_allowed_body),
                positiveButtonText = act.formatById(R.string.ok),
                onDismissListener = {
                    if (BuildConfig.DEBUG) {
                        Timber.d("Showing Debug VelveTec screen")
                    } else {
                        Timber.e(VelveTecInitializationStatusManager.STATE_NOT_ALLOWED_ERROR_MESSAGE)
                        ExceptionHandler.logThrowable(
                            VelveTecInitializationStatusManager.STATE_NOT_ALLOWED_ERROR_MESSAGE,
                            null
                        )
                        VelveTecInitializationStatusManager.checkError(
                            null,
                            VelveTecInitializationStatusManager.STATE_NOT_ALLOWED,
                            false
                        )
                    }
                },
                boldTitle = true
            )

            PopoverDialogFragment()
                .apply {
                    this.popoverData = data
                }.also {
                    it.show(fm, PopoverDialogFragment.logTag)
                    // Because back presses and outside taps cannot close it, the listener runs
                    // only after OK. Setting this after show still works, because show only
                    // schedules the fragment transaction.
                    it.isCancelable = false
                }
        }
    }
}
