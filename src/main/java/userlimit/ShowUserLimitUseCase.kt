package userlimit

import kotlinx.coroutines.flow.Flow

/**
 * Tells the casino when a signed-in player is to be shown the user-limits information: each value
 * the flow emits makes GameCacheViewModel post CasinoEvent.RedirectToSetUserLimitsInfo.
 */
fun interface ShowUserLimitUseCase {
    fun showLimits(): Flow<Unit>
}
