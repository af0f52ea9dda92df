package app.di.definitions

import app.base3.AppBase

/**
 * Ignores scope and parameters; each call returns a new AppBase.
 */
class EmptyStateDefinition : Function2<ie.a_2, fe.a_2, Any> {
    override fun invoke(
        scope: ie.a_2,
        parameters: fe.a_2
    ): Any = AppBase()
}
