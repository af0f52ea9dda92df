package settingsusecase

import app.preferences.LastSelectedPaymentIdStore

/**
 * The id of the payment method the user last picked on the deposit screen, or null.
 */
class GetLastSelectedPaymentMethodId(private val store: LastSelectedPaymentIdStore) {
    suspend operator fun invoke(): String? = store.get()
}
