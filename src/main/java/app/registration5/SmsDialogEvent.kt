/*
 * Sealed pair of singleton events, so a when over them can be exhaustive.
 */
package app.registration5

sealed interface SmsDialogEvent {
    data object ShowCloseDialogEvent : SmsDialogEvent

    data object ListenForSmsCodeEvent : SmsDialogEvent
}
