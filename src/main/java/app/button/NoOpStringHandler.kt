/*
 * String callback that ignores its argument, for places that require a handler.
 */
package app.button

class NoOpStringHandler : (String) -> Unit {
    override fun invoke(it: String) {} }
