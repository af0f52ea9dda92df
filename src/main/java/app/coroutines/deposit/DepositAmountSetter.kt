package app.coroutines.deposit

import com.pelvevan.app.screens.mainmenu.main.deposit.DepositViewModel
import java.math.BigDecimal

/**
 * Sets the deposit amount in the [DepositViewModel].
 */
class DepositAmountSetter(private val receiver: DepositViewModel) : Function1<BigDecimal, Unit> {
    /**
     * Passes the amount through unchanged, with no checks or conversion here.
     */
    override fun invoke(amount: BigDecimal) {
        receiver.setDepositAmount(amount)
    }
}
