/*
 * Saves one of four play limits for the SyriNo screen, chosen by limitType, inside a coroutine
 * started by launchWithCallbacks, which is given the view model's progress-visibility setter. Each
 * branch reads the matching amount from the view model and sends it through its own use case when
 * it is non-null. Each branch then yields a message resource id. Afterwards the limits are
 * reloaded and that message is posted.
 */
package app.syrino

import app.base.launchWithCallbacks
import app.limits.PlayLimit
import com.pelvevan.app.screens.mainmenu.main.responsiblegaming.syriNo.SyriNoFragment

class LimitSubmitAction(
    private val fragment: SyriNoFragment,
    private val limitType: PlayLimit.LimitPeriod
) : () -> Unit {

    override fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.launchWithCallbacks(viewModel::setGlobalProgressVisibility) {
            // string resource id of the message shown once the limit is saved
            val message = when (limitType) {
                PlayLimit.LimitPeriod.BET -> {
                    // When the amount is null the update is skipped, but the branch still yields
                    // its message id, so the message is posted anyway.
                    viewModel.betLimitAmount.value?.let {
                        viewModel.maxBetLimitUseCase.mainApi.updateMaxBetLimit(
                            it
                        )
                    }
                    2132018095
                }

                PlayLimit.LimitPeriod.SESSION -> {
                    viewModel.sessionLimitAmount.value?.let {
                        viewModel.periodBetLimitUseCase.userRepository.updatePeriodBetLimit(
                            it
                        )
                    }
                    2132018093
                }

                PlayLimit.LimitPeriod.WEEK -> {
                    viewModel.weekLimitAmount.value?.let {
                        viewModel.weekBetLimitUseCase.userRepository.updateWeekBetLimit(
                            it
                        )
                    }
                    2132018091
                }

                PlayLimit.LimitPeriod.PLAY_TIME -> {
                    viewModel.playTimeLimitAmount.value?.let {
                        // Only the play-time amount is converted with toInt before sending; the
                        // other branches pass the amount as read.
                        viewModel.sessionLimitUseCase.userRepository.updateSessionLimit(
                            it.toInt()
                        )
                    }
                    2132018602
                }
            }

            // Limits are reloaded before the message is posted, within the same coroutine.
            viewModel.loadLimits()
            viewModel.messageEvent.postValue(message)
        }
    }
}
