package app.account

import app.state3.HamburgerDotState

class PaymentResultCollector(
    private val owner: MainViewModel,
) {
    fun collect(value: HamburgerDotState) {
        // Forwards the state unchanged to hamburgerButtonDotState.
        owner.hamburgerButtonDotState.setValue(value)
    }
}
