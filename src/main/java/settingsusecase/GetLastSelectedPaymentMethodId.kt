package settingsusecase

import app.preferences.DispatchedNullableStringPreference

/**
 * The id of the payment method the user last picked on the deposit screen, or null.
 */
class GetLastSelectedPaymentMethodId(private val store: DispatchedNullableStringPreference) {
    suspend operator fun invoke(): String? = store.get()
}
