package app.state3

import java.math.BigDecimal

/**
 * Loading until a balance is known; Data carries it as BigDecimal.
 */
sealed class BalanceState {
    data object Loading: BalanceState()
    data class Data(val playableBalance: BigDecimal): BalanceState()
}
