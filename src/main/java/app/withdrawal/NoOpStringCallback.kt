package app.withdrawal

import kotlin.jvm.functions.Function1

/**
 * Holds no state, so every instance behaves the same.
 */
class NoOpStringCallback : Function1<String, Unit> {
    override fun invoke(value: String) {
        // Intentionally ignores the value
    }
}
