/*
 * Wraps the store's clear as a suspend use case that callers invoke like a function.
 */
package settingsusecase

import app.preferences.DispatchedNullableStringPreference

/**
 * Forgets the remembered payment method.
 */
class ClearLastSelectedPaymentMethodId(private val store: DispatchedNullableStringPreference) {
    suspend operator fun invoke() = store.clear()
}
