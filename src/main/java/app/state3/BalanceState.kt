package app.state3

import java.math.BigDecimal

/**
 * Loading until a balance is known; Loaded carries it as BigDecimal.
 */
sealed class BalanceState {
    data object Loading: BalanceState()
    data class Loaded(val playableBalance: BigDecimal): BalanceState()
}
