package app.di.definitions

import app.pin.PinKeyboardState

/**
 * Returns a new PinKeyboardState on every call; neither argument is read.
 */
class PinKeyboardStateFactory : Function2<ie.a_2, fe.a_2, Any> {
    override fun invoke(`$this$factory`: ie.a_2, it: fe.a_2): Any {
        return PinKeyboardState()
    }
}
