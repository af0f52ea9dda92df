/*
 * Self-exclusion actions: one carries the checked period, and the other four are data objects with
 * no payload.
 */
package limits2

import app.settings.model.SelfExclusionPeriod

sealed interface SelfExclusionAction {
    data class OnRadioButtonChecked(val option: SelfExclusionPeriod) : SelfExclusionAction
    data object OnSetTimeOut : SelfExclusionAction
    data object OnConfirmTimeOut : SelfExclusionAction
    data object OnConfirmationDismiss : SelfExclusionAction
    data object OnErrorDismiss : SelfExclusionAction
}
