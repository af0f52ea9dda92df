package app.withdrawal.compose

import androidx.compose.runtime.MutableState
import com.pelvevan.app.screens.mainmenu.main.withdrawal.scooore.ScoooreWithdrawalFragment

/**
 * Suspends on nothing. It only reads appSettings while the success flag is set.
 */
internal suspend fun WithdrawalFlagEffect(
    fragment: ScoooreWithdrawalFragment,
    flagState: MutableState<Boolean>,
) {
    // Only reads the lazily created settings while the flag is set.
    if (flagState.value) {
        // The value is thrown away. Reading it is the only effect.
        fragment.appSettings
    }
}
