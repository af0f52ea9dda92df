/*
 * Events a confirm dialog emits: a checked break-period radio option, plus dismiss, set-timeout
 * and confirm-timeout signals carrying no data.
 */
package app.actions

import app.settings.model.BreakPeriod

sealed interface ConfirmDialogEvent {
    data class OnRadioButtonChecked(val option: BreakPeriod) : ConfirmDialogEvent
    data object OnErrorDismiss : ConfirmDialogEvent
    data object OnSetTimeOut : ConfirmDialogEvent
    data object OnConfirmTimeOut : ConfirmDialogEvent
    data object OnConfirmationDismiss : ConfirmDialogEvent
}
