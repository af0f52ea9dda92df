package settingsusecase

import app.preferences.LastSelectedPaymentIdStore

/**
 * Remembers the payment method the user picked on the deposit screen.
 */
class SetLastSelectedPaymentMethodId(private val store: LastSelectedPaymentIdStore) {
    suspend operator fun invoke(id: String) = store.put(id)
}
