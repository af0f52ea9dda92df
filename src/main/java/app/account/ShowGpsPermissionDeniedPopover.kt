/*
 * Closes every open fragment and then shows a popover saying that GPS permission was denied. The
 * popover cannot be cancelled, and dismissing it retries VelveTec initialization. The Unit
 * argument carries no data.
 */
package app.account

import app.util.logTag

class ShowGpsPermissionDeniedPopover(
    private val activity: BaseLobbyActivity
) {
    operator fun invoke(value: Unit) {
        val act = activity

        // Open sheets are closed first, so the popover is the only dialog on screen.
        act.dismissAllFragments()
        act.supportFragmentManager.let { fm ->
            val data = PopoverDialogData(
                context = act,
                title = act.formatById(R.string.gps_permission_denied_title),
                message = act.formatById(R.string.gps_permission_denied_message),
                positiveButtonText = act.formatById(R.string.ok),
                onDismissListener = {
                    VelveTecInitializationStatusManager.retryVelveTec()
                },
                boldTitle = true
            )

            // The dialog data is set on the fragment before show, so it is there when the fragment
            // builds its view.
            PopoverDialogFragment()
                .apply {
                    this.popoverData = data
                }.also {
                    it.show(fm, PopoverDialogFragment.logTag)
                    // Back press and outside taps cannot close it, so closing goes through OK,
                    // whose dismiss listener retries VelveTec.
                    it.isCancelable = false
                }
        }
    }
}
