package settingsusecase

import app.preferences.DispatchedNullableStringPreference

/**
 * Remembers the payment method the user picked on the deposit screen.
 */
class SetLastSelectedPaymentMethodId(private val store: DispatchedNullableStringPreference) {
    suspend operator fun invoke(id: String) = store.put(id)
}
