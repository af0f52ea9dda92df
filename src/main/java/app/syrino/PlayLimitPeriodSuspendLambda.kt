/*
 * Removes the limit for one period and then refreshes. The period's ordinal picks which use case's
 * delete call runs, after which the limits are reloaded and an integer message id is posted.
 * Ordinals 0 to 3 are handled, and any other ordinal throws NoWhenBranchMatchedException.
 */
package app.syrino

import app.limits.PlayLimit
import com.pelvevan.app.screens.mainmenu.main.responsiblegaming.syriNo.SyriNoViewModel

suspend fun playLimitPeriod(p: PlayLimit.LimitPeriod, viewModel: SyriNoViewModel) {
    when (p.ordinal) {
        0 -> {
            // Deletion comes before the reload so that the reloaded limits reflect it. If a call
            // throws, the later steps in the branch do not run.
            viewModel.maxBetLimitUseCase.mainApi.deleteMaxBetLimit()
            viewModel.loadLimits()
            viewModel.messageEvent.postValue(2132018095)
        }
        1 -> {
            viewModel.periodBetLimitUseCase.userRepository.deletePeriodBetLimit()
            viewModel.loadLimits()
            viewModel.messageEvent.postValue(2132018093)
        }
        2 -> {
            viewModel.weekBetLimitUseCase.userRepository.deleteWeekBetLimit()
            viewModel.loadLimits()
            viewModel.messageEvent.postValue(2132018091)
        }
        3 -> {
            viewModel.sessionLimitUseCase.userRepository.deleteSessionLimit()
            viewModel.loadLimits()
            viewModel.messageEvent.postValue(2132018602)
        }
        else -> throw NoWhenBranchMatchedException()
    }
}
