/*
 * Wraps a string callback and forwards each value to it unchanged.
 */
package app.otp

class StringCallbackAdapter(
    private val callback: (String) -> Unit
) : (String) -> Unit {
    override fun invoke(p1: String) {
        callback.invoke(p1)
    }
}
