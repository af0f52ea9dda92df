package app.actions

import app.settings.model.BreakPeriod

/** Events from the take-break screen (TakeBreakUI). Only RadioButtonChecked carries data, the chosen period. */
sealed interface TakeBreakAction {
    data class RadioButtonChecked(val option: BreakPeriod) : TakeBreakAction
    data object SetTimeOut : TakeBreakAction
    data object ConfirmTimeOut : TakeBreakAction
    data object ConfirmDismiss : TakeBreakAction
    data object ErrorDismiss : TakeBreakAction
}
