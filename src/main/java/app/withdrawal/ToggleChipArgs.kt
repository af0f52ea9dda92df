package app.withdrawal

import androidx.compose.runtime.MutableState
import app.payment.methods.PaymentMethodItem

fun interface ToggleChipArgs : (PaymentMethodItem) -> Unit {

    fun handle(selectedMethod: PaymentMethodItem)

    override fun invoke(p1: PaymentMethodItem) = handle(p1)

    companion object {
        operator fun invoke(
            methodsState: MutableState<List<PaymentMethodItem>>,
            onMethodSelected: (PaymentMethodItem) -> Unit
        ): ToggleChipArgs = ToggleChipArgs { selectedMethod ->
            methodsState.value = methodsState.value.map {
                // Selection is exclusive: only items whose id matches are marked selected, and
                // every other item is cleared.
                it.copy(isSelected = it.id == selectedMethod.id)
            }

            // Runs after the new list is stored, so the callback sees the updated selection.
            onMethodSelected(selectedMethod)
        }
    }
}
