/*
 * Saves a limit through the repository, then clears the view model's limit flags and emits
 * ShowSuccess.
 */
package app.limits2

import app.limits.LimitData
import app.model.AnalyticsEvent

internal suspend fun submitLimit(
    type: LimitData.LimitType,
    vm: UserLimitsViewModel,
    data: LimitData,
) {
    // Deposit limits log an analytics event before the save.
    if (type == LimitData.LimitType.DEPOSIT_LIMIT)
        vm.analyticsManager.trackEvent(AnalyticsEvent.DepositLimitSet)
    // If this throws, the flags stay set and no success is emitted.
    vm.setUserLimitUseCase.repository.setLimit(data)
    vm.clearLimitFlags()
    vm.effects.emit(LimitEvent.ShowSuccess)
}
