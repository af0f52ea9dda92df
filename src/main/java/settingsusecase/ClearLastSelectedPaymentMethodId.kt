package settingsusecase

import app.preferences.LastSelectedPaymentIdStore

/**
 * Forgets the remembered payment method.
 */
class ClearLastSelectedPaymentMethodId(private val store: LastSelectedPaymentIdStore) {
    suspend operator fun invoke() = store.clear()
}
