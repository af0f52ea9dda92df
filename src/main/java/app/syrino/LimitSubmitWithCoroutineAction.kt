/*
 * Saves one play limit, chosen by limitType, within a coroutine started through
 * launchWithCallbacks, which is given the view model's progress-visibility setter. It performs the
 * same four updates as LimitSubmitAction. Here, though, each branch posts its message resource id
 * right after its own update, so the message goes out before loadLimits rather than after it.
 */
package app.syrino

import app.base.launchWithCallbacks
import app.limits.PlayLimit
import com.pelvevan.app.screens.mainmenu.main.responsiblegaming.syriNo.SyriNoFragment

class LimitSubmitWithCoroutineAction(
    private val fragment: SyriNoFragment,
    private val limitType: PlayLimit.LimitPeriod
) : () -> Unit {

    override fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.launchWithCallbacks(viewModel::setGlobalProgressVisibility) {
            // posts the string resource id of the message shown once the limit is saved
            when (limitType) {
                PlayLimit.LimitPeriod.BET -> {
                    // When the amount is null the update is skipped, yet the branch's message is
                    // still posted.
                    viewModel.betLimitAmount.value?.let {
                        viewModel.maxBetLimitUseCase.mainApi.updateMaxBetLimit(
                            it
                        )
                    }
                    viewModel.messageEvent.postValue(2132018095)
                }

                PlayLimit.LimitPeriod.SESSION -> {
                    viewModel.sessionLimitAmount.value?.let {
                        viewModel.periodBetLimitUseCase.userRepository.updatePeriodBetLimit(
                            it
                        )
                    }
                    viewModel.messageEvent.postValue(2132018093)
                }

                PlayLimit.LimitPeriod.WEEK -> {
                    viewModel.weekLimitAmount.value?.let {
                        viewModel.weekBetLimitUseCase.userRepository.updateWeekBetLimit(
                            it
                        )
                    }
                    viewModel.messageEvent.postValue(2132018091)
                }

                PlayLimit.LimitPeriod.PLAY_TIME -> {
                    viewModel.playTimeLimitAmount.value?.let {
                        // Only the play-time amount is converted with toInt before sending.
                        viewModel.sessionLimitUseCase.userRepository.updateSessionLimit(
                            it.toInt()
                        )
                    }
                    viewModel.messageEvent.postValue(2132018602)
                }
            }

            // Runs after the message has been posted, the reverse of the order in
            // LimitSubmitAction.
            viewModel.loadLimits()
        }
    }
}
