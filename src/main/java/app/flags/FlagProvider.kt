package app.flags

import app.flowcore.MutableSharedFlow2

interface FlagProvider {

    /**
     * Nullable, which leaves room for an unset flag state.
     */
    val flow: MutableSharedFlow2<Boolean?>
}
