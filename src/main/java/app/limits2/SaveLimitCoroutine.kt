/*
 * Puts a copy of data with every LimitItem disabled into the state in place of the limit of this
 * type, saves data, then clears limit flags and emits ShowSuccess.
 */
package app.limits2

import app.limits.LimitData
import app.limits.BonusPeriod.LimitItem
import kotlinx.coroutines.flow.update

internal suspend fun saveLimit(
    data: LimitData,
    vm: UserLimitsViewModel,
    type: LimitData.LimitType,
) {
    data.copy(items = data.items.map { if (it is LimitItem) it.copy(enabled = false) else it })
        .let { saved ->
            val limits = vm.state.value.limits.map { if (it.type == type) saved else it }
            vm.state.update { state ->
                state.copy(limits = limits)
            }
            // The repository gets the original data, so the disabled items exist only in the UI
            // state.
            vm.setUserLimitUseCase.repository.setLimit(data)
        }
    vm.clearLimitFlags()
    vm.effects.emit(LimitEvent.ShowSuccess)
}
